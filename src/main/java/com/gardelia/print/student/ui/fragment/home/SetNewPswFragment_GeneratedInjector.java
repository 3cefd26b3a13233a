/*
 * Declares one method that receives a SetNewPswFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface SetNewPswFragment_GeneratedInjector {
  void injectSetNewPswFragment(SetNewPswFragment setNewPswFragment);
}

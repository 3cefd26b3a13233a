/*
 * Declares one method that receives an ErrorVariableFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface ErrorVariableFragment_GeneratedInjector {
  void injectErrorVariableFragment(ErrorVariableFragment errorVariableFragment);
}

/*
 * Declares one method that receives a LoginPswFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface LoginPswFragment_GeneratedInjector {
  void injectLoginPswFragment(LoginPswFragment loginPswFragment);
}

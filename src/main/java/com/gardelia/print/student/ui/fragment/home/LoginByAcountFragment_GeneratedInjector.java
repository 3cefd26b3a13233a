/*
 * Declares one method that receives a LoginByAcountFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface LoginByAcountFragment_GeneratedInjector {
  void injectLoginByAcountFragment(LoginByAcountFragment loginByAcountFragment);
}

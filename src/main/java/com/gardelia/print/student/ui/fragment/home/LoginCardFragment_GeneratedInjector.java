/*
 * Declares one method that receives a LoginCardFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface LoginCardFragment_GeneratedInjector {
  void injectLoginCardFragment(LoginCardFragment loginCardFragment);
}

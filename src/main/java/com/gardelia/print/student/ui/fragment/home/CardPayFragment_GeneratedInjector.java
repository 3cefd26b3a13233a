/*
 * Declares one method that receives a CardPayFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface CardPayFragment_GeneratedInjector {
  void injectCardPayFragment(CardPayFragment cardPayFragment);
}

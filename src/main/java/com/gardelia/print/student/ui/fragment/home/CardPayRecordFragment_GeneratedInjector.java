/*
 * Declares one method that receives a CardPayRecordFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface CardPayRecordFragment_GeneratedInjector {
  void injectCardPayRecordFragment(CardPayRecordFragment cardPayRecordFragment);
}

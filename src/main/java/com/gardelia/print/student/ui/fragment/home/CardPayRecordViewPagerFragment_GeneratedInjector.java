/*
 * Declares one method that receives a CardPayRecordViewPagerFragment instance for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface CardPayRecordViewPagerFragment_GeneratedInjector {
  void injectCardPayRecordViewPagerFragment(
      CardPayRecordViewPagerFragment cardPayRecordViewPagerFragment);
}

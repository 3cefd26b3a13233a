/*
 * Declares one method that receives a ForgetPswInputPhoneFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface ForgetPswInputPhoneFragment_GeneratedInjector {
  void injectForgetPswInputPhoneFragment(ForgetPswInputPhoneFragment forgetPswInputPhoneFragment);
}

/*
 * Declares one method that receives an ErrorQuestionGridFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface ErrorQuestionGridFragment_GeneratedInjector {
  void injectErrorQuestionGridFragment(ErrorQuestionGridFragment errorQuestionGridFragment);
}

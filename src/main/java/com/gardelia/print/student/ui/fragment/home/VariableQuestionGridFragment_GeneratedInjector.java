/*
 * Declares one method that receives a VariableQuestionGridFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface VariableQuestionGridFragment_GeneratedInjector {
  void injectVariableQuestionGridFragment(
      VariableQuestionGridFragment variableQuestionGridFragment);
}

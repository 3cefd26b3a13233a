/*
 * Declares one method that receives a VariableQuestionSelectFragment instance for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface VariableQuestionSelectFragment_GeneratedInjector {
  void injectVariableQuestionSelectFragment(
      VariableQuestionSelectFragment variableQuestionSelectFragment);
}

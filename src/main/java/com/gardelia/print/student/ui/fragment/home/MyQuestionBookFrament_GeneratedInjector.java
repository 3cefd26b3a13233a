/*
 * Declares one method that receives a MyQuestionBookFrament for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface MyQuestionBookFrament_GeneratedInjector {
  void injectMyQuestionBookFrament(MyQuestionBookFrament myQuestionBookFrament);
}

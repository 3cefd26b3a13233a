/*
 * Declares one method that receives a SubjectChooseListFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface SubjectChooseListFragment_GeneratedInjector {
  void injectSubjectChooseListFragment(SubjectChooseListFragment subjectChooseListFragment);
}

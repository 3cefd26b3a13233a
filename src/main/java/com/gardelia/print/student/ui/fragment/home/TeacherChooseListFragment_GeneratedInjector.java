/*
 * Declares one method that receives a TeacherChooseListFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface TeacherChooseListFragment_GeneratedInjector {
  void injectTeacherChooseListFragment(TeacherChooseListFragment teacherChooseListFragment);
}

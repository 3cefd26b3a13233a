/*
 * Declares one method that receives a TaskListFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface TaskListFragment_GeneratedInjector {
  void injectTaskListFragment(TaskListFragment taskListFragment);
}

/*
 * Declares one method that receives a TaskViewPagerFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface TaskViewPagerFragment_GeneratedInjector {
  void injectTaskViewPagerFragment(TaskViewPagerFragment taskViewPagerFragment);
}

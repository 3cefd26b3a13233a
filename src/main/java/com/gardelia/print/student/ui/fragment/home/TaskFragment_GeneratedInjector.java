/*
 * Declares one method that receives a TaskFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface TaskFragment_GeneratedInjector {
  void injectTaskFragment(TaskFragment taskFragment);
}

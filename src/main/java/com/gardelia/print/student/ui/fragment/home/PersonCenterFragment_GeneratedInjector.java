/*
 * Declares one method that receives a PersonCenterFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface PersonCenterFragment_GeneratedInjector {
  void injectPersonCenterFragment(PersonCenterFragment personCenterFragment);
}

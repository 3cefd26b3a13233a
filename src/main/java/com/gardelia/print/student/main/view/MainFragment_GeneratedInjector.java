/*
 * Declares the single hook through which a Dagger component injects a MainFragment.
 */
package com.gardelia.print.student.main.view;

public interface MainFragment_GeneratedInjector {
  void injectMainFragment(MainFragment mainFragment);
}

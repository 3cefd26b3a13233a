/*
 * Declares the single hook through which a Dagger component injects a MainActivity.
 */
package com.gardelia.print.student.main.view;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}

/*
 * Declares one method that receives a SettingFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface SettingFragment_GeneratedInjector {
  void injectSettingFragment(SettingFragment settingFragment);
}

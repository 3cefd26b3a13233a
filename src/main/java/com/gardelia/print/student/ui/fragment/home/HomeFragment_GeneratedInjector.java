/*
 * Declares one method that receives a HomeFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment homeFragment);
}

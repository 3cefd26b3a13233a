/*
 * Declares one method that receives a ReSetPswFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface ReSetPswFragment_GeneratedInjector {
  void injectReSetPswFragment(ReSetPswFragment reSetPswFragment);
}

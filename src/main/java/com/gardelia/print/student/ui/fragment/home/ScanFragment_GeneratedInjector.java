/*
 * Declares one method that receives a ScanFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface ScanFragment_GeneratedInjector {
  void injectScanFragment(ScanFragment scanFragment);
}

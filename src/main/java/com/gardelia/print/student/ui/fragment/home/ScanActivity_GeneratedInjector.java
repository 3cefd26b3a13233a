/*
 * Declares one method that receives a ScanActivity for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface ScanActivity_GeneratedInjector {
  void injectScanActivity(ScanActivity scanActivity);
}

/*
 * Declares the single hook through which a Dagger component injects a PrintService.
 */
package com.gardelia.print.student.download;

public interface PrintService_GeneratedInjector {
  void injectPrintService(PrintService printService);
}

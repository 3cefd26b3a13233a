/*
 * Declares one method that receives a PdfFileRecordFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface PdfFileRecordFragment_GeneratedInjector {
  void injectPdfFileRecordFragment(PdfFileRecordFragment pdfFileRecordFragment);
}

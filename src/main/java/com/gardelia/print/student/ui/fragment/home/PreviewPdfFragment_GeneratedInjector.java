/*
 * Declares one method that receives a PreviewPdfFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface PreviewPdfFragment_GeneratedInjector {
  void injectPreviewPdfFragment(PreviewPdfFragment previewPdfFragment);
}

/*
 * Declares one method that receives a DownloadingRecordFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface DownloadingRecordFragment_GeneratedInjector {
  void injectDownloadingRecordFragment(DownloadingRecordFragment downloadingRecordFragment);
}

/*
 * Declares one method that receives a DownloadFinishedRecordFragment instance for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface DownloadFinishedRecordFragment_GeneratedInjector {
  void injectDownloadFinishedRecordFragment(
      DownloadFinishedRecordFragment downloadFinishedRecordFragment);
}

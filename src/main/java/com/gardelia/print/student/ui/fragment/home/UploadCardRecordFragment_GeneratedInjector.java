/*
 * Declares one method that receives an UploadCardRecordFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface UploadCardRecordFragment_GeneratedInjector {
  void injectUploadCardRecordFragment(UploadCardRecordFragment uploadCardRecordFragment);
}

/*
 * Declares one method that receives an UploadCardRecordTabFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface UploadCardRecordTabFragment_GeneratedInjector {
  void injectUploadCardRecordTabFragment(UploadCardRecordTabFragment uploadCardRecordTabFragment);
}

/*
 * Declares one method that receives a DownloadTabFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface DownloadTabFragment_GeneratedInjector {
  void injectDownloadTabFragment(DownloadTabFragment downloadTabFragment);
}

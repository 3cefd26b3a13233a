/*
 * Fills the mDownloadViewModel field of a PrintService with a DownloadViewModelService taken from
 * the held provider. injectMembers resolves one service per call and passes it to the static
 * setter, which writes the field directly, so that field must stay visible within this package.
 */
package com.gardelia.print.student.download;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrintService_MembersInjector implements MembersInjector<PrintService> {
  private final Provider<DownloadViewModelService> mDownloadViewModelProvider;

  public PrintService_MembersInjector(
      Provider<DownloadViewModelService> mDownloadViewModelProvider) {
    this.mDownloadViewModelProvider = mDownloadViewModelProvider;
  }

  public static MembersInjector<PrintService> create(
      Provider<DownloadViewModelService> mDownloadViewModelProvider) {
    return new PrintService_MembersInjector(mDownloadViewModelProvider);
  }

  @Override
  public void injectMembers(PrintService instance) {
    injectMDownloadViewModel(instance, mDownloadViewModelProvider.get());
  }

  public static void injectMDownloadViewModel(PrintService instance,
      DownloadViewModelService mDownloadViewModel) {
    // Overwrites any earlier value and performs no null check.
    instance.mDownloadViewModel = mDownloadViewModel;
  }
}

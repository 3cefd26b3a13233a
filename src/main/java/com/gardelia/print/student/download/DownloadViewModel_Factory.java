/*
 * Dagger factory for DownloadViewModel, built from a DownloadUserCase and a DownloadRepository.
 * get resolves both from their providers and passes them to newInstance, so each call constructs a
 * separate view model.
 */
package com.gardelia.print.student.download;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadViewModel_Factory implements Factory<DownloadViewModel> {
  private final Provider<DownloadUserCase> dowloadUserCaseProvider;

  private final Provider<DownloadRepository> dowloadRepositoryProvider;

  public DownloadViewModel_Factory(Provider<DownloadUserCase> dowloadUserCaseProvider,
      Provider<DownloadRepository> dowloadRepositoryProvider) {
    this.dowloadUserCaseProvider = dowloadUserCaseProvider;
    this.dowloadRepositoryProvider = dowloadRepositoryProvider;
  }

  @Override
  public DownloadViewModel get() {
    // The argument order must stay use case, then repository, to match newInstance and the
    // constructor.
    return newInstance(dowloadUserCaseProvider.get(), dowloadRepositoryProvider.get());
  }

  public static DownloadViewModel_Factory create(
      Provider<DownloadUserCase> dowloadUserCaseProvider,
      Provider<DownloadRepository> dowloadRepositoryProvider) {
    return new DownloadViewModel_Factory(dowloadUserCaseProvider, dowloadRepositoryProvider);
  }

  public static DownloadViewModel newInstance(DownloadUserCase dowloadUserCase,
      DownloadRepository dowloadRepository) {
    return new DownloadViewModel(dowloadUserCase, dowloadRepository);
  }
}

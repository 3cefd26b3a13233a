/*
 * Builds DownloadUserCase objects for Dagger. get asks the held provider for a DownloadRepository
 * and passes it to newInstance, so each call constructs a new use case.
 */
package com.gardelia.print.student.download;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadUserCase_Factory implements Factory<DownloadUserCase> {
  private final Provider<DownloadRepository> downloadRepositoryProvider;

  public DownloadUserCase_Factory(Provider<DownloadRepository> downloadRepositoryProvider) {
    this.downloadRepositoryProvider = downloadRepositoryProvider;
  }

  @Override
  public DownloadUserCase get() {
    // The repository is resolved here on each call, not when the factory is created.
    return newInstance(downloadRepositoryProvider.get());
  }

  public static DownloadUserCase_Factory create(
      Provider<DownloadRepository> downloadRepositoryProvider) {
    return new DownloadUserCase_Factory(downloadRepositoryProvider);
  }

  public static DownloadUserCase newInstance(DownloadRepository downloadRepository) {
    return new DownloadUserCase(downloadRepository);
  }
}

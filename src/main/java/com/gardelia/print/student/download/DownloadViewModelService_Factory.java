/*
 * Dagger factory for DownloadViewModelService. create wraps one provider for DownloadUserCase and
 * one for DownloadRepository. Each get resolves both and hands them to newInstance, which calls
 * the two-argument constructor, so every call yields a new service object.
 */
package com.gardelia.print.student.download;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadViewModelService_Factory implements Factory<DownloadViewModelService> {
  private final Provider<DownloadUserCase> dowloadUserCaseProvider;

  private final Provider<DownloadRepository> dowloadRepositoryProvider;

  public DownloadViewModelService_Factory(Provider<DownloadUserCase> dowloadUserCaseProvider,
      Provider<DownloadRepository> dowloadRepositoryProvider) {
    this.dowloadUserCaseProvider = dowloadUserCaseProvider;
    this.dowloadRepositoryProvider = dowloadRepositoryProvider;
  }

  @Override
  public DownloadViewModelService get() {
    // Both providers are queried on every call, use case first and repository second, matching the
    // constructor's parameter order.
    return newInstance(dowloadUserCaseProvider.get(), dowloadRepositoryProvider.get());
  }

  public static DownloadViewModelService_Factory create(
      Provider<DownloadUserCase> dowloadUserCaseProvider,
      Provider<DownloadRepository> dowloadRepositoryProvider) {
    return new DownloadViewModelService_Factory(dowloadUserCaseProvider, dowloadRepositoryProvider);
  }

  /**
   * Static entry point for building the service directly from already resolved dependencies,
   * bypassing the providers.
   */
  public static DownloadViewModelService newInstance(DownloadUserCase dowloadUserCase,
      DownloadRepository dowloadRepository) {
    return new DownloadViewModelService(dowloadUserCase, dowloadRepository);
  }
}

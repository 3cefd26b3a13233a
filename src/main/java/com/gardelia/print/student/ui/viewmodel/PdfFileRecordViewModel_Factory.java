/*
 * Builds PdfFileRecordViewModel instances for Dagger from a JRetrofit provider; create wraps a
 * provider in a new factory, and newInstance is the direct constructor path usable without one.
 */
package com.gardelia.print.student.ui.viewmodel;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PdfFileRecordViewModel_Factory implements Factory<PdfFileRecordViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public PdfFileRecordViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PdfFileRecordViewModel get() {
    // The provider is asked again on each get(), so whether ViewModels share one JRetrofit depends
    // on that provider's scope.
    return newInstance(retrofitProvider.get());
  }

  public static PdfFileRecordViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new PdfFileRecordViewModel_Factory(retrofitProvider);
  }

  public static PdfFileRecordViewModel newInstance(JRetrofit retrofit) {
    return new PdfFileRecordViewModel(retrofit);
  }
}

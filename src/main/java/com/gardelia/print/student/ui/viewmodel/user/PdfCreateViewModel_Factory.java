/*
 * Lets Dagger create PdfCreateViewModel. get() fetches a JRetrofit from the stored provider and
 * hands it to newInstance(), which calls the constructor. create() is the static entry point that
 * wraps a provider.
 */
package com.gardelia.print.student.ui.viewmodel.user;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PdfCreateViewModel_Factory implements Factory<PdfCreateViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public PdfCreateViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PdfCreateViewModel get() {
    // A fresh PdfCreateViewModel is returned on every call, never a cached one.
    return newInstance(retrofitProvider.get());
  }

  public static PdfCreateViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new PdfCreateViewModel_Factory(retrofitProvider);
  }

  public static PdfCreateViewModel newInstance(JRetrofit retrofit) {
    return new PdfCreateViewModel(retrofit);
  }
}

/*
 * Builds ScanPhotoViewModel instances for Dagger from a JRetrofit provider; create wraps a
 * provider in a new factory, and newInstance is the direct constructor path usable without one.
 */
package com.gardelia.print.student.ui.fragment.home.card;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanPhotoViewModel_Factory implements Factory<ScanPhotoViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public ScanPhotoViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScanPhotoViewModel get() {
    // The provider is asked again on each get(), so whether ViewModels share one JRetrofit depends
    // on that provider's scope.
    return newInstance(retrofitProvider.get());
  }

  public static ScanPhotoViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new ScanPhotoViewModel_Factory(retrofitProvider);
  }

  public static ScanPhotoViewModel newInstance(JRetrofit retrofit) {
    return new ScanPhotoViewModel(retrofit);
  }
}

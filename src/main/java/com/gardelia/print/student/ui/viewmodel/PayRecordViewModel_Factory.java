/*
 * Builds PayRecordViewModel instances for Dagger from a JRetrofit provider; create wraps a
 * provider in a new factory, and newInstance is the direct constructor path usable without one.
 */
package com.gardelia.print.student.ui.viewmodel;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PayRecordViewModel_Factory implements Factory<PayRecordViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public PayRecordViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PayRecordViewModel get() {
    // The provider is asked again on each get(), so whether ViewModels share one JRetrofit depends
    // on that provider's scope.
    return newInstance(retrofitProvider.get());
  }

  public static PayRecordViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new PayRecordViewModel_Factory(retrofitProvider);
  }

  public static PayRecordViewModel newInstance(JRetrofit retrofit) {
    return new PayRecordViewModel(retrofit);
  }
}

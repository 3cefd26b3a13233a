/*
 * Builds SubjectChooseViewModel instances for Dagger from a JRetrofit provider; create wraps a
 * provider in a new factory, and newInstance is the direct constructor path usable without one.
 */
package com.gardelia.print.student.ui.viewmodel;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubjectChooseViewModel_Factory implements Factory<SubjectChooseViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public SubjectChooseViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SubjectChooseViewModel get() {
    // The provider is asked again on each get(), so whether ViewModels share one JRetrofit depends
    // on that provider's scope.
    return newInstance(retrofitProvider.get());
  }

  public static SubjectChooseViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new SubjectChooseViewModel_Factory(retrofitProvider);
  }

  public static SubjectChooseViewModel newInstance(JRetrofit retrofit) {
    return new SubjectChooseViewModel(retrofit);
  }
}

/*
 * Builds LoginViewModel objects for Dagger; get fetches a JRetrofit from the held provider and
 * passes it to newInstance, a plain constructor call usable without a factory.
 */
package com.gardelia.print.student.ui.viewmodel.login;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public LoginViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginViewModel get() {
    // Every get asks the provider again rather than caching a JRetrofit.
    return newInstance(retrofitProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new LoginViewModel_Factory(retrofitProvider);
  }

  public static LoginViewModel newInstance(JRetrofit retrofit) {
    return new LoginViewModel(retrofit);
  }
}

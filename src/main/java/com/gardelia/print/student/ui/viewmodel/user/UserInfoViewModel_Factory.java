/*
 * Creates UserInfoViewModel for Dagger. get() pulls a JRetrofit from retrofitProvider and passes
 * it through newInstance() to the constructor. The static create() builds the factory around a
 * provider.
 */
package com.gardelia.print.student.ui.viewmodel.user;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoViewModel_Factory implements Factory<UserInfoViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public UserInfoViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserInfoViewModel get() {
    // Each get() builds a new view model. The provider controls whether the JRetrofit is shared.
    return newInstance(retrofitProvider.get());
  }

  public static UserInfoViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new UserInfoViewModel_Factory(retrofitProvider);
  }

  public static UserInfoViewModel newInstance(JRetrofit retrofit) {
    return new UserInfoViewModel(retrofit);
  }
}

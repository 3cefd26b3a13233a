/*
 * Supplies VersionViewModel to Dagger. get() asks retrofitProvider for a JRetrofit and builds the
 * view model through newInstance(). create() constructs the factory from a provider.
 */
package com.gardelia.print.student.ui.viewmodel.version;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VersionViewModel_Factory implements Factory<VersionViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public VersionViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VersionViewModel get() {
    // No instance is kept: each call returns a newly constructed VersionViewModel.
    return newInstance(retrofitProvider.get());
  }

  public static VersionViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new VersionViewModel_Factory(retrofitProvider);
  }

  public static VersionViewModel newInstance(JRetrofit retrofit) {
    return new VersionViewModel(retrofit);
  }
}

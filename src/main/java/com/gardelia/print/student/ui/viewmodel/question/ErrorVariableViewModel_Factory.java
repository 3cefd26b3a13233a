/*
 * Builds ErrorVariableViewModel objects for Dagger. get() takes a JRetrofit from the held provider
 * and passes it to the constructor. create() wraps a provider, and newInstance() builds directly
 * from a JRetrofit the caller already has.
 */
package com.gardelia.print.student.ui.viewmodel.question;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorVariableViewModel_Factory implements Factory<ErrorVariableViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public ErrorVariableViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ErrorVariableViewModel get() {
    // Each call builds a new view model. Whether the same JRetrofit comes back each time depends
    // on how the provider is scoped.
    return newInstance(retrofitProvider.get());
  }

  public static ErrorVariableViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new ErrorVariableViewModel_Factory(retrofitProvider);
  }

  public static ErrorVariableViewModel newInstance(JRetrofit retrofit) {
    return new ErrorVariableViewModel(retrofit);
  }
}

/*
 * Constructs CardPayViewModel objects for Dagger: get pulls a JRetrofit from the stored provider
 * and passes it to newInstance, which does nothing but call the constructor.
 */
package com.gardelia.print.student.ui.viewmodel.login;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CardPayViewModel_Factory implements Factory<CardPayViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public CardPayViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CardPayViewModel get() {
    // The provider is asked again for each new view model.
    return newInstance(retrofitProvider.get());
  }

  public static CardPayViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new CardPayViewModel_Factory(retrofitProvider);
  }

  public static CardPayViewModel newInstance(JRetrofit retrofit) {
    return new CardPayViewModel(retrofit);
  }
}

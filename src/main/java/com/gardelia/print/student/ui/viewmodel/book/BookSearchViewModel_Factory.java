/*
 * Produces BookSearchViewModel objects for Dagger; the held JRetrofit provider is queried in get
 * and the result goes to newInstance, the bare constructor call.
 */
package com.gardelia.print.student.ui.viewmodel.book;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookSearchViewModel_Factory implements Factory<BookSearchViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public BookSearchViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookSearchViewModel get() {
    return newInstance(retrofitProvider.get());
  }

  public static BookSearchViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    // Keeps the provider unresolved; nothing is fetched until get runs.
    return new BookSearchViewModel_Factory(retrofitProvider);
  }

  public static BookSearchViewModel newInstance(JRetrofit retrofit) {
    // Lets a caller that already holds a JRetrofit skip the factory object.
    return new BookSearchViewModel(retrofit);
  }
}

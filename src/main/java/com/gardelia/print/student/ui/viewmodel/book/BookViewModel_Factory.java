/*
 * Makes BookViewModel objects for Dagger by taking a JRetrofit from the held provider in get and
 * handing it to the constructor call in newInstance.
 */
package com.gardelia.print.student.ui.viewmodel.book;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookViewModel_Factory implements Factory<BookViewModel> {
  /**
   * Resolved lazily, once per get call.
   */
  private final Provider<JRetrofit> retrofitProvider;

  public BookViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public BookViewModel get() {
    // A fresh provider lookup happens on every get.
    return newInstance(retrofitProvider.get());
  }

  public static BookViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new BookViewModel_Factory(retrofitProvider);
  }

  public static BookViewModel newInstance(JRetrofit retrofit) {
    return new BookViewModel(retrofit);
  }
}

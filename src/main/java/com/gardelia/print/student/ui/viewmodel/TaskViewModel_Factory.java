/*
 * Creates TaskViewModel objects for Dagger, each from a JRetrofit pulled from the held provider;
 * create wraps a provider, and newInstance is the plain constructor call that get goes through.
 */
package com.gardelia.print.student.ui.viewmodel;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskViewModel_Factory implements Factory<TaskViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public TaskViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TaskViewModel get() {
    // Queries the provider again on each call.
    return newInstance(retrofitProvider.get());
  }

  public static TaskViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new TaskViewModel_Factory(retrofitProvider);
  }

  public static TaskViewModel newInstance(JRetrofit retrofit) {
    return new TaskViewModel(retrofit);
  }
}

/*
 * Supplies TeacherChooseViewModel objects to Dagger: get draws a JRetrofit from the held provider
 * and passes it to newInstance, which only calls the constructor.
 */
package com.gardelia.print.student.ui.viewmodel;

import com.gardelia.print.student.network.JRetrofit;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TeacherChooseViewModel_Factory implements Factory<TeacherChooseViewModel> {
  private final Provider<JRetrofit> retrofitProvider;

  public TeacherChooseViewModel_Factory(Provider<JRetrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TeacherChooseViewModel get() {
    // Each call asks the provider again, so whether view models share one JRetrofit is up to that
    // provider's scope.
    return newInstance(retrofitProvider.get());
  }

  public static TeacherChooseViewModel_Factory create(Provider<JRetrofit> retrofitProvider) {
    return new TeacherChooseViewModel_Factory(retrofitProvider);
  }

  public static TeacherChooseViewModel newInstance(JRetrofit retrofit) {
    return new TeacherChooseViewModel(retrofit);
  }
}

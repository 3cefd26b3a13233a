/*
 * Dagger factory for MainFragmentViewModel, which takes no dependencies. create returns one shared
 * factory held by a lazily loaded holder class, while get and newInstance each build a new view
 * model.
 */
package com.gardelia.print.student.main.vm;

import dagger.internal.Factory;

public final class MainFragmentViewModel_Factory implements Factory<MainFragmentViewModel> {
  @Override
  public MainFragmentViewModel get() {
    return newInstance();
  }

  public static MainFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MainFragmentViewModel newInstance() {
    return new MainFragmentViewModel();
  }

  private static final class InstanceHolder {
    /**
     * Created on first use of InstanceHolder, which happens on the first create call.
     */
    private static final MainFragmentViewModel_Factory INSTANCE = new MainFragmentViewModel_Factory();
  }
}

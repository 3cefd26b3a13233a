/*
 * Supplies the MainFragmentViewModel key string from KeyModule.provide as a Dagger factory.
 * provide wraps the module call in a check that throws if it returns null, and create hands out
 * one shared instance.
 */
package com.gardelia.print.student.main.vm;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MainFragmentViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Initialized when InstanceHolder is first touched, that is, on the first create call.
     */
    private static final MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MainFragmentViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

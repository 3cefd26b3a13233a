/*
 * Exposes KeyModule's key string as a stateless Dagger Factory; create hands out one shared
 * instance, built lazily when InstanceHolder is first loaded.
 */
package com.gardelia.print.student.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CollectViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the @Provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(CollectViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final CollectViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CollectViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Serves the string from CardPayViewModel_HiltModules.KeyModule to Dagger through a single
 * stateless factory instance.
 */
package com.gardelia.print.student.ui.viewmodel.login;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CardPayViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static CardPayViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Fails with an exception if the module method ever returns null.
    return Preconditions.checkNotNullFromProvides(CardPayViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Creates that instance lazily on the first create call.
   */
  private static final class InstanceHolder {
    private static final CardPayViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CardPayViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Returns the class-name string from BookSearchViewModel_HiltModules.KeyModule to Dagger; create
 * always hands back the same instance, since the factory holds no state.
 */
package com.gardelia.print.student.ui.viewmodel.book;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BookSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static BookSearchViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Rejects a null from the module method with an exception.
    return Preconditions.checkNotNullFromProvides(BookSearchViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    /**
     * Lazy single instance via the holder idiom.
     */
    private static final BookSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BookSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

/*
 * Adds BookSearchViewModel to Hilt's view-model registry: KeyModule puts its full class name into
 * a string set and BindsModule binds the instance into a ViewModel map under the identical key.
 */
package com.gardelia.print.student.ui.viewmodel.book;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookSearchViewModel_HiltModules {
  private BookSearchViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // A typo here or in the StringKey below would split the two entries apart.
      return "com.gardelia.print.student.ui.viewmodel.book.BookSearchViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.ui.viewmodel.book.BookSearchViewModel")
    public abstract ViewModel binds(BookSearchViewModel vm);
  }
}

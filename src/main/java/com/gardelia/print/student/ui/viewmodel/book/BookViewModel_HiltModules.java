/*
 * Registers BookViewModel with Hilt twice over: KeyModule adds the class's full name to a set of
 * strings, and BindsModule maps that name to the injected instance typed as ViewModel.
 */
package com.gardelia.print.student.ui.viewmodel.book;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class BookViewModel_HiltModules {
  private BookViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Kept identical to the StringKey in BindsModule.
      return "com.gardelia.print.student.ui.viewmodel.book.BookViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.ui.viewmodel.book.BookViewModel")
    public abstract ViewModel binds(BookViewModel vm);
  }
}

/*
 * Registers CollectViewModel with Hilt's ViewModel support through two Dagger modules: BindsModule
 * puts the instance into a map under the class's full name, and KeyModule adds that same name to a
 * set of keys.
 */
package com.gardelia.print.student.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CollectViewModel_HiltModules {
  private CollectViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.ui.viewmodel.CollectViewModel")
    public abstract ViewModel binds(CollectViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the @StringKey in BindsModule exactly, because the name links this set entry to
      // the map entry.
      return "com.gardelia.print.student.ui.viewmodel.CollectViewModel";
    }
  }
}

/*
 * Hooks VersionViewModel into Dagger multibindings. BindsModule places the instance in a ViewModel
 * map under its class name, and KeyModule adds that class name to a string set.
 */
package com.gardelia.print.student.ui.viewmodel.version;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class VersionViewModel_HiltModules {
  private VersionViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The string key must match KeyModule.provide() exactly. A mismatch would leave the name set
     * pointing at no map entry.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.ui.viewmodel.version.VersionViewModel")
    public abstract ViewModel binds(VersionViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardelia.print.student.ui.viewmodel.version.VersionViewModel";
    }
  }
}

/*
 * Registers MainActivityViewModel with Hilt through two Dagger modules. BindsModule places the
 * view model in a ViewModel map under its full class name, and KeyModule contributes that same
 * name to a set of strings.
 */
package com.gardelia.print.student.main.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainActivityViewModel_HiltModules {
  private MainActivityViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key here and the string KeyModule returns must stay identical, or the two
     * registrations stop matching.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.main.vm.MainActivityViewModel")
    public abstract ViewModel binds(MainActivityViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardelia.print.student.main.vm.MainActivityViewModel";
    }
  }
}

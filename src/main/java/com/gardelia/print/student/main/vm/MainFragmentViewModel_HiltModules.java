/*
 * Registers MainFragmentViewModel with Hilt through two Dagger modules. BindsModule adds the view
 * model to a ViewModel map keyed by its full class name, and KeyModule adds that name to a string
 * set.
 */
package com.gardelia.print.student.main.vm;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class MainFragmentViewModel_HiltModules {
  private MainFragmentViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The key literal must match the one returned by KeyModule.provide.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.main.vm.MainFragmentViewModel")
    public abstract ViewModel binds(MainFragmentViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardelia.print.student.main.vm.MainFragmentViewModel";
    }
  }
}

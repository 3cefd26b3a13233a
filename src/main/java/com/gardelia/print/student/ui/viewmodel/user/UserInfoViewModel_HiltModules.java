/*
 * Registers UserInfoViewModel with Dagger multibindings. BindsModule contributes the instance to a
 * ViewModel map keyed by its class name, and KeyModule contributes the same name to a string set.
 */
package com.gardelia.print.student.ui.viewmodel.user;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserInfoViewModel_HiltModules {
  private UserInfoViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This map key and the string from KeyModule.provide() must stay identical, so a lookup by
     * name finds this binding.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel")
    public abstract ViewModel binds(UserInfoViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel";
    }
  }
}

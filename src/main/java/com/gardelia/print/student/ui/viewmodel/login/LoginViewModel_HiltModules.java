/*
 * Makes LoginViewModel known to Hilt: KeyModule adds its full class name to a string set, and
 * BindsModule binds the injected instance into a ViewModel map under that same name.
 */
package com.gardelia.print.student.ui.viewmodel.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class LoginViewModel_HiltModules {
  private LoginViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Has to match the StringKey on binds exactly.
      return "com.gardelia.print.student.ui.viewmodel.login.LoginViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.ui.viewmodel.login.LoginViewModel")
    public abstract ViewModel binds(LoginViewModel vm);
  }
}

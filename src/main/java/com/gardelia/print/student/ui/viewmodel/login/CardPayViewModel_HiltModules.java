/*
 * Hooks CardPayViewModel into Hilt: KeyModule contributes its fully qualified name to a string
 * set, and BindsModule places the instance in a ViewModel map keyed by that name.
 */
package com.gardelia.print.student.ui.viewmodel.login;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class CardPayViewModel_HiltModules {
  /**
   * Never instantiated; only the nested modules are used.
   */
  private CardPayViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardelia.print.student.ui.viewmodel.login.CardPayViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    /**
     * This key must equal the string KeyModule returns.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.ui.viewmodel.login.CardPayViewModel")
    public abstract ViewModel binds(CardPayViewModel vm);
  }
}

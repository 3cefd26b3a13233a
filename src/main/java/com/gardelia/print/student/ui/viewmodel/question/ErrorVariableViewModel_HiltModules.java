/*
 * Registers ErrorVariableViewModel with Dagger multibindings in two halves. BindsModule puts the
 * instance into a map of ViewModel keyed by its class name. KeyModule adds that same name to a set
 * of strings.
 */
package com.gardelia.print.student.ui.viewmodel.question;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class ErrorVariableViewModel_HiltModules {
  private ErrorVariableViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key has to match the string returned by KeyModule.provide() character for character.
     * Otherwise the name set and the map would disagree.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.ui.viewmodel.question.ErrorVariableViewModel")
    public abstract ViewModel binds(ErrorVariableViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardelia.print.student.ui.viewmodel.question.ErrorVariableViewModel";
    }
  }
}

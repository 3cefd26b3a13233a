/*
 * Ties TeacherChooseViewModel into Hilt: KeyModule contributes the class's full name to a string
 * set, while BindsModule exposes the injected instance as a ViewModel in a map keyed by the same
 * string.
 */
package com.gardelia.print.student.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TeacherChooseViewModel_HiltModules {
  /**
   * Only a holder for the two nested modules, never instantiated.
   */
  private TeacherChooseViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardelia.print.student.ui.viewmodel.TeacherChooseViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.ui.viewmodel.TeacherChooseViewModel")
    public abstract ViewModel binds(TeacherChooseViewModel vm);
  }
}

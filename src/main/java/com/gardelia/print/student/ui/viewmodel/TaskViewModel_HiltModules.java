/*
 * Registers TaskViewModel with Hilt in two halves: KeyModule adds its full class name to a set of
 * strings, and BindsModule puts the instance into a ViewModel map under that same name.
 */
package com.gardelia.print.student.ui.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class TaskViewModel_HiltModules {
  private TaskViewModel_HiltModules() {}

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {}

    @Provides
    @IntoSet
    public static String provide() {
      // Must stay equal to the StringKey in BindsModule below.
      return "com.gardelia.print.student.ui.viewmodel.TaskViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {}

    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.ui.viewmodel.TaskViewModel")
    public abstract ViewModel binds(TaskViewModel vm);
  }
}

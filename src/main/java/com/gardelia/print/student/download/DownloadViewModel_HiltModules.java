/*
 * Registers DownloadViewModel with Hilt through two Dagger modules. BindsModule puts the view
 * model into a ViewModel map keyed by its full class name, and KeyModule adds that same name to a
 * set of strings.
 */
package com.gardelia.print.student.download;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DownloadViewModel_HiltModules {
  private DownloadViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * This key and the string KeyModule returns are the same literal; both must change together if
     * the class moves or is renamed.
     */
    @Binds
    @IntoMap
    @StringKey("com.gardelia.print.student.download.DownloadViewModel")
    public abstract ViewModel binds(DownloadViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.gardelia.print.student.download.DownloadViewModel";
    }
  }
}

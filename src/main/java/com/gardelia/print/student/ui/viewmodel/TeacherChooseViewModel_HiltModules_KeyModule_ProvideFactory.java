/*
 * Feeds Dagger the class-name string from TeacherChooseViewModel_HiltModules.KeyModule through one
 * shared, stateless factory instance.
 */
package com.gardelia.print.student.ui.viewmodel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class TeacherChooseViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static TeacherChooseViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws if the module method returns null, so no null enters the key set.
    return Preconditions.checkNotNullFromProvides(TeacherChooseViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Built lazily when create first runs.
   */
  private static final class InstanceHolder {
    private static final TeacherChooseViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new TeacherChooseViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

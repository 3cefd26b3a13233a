/*
 * Supplies the ErrorVariableViewModel key string through one shared factory object. get() and the
 * static provide() both delegate to KeyModule.provide().
 */
package com.gardelia.print.student.ui.viewmodel.question;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorVariableViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ErrorVariableViewModel_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is only loaded when first touched, so the single instance is created on the
    // first create() call.
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // checkNotNullFromProvides throws if the provides method returns null, so a null key never
    // enters the set.
    return Preconditions.checkNotNullFromProvides(ErrorVariableViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final ErrorVariableViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ErrorVariableViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}

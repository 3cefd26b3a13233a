/*
 * Dagger factory for ProgressDialogFragment, which takes no dependencies: get() and newInstance()
 * each build a new fragment, while create() returns one shared factory held in a holder class that
 * the JVM loads lazily.
 */
package com.gardelia.print.student.ui.base;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProgressDialogFragment_Factory implements Factory<ProgressDialogFragment> {
  @Override
  public ProgressDialogFragment get() {
    return newInstance();
  }

  public static ProgressDialogFragment_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ProgressDialogFragment newInstance() {
    return new ProgressDialogFragment();
  }

  private static final class InstanceHolder {
    private static final ProgressDialogFragment_Factory INSTANCE = new ProgressDialogFragment_Factory();
  }
}

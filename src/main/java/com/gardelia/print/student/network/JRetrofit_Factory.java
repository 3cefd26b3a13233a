/*
 * Dagger factory for JRetrofit. create always returns the one shared factory, and each get or
 * newInstance call builds a new JRetrofit.
 */
package com.gardelia.print.student.network;

import dagger.internal.Factory;

public final class JRetrofit_Factory implements Factory<JRetrofit> {
  @Override
  public JRetrofit get() {
    return newInstance();
  }

  public static JRetrofit_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static JRetrofit newInstance() {
    return new JRetrofit();
  }

  private static final class InstanceHolder {
    private static final JRetrofit_Factory INSTANCE = new JRetrofit_Factory();
  }
}

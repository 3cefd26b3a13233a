/*
 * Members-injection contract for BaseApplication; SingletonC implements it to fill the
 * application's injected fields.
 */
package com.gardelia.print.student.ui.base;

public interface BaseApplication_GeneratedInjector {
  void injectBaseApplication(BaseApplication baseApplication);
}

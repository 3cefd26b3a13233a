/*
 * Declares one method that receives a WelcomeFrament for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface WelcomeFrament_GeneratedInjector {
  void injectWelcomeFrament(WelcomeFrament welcomeFrament);
}

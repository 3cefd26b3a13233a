/*
 * Declares the one method through which a Dagger component performs member injection on a
 * CamerOpencvFragment.
 */
package com.gardelia.print.student.ui.fragment.home.card;

public interface CamerOpencvFragment_GeneratedInjector {
  void injectCamerOpencvFragment(CamerOpencvFragment camerOpencvFragment);
}

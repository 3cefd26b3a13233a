/*
 * Declares the one method through which a Dagger component performs member injection on a
 * CameraFragment.
 */
package com.gardelia.print.student.ui.fragment.home.card;

public interface CameraFragment_GeneratedInjector {
  void injectCameraFragment(CameraFragment cameraFragment);
}

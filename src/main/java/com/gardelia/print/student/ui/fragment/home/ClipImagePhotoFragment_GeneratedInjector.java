/*
 * Declares one method that receives a ClipImagePhotoFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface ClipImagePhotoFragment_GeneratedInjector {
  void injectClipImagePhotoFragment(ClipImagePhotoFragment clipImagePhotoFragment);
}

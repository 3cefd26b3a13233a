/*
 * Declares one method that receives a MultiImageSelectFragment for injection.
 */
package com.gardelia.print.student.ui.fragment.home;

public interface MultiImageSelectFragment_GeneratedInjector {
  void injectMultiImageSelectFragment(MultiImageSelectFragment multiImageSelectFragment);
}

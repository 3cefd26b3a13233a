/*
 * Declares the one method through which a Dagger component performs member injection on a
 * RightCardFragment.
 */
package com.gardelia.print.student.ui.fragment.home.card;

public interface RightCardFragment_GeneratedInjector {
  void injectRightCardFragment(RightCardFragment rightCardFragment);
}

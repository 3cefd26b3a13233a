/*
 * Declares the one method through which a Dagger component performs member injection on an
 * ErrortCardFragment.
 */
package com.gardelia.print.student.ui.fragment.home.card;

public interface ErrortCardFragment_GeneratedInjector {
  void injectErrortCardFragment(ErrortCardFragment errortCardFragment);
}

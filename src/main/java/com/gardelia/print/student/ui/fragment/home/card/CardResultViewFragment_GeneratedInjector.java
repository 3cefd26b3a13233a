/*
 * Declares the one method through which a Dagger component performs member injection on a
 * CardResultViewFragment.
 */
package com.gardelia.print.student.ui.fragment.home.card;

public interface CardResultViewFragment_GeneratedInjector {
  void injectCardResultViewFragment(CardResultViewFragment cardResultViewFragment);
}

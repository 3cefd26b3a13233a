/*
 * Declares the one method through which a Dagger component performs member injection on a
 * CardResultFragment.
 */
package com.gardelia.print.student.ui.fragment.home.card;

public interface CardResultFragment_GeneratedInjector {
  void injectCardResultFragment(CardResultFragment cardResultFragment);
}

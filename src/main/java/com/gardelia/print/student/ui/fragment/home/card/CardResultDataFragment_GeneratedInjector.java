/*
 * Declares the one method through which a Dagger component performs member injection on a
 * CardResultDataFragment.
 */
package com.gardelia.print.student.ui.fragment.home.card;

public interface CardResultDataFragment_GeneratedInjector {
  void injectCardResultDataFragment(CardResultDataFragment cardResultDataFragment);
}

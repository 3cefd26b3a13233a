/*
 * Declares the one method through which a Dagger component performs member injection on a
 * CardResultData1Fragment.
 */
package com.gardelia.print.student.ui.fragment.home.card;

public interface CardResultData1Fragment_GeneratedInjector {
  void injectCardResultData1Fragment(CardResultData1Fragment cardResultData1Fragment);
}

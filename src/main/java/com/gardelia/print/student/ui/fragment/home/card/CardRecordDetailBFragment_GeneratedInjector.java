/*
 * Declares the one method through which a Dagger component performs member injection on a
 * CardRecordDetailBFragment.
 */
package com.gardelia.print.student.ui.fragment.home.card;

public interface CardRecordDetailBFragment_GeneratedInjector {
  void injectCardRecordDetailBFragment(CardRecordDetailBFragment cardRecordDetailBFragment);
}

/*
 * Declares the one method through which a Dagger component performs member injection on a
 * CardRecordDetailFragment.
 */
package com.gardelia.print.student.ui.fragment.home.card;

public interface CardRecordDetailFragment_GeneratedInjector {
  void injectCardRecordDetailFragment(CardRecordDetailFragment cardRecordDetailFragment);
}

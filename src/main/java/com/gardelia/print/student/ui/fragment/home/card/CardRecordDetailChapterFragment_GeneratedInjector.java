/*
 * Declares the one method through which a Dagger component performs member injection on a
 * CardRecordDetailChapterFragment instance.
 */
package com.gardelia.print.student.ui.fragment.home.card;

public interface CardRecordDetailChapterFragment_GeneratedInjector {
  void injectCardRecordDetailChapterFragment(
      CardRecordDetailChapterFragment cardRecordDetailChapterFragment);
}

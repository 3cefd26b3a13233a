/*
 * Declares the one method through which a Dagger component performs member injection on a
 * ChapterSelectFragment.
 */
package com.gardelia.print.student.ui.fragment.home.card;

public interface ChapterSelectFragment_GeneratedInjector {
  void injectChapterSelectFragment(ChapterSelectFragment chapterSelectFragment);
}

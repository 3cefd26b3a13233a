/*
 * Pairs a record chapter count with a list of chapter items.
 */
package com.gardelia.print.student.ui.viewmodel.book

data class ChapterCardInfoBean(
    val answerCardRecordChapterCount: Int,
    val bookChapterDTOList: List<ChapterCardItem>
)

/*
 * Describes one chapter node whose chapterChildren nest further items into a tree; only bookId and
 * bookName can be reassigned.
 */
package com.gardelia.print.student.ui.viewmodel.book

data class ChapterCardItem(
    val sort: Int,
    val level: Int,
    var bookId: Int,
    var bookName: String,
    val chapterCode: String,
    val chapterName: String,
    val parentNames: Int,
    val parentCodes: Int,
    val isClassWorkData : Int,
    val countActualQuestionNum : Int,
    val chapterChildren: List<ChapterCardItem>
)

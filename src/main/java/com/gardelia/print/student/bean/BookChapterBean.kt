/*
 * Holds one chapter record, pairing the book, chapter and subject codes with their names and a
 * creation time.
 */
package com.gardelia.print.student.bean

data class BookChapterBean(
    val bookId: Int,
    val bookName: String,
    val chapterCode: String,
    val chapterName: String,
    val subjectCode: String,
    val subjectName: String,
    val timeCreate: Long
)

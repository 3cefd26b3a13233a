/*
 * Holds one uploaded card record with its card number, image URL, subject, book, chapter, class
 * ids and creation time.
 */
package com.gardelia.print.student.bean

/**
 * Only the book and chapter fields are var and can be reassigned.
 */
data class UploadCardRecordBean(
        var bookId: Int,
        var bookName: String,
        val cardNum: String,
        val subjectCode: String,
        val subjectName: String,
        var chapterCode: String,
        var chapterName: String,
        val classId: Int,
        val groupId: Int,
        val id: Int,
        val imgUrl: String,
        val operatorGuid: Int,
        val schoolId: Int,
        val timeCreate: Long,
        val userGuid: Int
)

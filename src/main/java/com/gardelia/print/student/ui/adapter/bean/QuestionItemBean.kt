/*
 * Question reference fields; only questionTaskId may be null, the others are required.
 */
package com.gardelia.print.student.ui.adapter.bean

data class QuestionItemBean(
    val questionId: String,
    val questionTaskId: String?,
    val chapterCode: String,
    val subjectCode: String,
    val period: String
)

/*
 * Immutable record of a title, content, time text and comment flag.
 */
package com.gardelia.print.student.ui.adapter.bean

data class QuestionEndingBean(
    val title: String,
    val content: String,
    val time: String,
    val hasComment: Boolean
)

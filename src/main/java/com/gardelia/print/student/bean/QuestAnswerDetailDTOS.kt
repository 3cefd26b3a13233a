/*
 * Holds one question's answer, status code, ID and number; none can be null.
 */
package com.gardelia.print.student.bean

data class QuestAnswerDetailDTOS(
    val answer: String,
    val questStatus: Int,
    val questionId: String,
    val questionNum: String
)

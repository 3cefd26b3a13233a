package com.gardelia.print.student.bean

/**
 * groupId and timeCreate are Longs. errorQuestionIds is one String and
 * errorRate a String, not a number, while answerIsNotNull and isLastRecord are Int flags.
 */
data class AnswerCardDetailBean(
    val groupId: Long,
    val answerIsNotNull: Int,
    val bookId: Int,
    val bookName: String,
    val subjectCode: String,
    val subjectName: String,
    val chapterCode: String,
    val chapterName: String,
    val errorQuestionIds: String,
    val errorQuestCount: Int,
    val errorRate: String,
    val imgUrl: String,
    val isLastRecord: Int,
    val questAnswerDetailDTOS: List<QuestAnswerDetailDTOS>,
    val timeCreate: Long,
    val totalQuestCount: Int
)

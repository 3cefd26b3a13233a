/*
 * Models one question as a tree, because children holds nested HtmlInfoBean values of the same
 * shape. Each node carries its Context, a list of Explain entries and further typed fields.
 */
package com.gardelia.print.student.bean

/**
 * Description:题目解析的bean
 */

data class HtmlInfoBean(
        val children: List<HtmlInfoBean>,
        val context: Context,
        val difficulty: Difficulty,
        val explain: List<Explain>,
        val grade: Grade,
        val isAdded: String,
        val knowledge: List<Knowledge>,
        val quesStruct: QuesStruct,
        val quesType: QuesType,
        val questionId: String,
        val sort: String,
        val stageSubject: StageSubject,
        val subjective: Subjective,
        val updateTime: Int,
        val useCount: Int
) {
    /**
     * Includes children, so the string recurses through every nested question and grows with the
     * depth and size of the tree.
     */
    override fun toString(): String {
        return "HtmlInfoBean(children=$children, context=$context, difficulty=$difficulty, explain=$explain, grade=$grade, isAdded=$isAdded, knowledge=$knowledge, quesStruct=$quesStruct, quesType=$quesType, questionId=$questionId, sort=$sort, stageSubject=$stageSubject, subjective=$subjective, updateTime=$updateTime, useCount=$useCount)"
    }
}

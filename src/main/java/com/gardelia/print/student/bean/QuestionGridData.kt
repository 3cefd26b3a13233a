package com.gardelia.print.student.bean

/**
 * 题目网格数据
 */
data class QuestionGridData(
    val belongParentId: Int,
    val children: List<QuestionTree>,
    val id: Int,
    var indexCode: String? = "",
    val name: String?="1",
    val parentId: Int,
    val preBatchId: Int,
    val questionId: String,
    val sort: Int,
    val type: Int,
    var isErrorQuestion: Boolean,
    var isErrorQuestionBasket: Boolean,
    var isVariableQuestionBasket: Boolean,
    var isSelect: Boolean = false
)

/*
 * Models one node of a question tree whose children list nests further nodes. Identity and
 * position fields are read-only, while selection, basket and variable-question flags and counts
 * are changed in place.
 */
package com.gardelia.print.student.bean

/**
 * 备注: 题目树形结构
 */
data class QuestionTree(
    val belongParentId: Int,
    val children: List<QuestionTree>,
    val id: Int,
    var indexCode: String? = "",
    val name: String? = "1",
    val parentId: Int,
    val preBatchId: Int,
    val questionId: String,
    val sort: Int,
    val type: Int,
    var isErrorQuestion: Boolean,
    var isErrorQuestionBasket: Boolean,
    var isVariableQuestionBasket: Boolean,
    /**父节点选中子节点跟着全选子节点*/
    var isSelect: Boolean = false,
    /**具备视频或语音可播放*/
    var hasMedia: Boolean=false,
    /**是否具备变式题特性*/
    var hasVariable: Boolean = false,
    /** 当前节点选中变式题数量*/
    var variableQuestionCount: String = "0",
    /**添加题目数量*/
    var addVariableQuestionBasketCount: Int = 0
) {
    /**
     * Replaces the generated string with one that leaves out variableQuestionCount and
     * addVariableQuestionBasketCount; each child prints through its own toString, so the output
     * spans the whole subtree.
     */
    override fun toString(): String {
        return "QuestionTree(belongParentId=$belongParentId, children=$children, id=$id, indexCode=$indexCode, name=$name, parentId=$parentId, preBatchId=$preBatchId, questionId='$questionId', sort=$sort, type=$type, isErrorQuestion=$isErrorQuestion, isErrorQuestionBasket=$isErrorQuestionBasket, isVariableQuestionBasket=$isVariableQuestionBasket, isSelect=$isSelect, hasMedia=$hasMedia, hasVariable=$hasVariable)"
    }
}

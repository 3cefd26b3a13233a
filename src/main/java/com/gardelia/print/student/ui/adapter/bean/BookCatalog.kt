package com.gardelia.print.student.ui.adapter.bean

/**
 * One node of a catalogue tree. children is mutable and nests further BookCatalog entries,
 * matching level and hasChild.
 */
data class BookCatalog(
    val id: Int,
    val level: Int, //层级 （1,2,3）
    val chapterCode: String, //目录编码
    val belongBook: Int, //所属分册ID
    val catalogueType: Int, // 目录类型(1=章节类1，2=章节类2，3=单元；4=应用)
    val hasChild: Boolean, //是否有 子目录
    val clicked: Boolean, //是否被点击
    val chapterName: String, //目录名称
    val countActualQuestionNum: Int, // 已打印题数
    val children: MutableList<BookCatalog>
)

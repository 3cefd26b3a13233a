/*
 * One history entry combining question, audio, image, comment, book and user data; itemType, as
 * its own comment states, marks the row as a question, an ad, or an ad slot.
 */
package com.gardelia.print.student.ui.adapter.bean

data class HistoryQuestionDetailBean(
    val id: Int, //提问人ID
    val itemType: Int, //0=普通（题目）；1=广告 ； 2=广告位
    val title: String, //文件名称
    val dateTime: String,
    val audioUrl: String, //音频地址
    val durationTime: Int, //音频时长，单位：秒
    val imgList: MutableList<String>?,
    val commitString: String,
    val commitLevel: Int, //评价等级
    val bookName: String,
    val bookImg: String,
    val bookDescribe: String,
    val userName: String,
    val userImg: String,
)

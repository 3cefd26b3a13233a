/*
 * Pairs a student's name with an integer status value.
 */
package com.gardelia.print.student.bean

data class CardStatus(
    // 学生姓名
    val userName: String,
    val status:Int
)

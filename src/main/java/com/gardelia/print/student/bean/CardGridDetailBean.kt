/*
 * Pairs an integer type with a num value kept as a string.
 */
package com.gardelia.print.student.bean

data class CardGridDetailBean(
    val type:Int,
    val num:String
)

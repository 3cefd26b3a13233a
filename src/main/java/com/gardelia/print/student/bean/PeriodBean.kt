/*
 * Pairs a period code string with its display name; neither can be null.
 */
package com.gardelia.print.student.bean

data class PeriodBean(
    val period: String,
    val periodName: String
)

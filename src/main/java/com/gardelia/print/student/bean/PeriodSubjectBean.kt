package com.gardelia.print.student.bean

/**
 * 学段学科数据
 */
data class PeriodSubjectBean(
    val code: String?,
    val name: String?,
    val children: List<PeriodSubjectBean>?
)

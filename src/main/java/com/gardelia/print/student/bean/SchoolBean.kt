package com.gardelia.print.student.bean

data class SchoolBean(
    val areaName: String,         // 区县名称
    val cityName: String,         // 城市名称
    val provinceName: String,     // 省份名称
    val schoolId: String,         // 学校id
    val schoolName: String,       // 学校名称
    val isAllowStudentPrint: Int?     // 学校是否允许学生打印
)

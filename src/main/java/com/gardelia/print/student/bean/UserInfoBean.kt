package com.gardelia.print.student.bean

/**
 * 学生信息, from cloudprint/student/studentInfo; every field may be absent.
 */
data class UserInfoBean(
    val balanceCount: String?,
    val cardNum: String?,
    val mobile: String?,
    val username: String?,
    val userGuid: String?
)

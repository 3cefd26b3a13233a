/*
 * Holds class, grade, school and user details; all fields nullable, only count reassignable.
 */
package com.gardelia.print.student.bean

data class MainInfoBean(
    val className: String?,
    var count: Int?,
    val gradeCode: String?,
    val gradeName: String?,
    val schoolId: String?,
    val schoolName: String?,
    val username: String?,
    val classId: String?
)

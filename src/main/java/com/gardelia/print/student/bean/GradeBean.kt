/*
 * Pairs a grade code with its name, and toString lists both.
 */
package com.gardelia.print.student.bean

/**
 * Description:年级bean
 */
data class GradeBean(
    val gradeCode: String,
    val gradeName: String
) {
    override fun toString(): String {
        return "GradeBean(gradeCode=$gradeCode, gradeName=$gradeName)"
    }
}

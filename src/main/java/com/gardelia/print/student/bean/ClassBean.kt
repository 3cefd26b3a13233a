/*
 * Identifies a class by its id and name together with its school id.
 */
package com.gardelia.print.student.bean

data class ClassBean(
    val classId: String,
    val className: String,
    val schoolId: String,
)

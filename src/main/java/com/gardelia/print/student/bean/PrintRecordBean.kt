/*
 * Holds a student's print record at a school; both print times are nullable Long, while create and
 * update times are nullable Int.
 */
package com.gardelia.print.student.bean

data class PrintRecordBean(
    val errorPrintTime: Long?,
    val id: Int,
    val questionIds: String,
    val schoolId: Int,
    val status: Int,
    val studentId: Int,
    val timeCreate: Int?,
    val timeUpdate: Int?,
    val variablePrintTime: Long?
)

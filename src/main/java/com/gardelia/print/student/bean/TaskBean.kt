/*
 * Holds one task record: creator, subject, page range, resource link, and print and collection
 * flags.
 */
package com.gardelia.print.student.bean

/**
 * isPrint and isCollection are mutable but still count in equals and hashCode.
 */
data class TaskBean(val createGuid: String, val createName: String, val createTime: Long, val id: String,
                    var isPrint: Int,val teacherPrint:Int,
                    val resourceId: String, val schoolId: String, val source: String, val subjectCode: String,
                    val subjectName: String, val taskId: String, val taskTitle: String,
                    val userGuid: String,var isCollection: Int,val isAllowPrintParse: String,val pageStart: String,
                    val pageEnd: String,val httpUrl: String?,val resourceType: String?) {

    /**
     * Prints only eight fields; a null httpUrl or source shows as null.
     */
    override fun toString(): String {
        return "TaskBean(id='$id', subjectCode='$subjectCode', subjectName='$subjectName', taskId='$taskId', taskTitle='$taskTitle', isCollection=$isCollection, httpUrl=$httpUrl,source=$source)"
    }
}

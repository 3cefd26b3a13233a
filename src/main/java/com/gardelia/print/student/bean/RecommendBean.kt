/*
 * Carries one recommended resource record; isCollect and isPrint are mutable, so the same instance
 * can be updated in place.
 */
package com.gardelia.print.student.bean

data class RecommendBean(
    val difficulty: Int,
    val id: String,
    val isAllowPrintParse: String,
    var isCollect: Int,
    var isPrint: Int,
    val pageEnd: String,
    val pageStart: String,
    val receiveTime: Long,
    val recommendGuid: String,
    val recommendId: String,
    val resourceId: String,
    val schoolId: String,
    val source: Int,
    val subjectCode: String,
    val subjectName: String,
    val title: String,
    val userGuid: String,
    val httpUrl:String?,
    val resourceType:String?
) {
    /**
     * Prints only the id, subject, title and URL fields, leaving every other property out of the
     * string.
     */
    override fun toString(): String {
        return "RecommendBean(id='$id', subjectCode='$subjectCode', subjectName='$subjectName', title='$title', httpUrl=$httpUrl)"
    }
}

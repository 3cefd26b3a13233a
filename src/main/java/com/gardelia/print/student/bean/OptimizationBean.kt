/*
 * Describes a resource with subject, title, page range and optional URL and type; only isPrint and
 * isCollection can change.
 */
package com.gardelia.print.student.bean

data class OptimizationBean(
    val auditTime: Long,
    val createGuid: String,
    val id: String,
    var isPrint: Int,
    val subjectCode: String,
    val subjectName: String,
    val title: String,
    var isCollection: Int,
    val resourceId: String,
    val pageStart: String,
    val pageEnd: String,
    val httpUrl:String?,
    val resourceType:String?
) {
    /**
     * Prints only six of the thirteen fields, such as id, title and httpUrl.
     */
    override fun toString(): String {
        return "OptimizationBean(id='$id', subjectCode='$subjectCode', subjectName='$subjectName', title='$title', isCollection=$isCollection, httpUrl=$httpUrl)"
    }
}

/*
 * Holds one collected resource record. Every field is fixed except isPrint, and only httpUrl and
 * resourceType may be null.
 */
package com.gardelia.print.student.bean

/**
 * Description:收藏bean
 */
data class CollectionBean(
    val businessId: String,
    val collectTime: Long,
    val id: String,
    var isPrint:Int,
    val resourceId: String,
    val schoolId: String,
    val source: String,
    val subjectCode: String,
    val subjectName: String,
    val title: String,
    val userGuid: String,
    val httpUrl: String?,
    val resourceType: String?,
) {
    /**
     * Shows just five fields and leaves userGuid, schoolId and the rest out of the string.
     */
    override fun toString(): String {
        return "CollectionBean(id='$id', subjectCode='$subjectCode', subjectName='$subjectName', title='$title', httpUrl=$httpUrl)"
    }
}

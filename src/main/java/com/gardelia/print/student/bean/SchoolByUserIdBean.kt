/*
 * Groups a user's organization entries with their account type and user identifier.
 */
package com.gardelia.print.student.bean

data class SchoolByUserIdBean(
    val data: List<SchoolByUserId>,
    val accountType: String,
    val userGuid: String
)

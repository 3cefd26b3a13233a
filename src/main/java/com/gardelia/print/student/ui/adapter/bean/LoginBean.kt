/*
 * Immutable holder of a token string, a Long user id and two status strings.
 */
package com.gardelia.print.student.ui.adapter.bean

data class LoginBean(
    val token: String,
    val userGuid: Long,
    val registered: String,
    val auditStatus: String
)

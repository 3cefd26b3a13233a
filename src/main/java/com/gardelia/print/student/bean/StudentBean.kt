/*
 * Immutable record of one student: identifier, name and whether the account is activated.
 */
package com.gardelia.print.student.bean

data class StudentBean(
    val userGuid: String,
    val userName: String,
    val activated: Boolean

)

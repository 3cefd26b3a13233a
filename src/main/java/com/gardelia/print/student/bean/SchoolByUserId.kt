/*
 * Immutable record of one organization a user belongs to, with role, identity and admin flags.
 */
package com.gardelia.print.student.bean

import androidx.annotation.Keep

@Keep
data class SchoolByUserId(
    val defaultOrg: Boolean,
    val orgName: String,
    val orgId: String,
    val identityName: String,
    val roleId: String,
    val roleName: String,
    val admin: Boolean,
    val identityCode: String

)

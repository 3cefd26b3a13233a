/*
 * Code and message pair; both are nullable, so either may be absent.
 */
package com.gardelia.print.student.ui.adapter.bean

data class ResponseBean(
    val code: Int?,
    val msg: String?
)

/*
 * Code and name pair with value equality over both read-only fields.
 */
package com.gardelia.print.student.bean

data class QuesType(val code: String, val name: String)

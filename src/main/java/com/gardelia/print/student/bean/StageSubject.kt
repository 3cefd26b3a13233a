/*
 * Read-only code and name pair; two instances are equal when both match.
 */
package com.gardelia.print.student.bean

data class StageSubject(val code: String, val name: String)

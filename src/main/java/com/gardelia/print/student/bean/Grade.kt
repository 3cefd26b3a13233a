/*
 * Immutable code and name pair, compared and hashed by both values.
 */
package com.gardelia.print.student.bean

data class Grade(val code: String, val name: String)

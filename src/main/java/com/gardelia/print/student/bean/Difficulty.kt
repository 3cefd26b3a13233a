/*
 * Immutable code and name pair; data class equality compares both fields.
 */
package com.gardelia.print.student.bean

data class Difficulty(val code: String, val name: String)

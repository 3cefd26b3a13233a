/*
 * Pairs a boolean code with a name as one immutable value.
 */
package com.gardelia.print.student.bean

data class Subjective(val code: Boolean, val name: String)

/*
 * Immutable code and name pair; toString, equality and hashing cover both.
 */
package com.gardelia.print.student.bean

data class QuesStruct(val code: String, val name: String)

/*
 * Holds a code with its name; copies and equality use both.
 */
package com.gardelia.print.student.bean

data class Knowledge(val code: String, val name: String)

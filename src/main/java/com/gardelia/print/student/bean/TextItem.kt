/*
 * Pairs a name with a code and an activated flag that defaults to false.
 */
package com.gardelia.print.student.bean

data class TextItem(val name: String, val code: String,val activated: Boolean = false) {

}

/*
 * Pairs a code and name with an integer isShow that callers can reassign.
 */
package com.gardelia.print.student.bean

data class MainMsgNewBean(
    val code: String,
    val name: String,
    var isShow: Int,
) {
    override fun toString(): String {
        return "MainMsgNewBean(code='$code', name='$name', isShow=$isShow)"
    }
}

/*
 * Named subject with a code and a mutable checked flag, initially false.
 */
package com.gardelia.print.student.ui.adapter.bean

data class VipSubjectBean(
    val name: String,
    val code: String,
    var checked: Boolean = false
)

/*
 * Book details in read-only fields, plus mutable isCheck and added flags; added defaults false.
 */
package com.gardelia.print.student.ui.adapter.bean

data class BookBean(
    val id: Long,
    val teachId: String?,
    val coverImage: String?,
    val teachName: String?,
    val questionNum: Int,
    var isCheck: Boolean,
    var added: Boolean = false
)

/*
 * Pairs message text with a Long datetime and an Int type code.
 */
package com.gardelia.print.student.ui.adapter.bean

data class NotifyMessageBean(
    val datetime: Long,
    val messageContent: String,
    val type: Int
)

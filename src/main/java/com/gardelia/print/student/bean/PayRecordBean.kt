/*
 * Holds one payment record; amount and count are strings, creation time a Long.
 */
package com.gardelia.print.student.bean

data class PayRecordBean(
    val id: String,
    val orderNumMerchant: String,
    val orderNumCloud: String,
    val cardNum: String,
    val amount: String,
    val count: String,
    val timeCreate: Long
)

/*
 * Holds six read-only strings, and both prices stay text rather than numbers.
 */
package com.gardelia.print.student.ui.adapter.bean

data class OrderBean(val orderNum: String, val name: String, val subject: String, val imgUrl: String, val price: String, val pricePay: String)

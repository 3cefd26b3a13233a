/*
 * Same paged shape as the plain page holder, plus a mutable vip flag.
 */
package com.gardelia.print.student.ui.adapter.bean

data class ListPageVip<T>(
    val currPage: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int,
    var vip: Boolean,
    var list: List<T>?
)

/*
 * Holds one page of a paged result: its position, sizes, totals and nullable items.
 */
package com.gardelia.print.student.ui.adapter.bean

data class ListPageInfo<T>(
    val currPage: Int,
    val pageSize: Int,
    val totalCount: Int,
    val totalPage: Int,
    var list: List<T>?
)

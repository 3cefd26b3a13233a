/*
 * Title, content and image resource for one guide entry; btnShow is mutable and defaults false.
 */
package com.gardelia.print.student.ui.adapter.bean

data class GuideDataBean(
    val title: String,
    val content: String,
    val imgRes: Int,
    var btnShow: Boolean = false,
)

/*
 * Error and vip flags paired with a video list that may be null.
 */
package com.gardelia.print.student.ui.adapter.bean

data class VideoVipBean(
    val error: Boolean,
    val vip: Boolean,
    val list: List<VideoUrlBean>?
)

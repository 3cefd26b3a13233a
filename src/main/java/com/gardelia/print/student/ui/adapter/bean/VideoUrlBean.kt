/*
 * Playback details for one video; several fields are nullable.
 */
package com.gardelia.print.student.ui.adapter.bean

/**
 * isPlaying is the only mutable field and takes part in equals and hashCode.
 */
data class VideoUrlBean(
    val playUrl: String?,
    val duration: Double?,
    val size: String,
    val coverURL: String?,
    val creationTime: String,
    val definition: String?,
    val snapshots: String?,
    val title: String,
    var isPlaying: Boolean = false)

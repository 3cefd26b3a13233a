/*
 * One image's path, name and Long timestamp; isSelected is its only mutable field.
 */
package com.gardelia.print.student.ui.adapter.bean

data class ImageBean(
    val path: String,
    val name: String,
    val dateTime: Long,
    var isSelected: Boolean
)

package com.gardelia.print.student.bean

import com.gardelia.print.student.ui.adapter.bean.ImageBean

/**
 * 图片文件夹
 */
data class Folder(
    var name: String?,
    var path: String?,
    var cover: ImageBean?,
    var images: MutableList<ImageBean>?
)

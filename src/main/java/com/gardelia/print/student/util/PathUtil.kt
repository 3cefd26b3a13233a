/*
 * Gives the head subfolder of the app's external Pictures directory, or of internal files when
 * getExternalFilesDir returns null.
 */
package com.gardelia.print.student.util

import android.content.Context
import android.os.Environment
import java.io.File

object PathUtil {

    /**
     * 头像保存目录, created when missing.
     */
    fun getHeadPhotoPath(context: Context): String {
        val base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: context.filesDir
        val dir = File(base, "head")
        dir.mkdirs()
        return dir.absolutePath
    }
}

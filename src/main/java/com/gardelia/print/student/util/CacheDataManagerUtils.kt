/*
 * Measures and empties the cache directories from cacheDirs: always the internal one, plus the
 * external one when storage is mounted and that directory is not null. getTotalCacheSize sums file
 * lengths recursively and formats the total. clearAllCache deletes each directory's contents but
 * keeps the directories.
 */
package com.gardelia.print.student.util

import android.content.Context
import android.os.Environment
import java.io.File
import java.util.Locale

/**
 * 缓存大小与清理: the internal cache dir plus the external one when storage is mounted.
 */
object CacheDataManagerUtils {

    fun getTotalCacheSize(context: Context): String {
        return getFormatSize(cacheDirs(context).sumOf { folderSize(it) })
    }

    fun clearAllCache(context: Context) {
        cacheDirs(context).forEach { dir -> dir.listFiles()?.forEach { it.deleteRecursively() } }
    }

    /**
     * Under 1 KB reads "0KB", so an emptied cache always starts with "0".
     */
    fun getFormatSize(size: Long): String {
        var value = size / 1024.0
        if (value < 1) return "0KB"
        val units = arrayOf("KB", "MB", "GB", "TB")
        var unit = 0
        // e.g. 1572864 bytes is 1536 KB, then 1.5 MB, printed as 1.50MB; past TB the value grows
        // instead of the unit.
        while (value >= 1024 && unit < units.size - 1) {
            value /= 1024
            unit++
        }
        return String.format(Locale.US, "%.2f%s", value, units[unit])
    }

    private fun cacheDirs(context: Context): List<File> {
        val dirs = mutableListOf(context.cacheDir)
        if (Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED) {
            context.externalCacheDir?.let { dirs.add(it) }
        }
        return dirs
    }

    private fun folderSize(file: File): Long {
        if (file.isFile) return file.length()
        return file.listFiles()?.sumOf { folderSize(it) } ?: 0L
    }
}

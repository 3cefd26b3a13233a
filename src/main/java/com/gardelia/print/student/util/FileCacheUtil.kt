/*
 * Forwards to CacheDataManagerUtils.getFormatSize, so both objects print sizes the same way.
 */
package com.gardelia.print.student.util

object FileCacheUtil {

    fun getFormatSize(size: Long): String = CacheDataManagerUtils.getFormatSize(size)
}

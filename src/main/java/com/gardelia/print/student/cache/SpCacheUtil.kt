package com.gardelia.print.student.cache

import com.tencent.mmkv.MMKV

/**
 * 键值缓存, kept in the default MMKV (initialised in BaseApplication). Keys: commonConfig/SpConfigKey.
 */
object SpCacheUtil {

    /**
     * A getter, so defaultMMKV is looked up on each use, not when the object loads.
     */
    private val mmkv get() = MMKV.defaultMMKV()

    /**
     * Boolean, Long and Int keep their type; anything else is stored as its text, null as "".
     */
    fun encode(key: String, value: Any?) {
        // Types not listed, such as Double, are stored as text: 1.5 becomes "1.5".
        when (value) {
            is Boolean -> mmkv.encode(key, value)
            is Long -> mmkv.encode(key, value)
            is Int -> mmkv.encode(key, value)
            else -> mmkv.encode(key, value?.toString() ?: "")
        }
    }

    /**
     * Null when the key was never written.
     */
    fun decodeString(key: String): String? = mmkv.decodeString(key)

    /**
     * false when the key was never written.
     */
    fun decodeBoolean(key: String): Boolean? = mmkv.decodeBoolean(key, false)

    /**
     * MMKV gives 0 when the key was never written.
     */
    fun decodeLong(key: String): Long? = mmkv.decodeLong(key)

    fun clearAll() {
        mmkv.clearAll()
    }
}

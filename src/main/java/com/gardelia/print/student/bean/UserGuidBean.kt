/*
 * Wraps a single userGuid held as a Long.
 */
package com.gardelia.print.student.bean

data class UserGuidBean(val userGuid: Long)

/*
 * Holds a user type, free count and validity, each of which may be null.
 */
package com.gardelia.print.student.ui.adapter.bean

data class VipTypeBean(val userType: Int?, val freeCount: Int?, val validity: Int?)

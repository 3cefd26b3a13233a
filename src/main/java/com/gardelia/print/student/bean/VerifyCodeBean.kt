package com.gardelia.print.student.bean

/**
 * 滑块验证结果 the slide-code page passes to android.slideVerify.
 */
data class VerifyCodeBean(val csessionid: String)

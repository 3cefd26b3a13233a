/*
 * Holds a named status with its layout resource or view, click resource and auto-click flag.
 */
package com.gardelia.print.student.ui.customview

import android.view.View

data class StatusConfig(var status: String, var layoutRes: Int = 0,
                   var view: View? = null,
                   var clickRes: Int = 0, var autoClick: Boolean = true)

/*
 * Logs the error message through CLgUtil.d with an "it" prefix, then shows the same message as a
 * toast.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.ExceptionUtil

internal object SetPhotoImageErrorHandler : Function1<String, Unit> {
    override fun invoke(it: String) {
        CLgUtil.d("it$it")
        ExceptionUtil.showToast(it)
    }
}

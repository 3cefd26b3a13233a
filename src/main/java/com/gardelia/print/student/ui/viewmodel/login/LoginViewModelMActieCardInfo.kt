/*
 * Supplies a new, empty UnPeekLiveData of ActiveCardData on each invoke; no instance is cached or
 * shared between calls.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.bean.ActiveCardData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal object LoginViewModelMActieCardInfo : () -> UnPeekLiveData<ActiveCardData> {
    override fun invoke(): UnPeekLiveData<ActiveCardData> {
        return UnPeekLiveData()
    }
}

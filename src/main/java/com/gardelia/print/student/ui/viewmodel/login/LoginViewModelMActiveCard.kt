/*
 * Returns a new UnPeekLiveData of Any on each invoke, never a shared one.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal object LoginViewModelMActiveCard : () -> UnPeekLiveData<Any> {
    override fun invoke(): UnPeekLiveData<Any> {
        return UnPeekLiveData()
    }
}

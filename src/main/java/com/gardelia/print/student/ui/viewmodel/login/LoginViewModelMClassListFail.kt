/*
 * Builds a new, empty UnPeekLiveData of String on each invoke; nothing is cached.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal object LoginViewModelMClassListFail : () -> UnPeekLiveData<String> {
    override fun invoke(): UnPeekLiveData<String> {
        return UnPeekLiveData()
    }
}

/*
 * Each invoke creates and returns a fresh, empty UnPeekLiveData<String>, so callers never share
 * it.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal object ModifyPswLiveData : () -> UnPeekLiveData<String> {
    override fun invoke(): UnPeekLiveData<String> {
        return UnPeekLiveData()
    }
}

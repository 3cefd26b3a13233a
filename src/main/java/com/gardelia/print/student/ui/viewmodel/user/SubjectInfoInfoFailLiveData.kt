/*
 * A function object whose invoke always builds a new, empty UnPeekLiveData<String> instance.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal object SubjectInfoInfoFailLiveData : () -> UnPeekLiveData<String> {
    override fun invoke(): UnPeekLiveData<String> {
        return UnPeekLiveData()
    }
}

/*
 * Calling this object returns a newly created UnPeekLiveData<String> with no value set yet.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal object SubjectInfoInfoLiveData : () -> UnPeekLiveData<String> {
    override fun invoke(): UnPeekLiveData<String> {
        return UnPeekLiveData()
    }
}

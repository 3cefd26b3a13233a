/*
 * Supplies a new, empty UnPeekLiveData holding a list of ClassBean on each invoke; no instance is
 * shared between calls.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.bean.ClassBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal object LoginViewModelMClassList : () -> UnPeekLiveData<List<ClassBean>> {
    override fun invoke(): UnPeekLiveData<List<ClassBean>> {
        return UnPeekLiveData()
    }
}

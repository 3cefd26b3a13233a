/*
 * Supplies a new, empty UnPeekLiveData holding a list of StudentBean on each invoke; no instance
 * is shared between calls.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.bean.StudentBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal object LoginViewModelMStudentList : () -> UnPeekLiveData<List<StudentBean>> {
    override fun invoke(): UnPeekLiveData<List<StudentBean>> {
        return UnPeekLiveData()
    }
}

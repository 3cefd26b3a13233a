/*
 * Each invocation returns a new, empty UnPeekLiveData<String>, so no two callers share one
 * instance.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.kunminx.architecture.ui.callback.UnPeekLiveData

/**
 * 构建学生用户列表接口错误提示信息
 */
internal object MStudentListFailCreator : () -> UnPeekLiveData<String> {
    override fun invoke(): UnPeekLiveData<String> = UnPeekLiveData()

}

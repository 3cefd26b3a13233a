package com.gardelia.print.student.ui.viewmodel.login

import com.kunminx.architecture.ui.callback.UnPeekLiveData

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

/**
 * 构建学生用户列表接口错误提示信息
 */
internal object MStudentListFailCreator : Lambda<UnPeekLiveData<String>>(0), Function0<UnPeekLiveData<String>>{
    /**
     * Each call returns a new UnPeekLiveData, so the fail message holder exists only once
     * something first reads it.
     */
    override fun invoke(): UnPeekLiveData<String> = UnPeekLiveData()

}

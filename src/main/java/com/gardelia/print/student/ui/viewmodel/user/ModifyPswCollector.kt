/*
 * Handles the response of a password change. The success code posts a fixed text to mModifyPsw;
 * otherwise the server msg is shown as a toast and posted to mModifyPswFail, with a fixed fallback
 * text when msg is null.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.ExceptionUtil
import kotlinx.coroutines.flow.FlowCollector

class ModifyPswCollector(private val viewModel: UserInfoViewModel) : FlowCollector<ResponseData<out Any?>> {
    override suspend fun emit(value: ResponseData<out Any?>) {
        if (value.code == STATUS_CODE_SUCCESS) {
            CLgUtil.d("修改成功")
            viewModel.mModifyPsw.postValue("修改成功")
        } else {
            ExceptionUtil.showToast(value.msg ?: "网络异常")
            viewModel.mModifyPswFail.postValue(value.msg ?: "网络异常")
        }
    }
}

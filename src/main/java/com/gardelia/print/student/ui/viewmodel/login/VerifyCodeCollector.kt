/*
 * Splits a verification-code response by status, posting the whole response on success and a
 * user-facing message on failure.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

class VerifyCodeCollector(
    private val viewModel: LoginViewModel,
) : FlowCollector<ResponseData<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ResponseData<*>) {
        // Unlike the other collectors, this one does not check data, so a success code with null
        // data still counts as success.
        if (value.code == STATUS_CODE_SUCCESS) {
            viewModel.mGetVerifyCode.postValue(value as ResponseData<Any>)
        } else {
            viewModel.mGetVerifyCodeFail.postValue(
                when {
                    // An empty or null message gets a network-error fallback, and the
                    // frequency-limit text becomes a try-again-later notice; any other message,
                    // including a blank one, passes through as is.
                    value.msg.isNullOrEmpty() -> "网络异常!"
                    value.msg == "Frequency limit reaches." -> "发送过于频繁，请稍后再试"
                    else -> value.msg
                },
            )
        }
    }
}

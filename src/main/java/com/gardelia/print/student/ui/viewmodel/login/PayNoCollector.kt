/*
 * Routes a pay-number response: a usable string payload goes to mPayNo, and failures post a
 * message to mPayNoFail that tells an invalid scanned card apart from other errors.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import kotlinx.coroutines.flow.FlowCollector

class PayNoCollector(
    private val viewModel: LoginViewModel,
) : FlowCollector<ResponseData<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ResponseData<*>) {
        // Success needs the success code and a payload that is not null, not empty and not the
        // text "null"; for example, a success code with "" falls through to the server message or
        // the fallback text.
        if (value.code == STATUS_CODE_SUCCESS && !(value.data as CharSequence?).isNullOrEmpty() && value.data != "null") {
            (viewModel.mPayNo as UnPeekLiveData<Any>).postValue(value.data!!)
        } else {
            // a literal "null" payload means the scanned code is not a valid card
            when (value.data) {
                "null" -> viewModel.mPayNoFail.postValue("请扫描正确的充值卡二维码")
                else -> viewModel.mPayNoFail.postValue(value.msg.takeUnless { it.isNullOrBlank() } ?: "网络异常！")
            }
        }
    }
}

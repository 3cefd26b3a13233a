/*
 * Maps an activation response to LiveData: success posts a fixed confirmation, any other code
 * posts a failure message.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

class ActivateCardCollector(private val viewModel: LoginViewModel) : FlowCollector<ResponseData<Any>> {
    override suspend fun emit(value: ResponseData<Any>) {
        if (value.code == STATUS_CODE_SUCCESS) viewModel.mActiveCard.postValue("激活成功") else {
            // Null or blank server messages fall back to a fixed network-error text.
            viewModel.mActiveCardFail.postValue(if (value.msg.isNullOrBlank()) "网络异常！" else value.msg)
        }
    }
}

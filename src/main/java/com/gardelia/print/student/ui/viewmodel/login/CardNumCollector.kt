/*
 * Posts the card number only when the code is success and the data string is non-empty; otherwise
 * posts a failure message.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

class CardNumCollector(private val viewModel: LoginViewModel) : FlowCollector<ResponseData<String>> {
    override suspend fun emit(value: ResponseData<String>) {
        val data = value
        if (data.code == STATUS_CODE_SUCCESS && !data.data.isNullOrEmpty()) {
            viewModel.mCardNo.postValue(data.data!!)
        } else {
            // Null or blank messages become a fixed network-error text.
            viewModel.mCardNumFail.postValue(if (data.msg.isNullOrBlank()) "网络异常！" else data.msg)
        }
    }
}

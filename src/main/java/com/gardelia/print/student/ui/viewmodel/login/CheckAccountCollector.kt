/*
 * Maps an account-check response to LiveData: success posts the whole response, other codes a
 * message.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

class CheckAccountCollector(private val viewModel: LoginViewModel) : FlowCollector<ResponseData<Any>> {
    override suspend fun emit(value: ResponseData<Any>) {
        if (value.code == STATUS_CODE_SUCCESS) {
            viewModel.mCheckAccount.postValue(value)
        } else {
            // Only null or empty messages fall back; a blank message is posted unchanged.
            viewModel.mCheckAccountFail.postValue(if (value.msg.isNullOrEmpty()) "网络异常!" else value.msg)
        }
    }
}

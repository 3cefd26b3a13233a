/*
 * Turns each card-status response into view-model state: usable data is posted to mCardStatus, and
 * everything else becomes an error message on mCardStatusFail.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import kotlinx.coroutines.flow.FlowCollector

class CardStatusCollector(
    private val viewModel: LoginViewModel,
) : FlowCollector<ResponseData<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ResponseData<*>) {
        // A success code with null data still counts as failure, so the success observer never
        // receives null.
        if (value.code == STATUS_CODE_SUCCESS && value.data != null) {
            (viewModel.mCardStatus as UnPeekLiveData<Any>).postValue(value.data!!)
        } else {
            viewModel.mCardStatusFail.postValue(value.msg.takeUnless { it.isNullOrBlank() } ?: "网络异常！")
        }
    }
}

/*
 * Feeds a class-list response to the login view model, sending non-null data on success to
 * mClassList and an error text to mClassListFail otherwise.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import kotlinx.coroutines.flow.FlowCollector

class ClassListCollector(
    private val viewModel: LoginViewModel,
) : FlowCollector<ResponseData<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ResponseData<*>) {
        if (value.code == STATUS_CODE_SUCCESS && value.data != null) {
            (viewModel.mClassList as UnPeekLiveData<Any>).postValue(value.data!!)
        } else {
            // A null or blank server message is replaced by a fixed network-error text, so the
            // failure observer always gets readable text.
            viewModel.mClassListFail.postValue(value.msg.takeUnless { it.isNullOrBlank() } ?: "网络异常！")
        }
    }
}

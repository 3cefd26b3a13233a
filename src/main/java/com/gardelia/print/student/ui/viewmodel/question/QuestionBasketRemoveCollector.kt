/*
 * Reports the result of removing a question from the basket by posting a fixed success text, or an
 * error text for any non-success code.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

class QuestionBasketRemoveCollector(
    private val viewModel: ErrorVariableViewModel,
) : FlowCollector<ResponseData<*>> {
    override suspend fun emit(value: ResponseData<*>) {
        if (value.code == STATUS_CODE_SUCCESS) {
            viewModel.mErrorBasketRemove.postValue("移除成功")
        } else {
            // For example, code other than success with msg null posts the fallback text, while
            // msg "limit" posts "limit".
            viewModel.mErrorBasketRemoveFail.postValue(
                if (value.msg.isNullOrBlank()) "网络异常！" else value.msg
            )
        }
    }

}

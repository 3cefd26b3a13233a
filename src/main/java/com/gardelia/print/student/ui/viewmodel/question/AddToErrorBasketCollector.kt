/*
 * Routes one error-basket insert response to the view model's LiveData, choosing the branch by
 * comparing the status code with the success constant.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class AddToErrorBasketCollector(private val model: ErrorVariableViewModel) :
    FlowCollector<ResponseData<*>> {
    override suspend fun emit(value: ResponseData<*>) {
        if (value.code == STATUS_CODE_SUCCESS) {
            model.mAddBasketState.postValue("加入错题篮成功")
        } else {
            // A null or blank server msg is replaced by a fixed fallback text.
            model.mAddBasketFail.postValue(if (value.msg.isNullOrBlank()) "网络异常！" else value.msg)
        }
    }
}

/*
 * Handles one variable-basket response, sharing mAddBasketState and mAddBasketFail with the
 * error-basket collector, so observers see both outcomes through the same LiveData and only the
 * text differs.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class AddToVariableBasketCollector(private val model: ErrorVariableViewModel) :
    FlowCollector<ResponseData<*>> {
    override suspend fun emit(value: ResponseData<*>) {
        if (value.code == STATUS_CODE_SUCCESS) {
            model.mAddBasketState.postValue("加入类题篮成功")
        } else {
            model.mAddBasketFail.postValue(if (value.msg.isNullOrBlank()) "网络异常！" else value.msg)
        }
    }
}

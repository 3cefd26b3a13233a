/*
 * Reports the result of adding a question to the basket by posting a fixed success text, or an
 * error text for any non-success code.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

class QuestionBasketInsertCollector(
    private val viewModel: ErrorVariableViewModel,
) : FlowCollector<ResponseData<*>> {
    override suspend fun emit(value: ResponseData<*>) {
        if (value.code == STATUS_CODE_SUCCESS) {
            viewModel.mErrorBasketInsert.postValue("添加成功")
        } else {
            // Blank or null msg values fall back to the fixed network-error text, so the UI always
            // gets a readable reason.
            viewModel.mErrorBasketInsertFail.postValue(
                if (value.msg.isNullOrBlank()) "网络异常！" else value.msg
            )
        }
    }

}

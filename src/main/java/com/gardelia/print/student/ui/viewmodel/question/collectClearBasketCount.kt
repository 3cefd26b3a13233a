/*
 * Clears a basket and reports the outcome via handleClearBasketCountResponse, suspending until the
 * single response is handled.
 */
package com.gardelia.print.student.ui.viewmodel.question

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** 通用清空错题/变式题篮 */
internal suspend fun ErrorVariableViewModel.collectClearBasketCount(
    type: Int, schoolId: String, subjectCode: String,
) {
    // An exception thrown by the request is not caught here and propagates to the caller.
    flow {
        val data = clearBasketCountFlow(type, schoolId, subjectCode)
        emit(data)
    }.flowOn(Dispatchers.IO).collect {
        // 设置试卷篮/变式题篮的数量
        handleClearBasketCountResponse(it)
    }
}

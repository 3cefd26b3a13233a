/*
 * Queries a basket count and publishes it via handleBasketCountResponse, suspending the caller
 * until the one response is handled.
 */
package com.gardelia.print.student.ui.viewmodel.question

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/** 通用查询错题/变式题篮数量 */
internal suspend fun ErrorVariableViewModel.collectBasketCount(
    type: Int,
    schoolId: String,
    subjectCode: String,
) {
    // flowOn moves only this request block onto IO; collection stays on the caller's dispatcher.
    flow {
        val data = getBasketCountFlow(type, schoolId, subjectCode)
        emit(data)
    }.flowOn(Dispatchers.IO).collect {
        // 设置试卷篮/变式题篮的数量
        handleBasketCountResponse(it)
    }
}

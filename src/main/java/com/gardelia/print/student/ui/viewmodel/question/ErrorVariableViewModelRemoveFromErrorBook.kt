/*
 * Sends a removal request for the given ids and reports the outcome through the view model's
 * success or failure LiveData.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// type 非 0 时移除变式题，否则移除错题
internal fun ErrorVariableViewModel.removeFromErrorBookFlow(type: Int, ids: String) = flow {
    val data = if (type != 0) {
        retrofit.service(1).postVariableQuestionRemove(ids)
    } else {
        retrofit.service(1).postErrorQuestionRemove(ids)
    }
    emit(data)
}

/**
 * flowOn moves only the upstream network call to Dispatchers.IO, while the collect block runs in
 * the caller's coroutine context.
 */
internal suspend fun ErrorVariableViewModel.removeFromErrorBookBlock(type: Int, ids: String) {
    removeFromErrorBookFlow(type, ids)
        .flowOn(Dispatchers.IO)
        .collect {
            if (it.code == STATUS_CODE_SUCCESS) {
                mRemoveFromErrorBook.postValue("设置成功")
            } else {
                // If the server message is null or blank, a generic network-error text is posted
                // instead.
                mRemoveFromErrorBookFail.postValue(if (it.msg.isNullOrBlank()) "网络异常！" else it.msg)
            }
        }
}

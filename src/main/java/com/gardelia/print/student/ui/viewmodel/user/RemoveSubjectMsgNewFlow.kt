/*
 * Builds a cold flow that, each time it is collected, passes type to one service call and emits
 * the response.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.flow

/**
 * 去除 学科消息新标记
 */
internal fun UserInfoViewModel.removeSubjectMsgNewFlow(type: Int) = flow<ResponseData<*>> {
    emit(
        retrofit.service(1)
            .removeSubjectMsgNew(type)
    )
}

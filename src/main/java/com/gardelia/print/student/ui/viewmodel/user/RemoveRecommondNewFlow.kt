/*
 * Builds a cold flow that, each time it is collected, makes one service call and emits its
 * response.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.flow

/**
 * 去除 推荐消息新标记
 */
internal fun UserInfoViewModel.removeRecommondNewFlow() = flow<ResponseData<*>> {
    emit(
        retrofit.service(1)
            .removeRecormendMsgNew()
    )
}

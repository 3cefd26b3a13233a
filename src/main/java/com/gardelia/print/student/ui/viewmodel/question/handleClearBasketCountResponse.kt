/*
 * Updates LiveData after a clear request: success posts 0 directly without re-querying, and
 * failure posts an error message.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

/** 处理清空错题/变式题篮接口响应。 */
internal fun ErrorVariableViewModel.handleClearBasketCountResponse(data: ResponseData<out Any>) {
    if (data.code == STATUS_CODE_SUCCESS) {
        mBasketCount.postValue(0)
    } else {
        // A msg that is null or blank, such as "  ", posts the fixed fallback text instead.
        mBasketCountFail.postValue(data.msg?.takeIf { it.isNotBlank() } ?: "网络异常！")
    }
}

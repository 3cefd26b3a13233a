/*
 * Turns a count response into LiveData updates: success posts the count, anything else posts an
 * error message.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

/** 套卷/变式题篮数量接口响应。 */
internal fun ErrorVariableViewModel.handleBasketCountResponse(data: ResponseData<Int>) {
    if (data.code == STATUS_CODE_SUCCESS) {
        // Null data on success posts 0.
        mBasketCount.postValue(data.data ?: 0)
    } else {
        mBasketCountFail.postValue( data.msg?.takeIf { it.isNotBlank() } ?: "网络异常！")
    }
}

/*
 * Sends the clear-basket request and returns the raw, unchecked response for
 * handleClearBasketCountResponse.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.network.ApiService
import com.gardelia.print.student.network.ResponseData

/** 调用清空错题/变式题篮接口。 */
internal suspend fun ErrorVariableViewModel.clearBasketCountFlow(
    type: Int,
    schoolId: String,
    subjectCode: String,
): ResponseData<out Any> {
    val service: ApiService = retrofit.service(1)
    // Only 0 selects the question basket; any other type clears the variant basket.
    return if (type == 0) {
        service.clearQuestionBasketCount(schoolId, subjectCode)
    } else {
        service.clearVariableBasketCount(schoolId, subjectCode)
    }
}

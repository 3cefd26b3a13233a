/*
 * Requests a basket's item count, returning the raw response for handleBasketCountResponse to
 * check.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.network.ApiService
import com.gardelia.print.student.network.ResponseData

/** 调用查询错题/变式题篮数量接口。 */
internal suspend fun ErrorVariableViewModel.getBasketCountFlow(
    type: Int,
    schoolId: String,
    subjectCode: String,
): ResponseData<Int> {
    val service: ApiService = retrofit.service(1)
    // Type 0 means the question basket; any other value queries the variant basket.
    return if (type == 0) {
        service.getQuestionBasketCount(schoolId, subjectCode)
    } else {
        service.getVariableBasketCount(schoolId, subjectCode)
    }
}

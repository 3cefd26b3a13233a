/*
 * Posts the school and subject to the error-question insert endpoint and emits the returned
 * response once to the receiving collector.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseData<*>>.addToErrorBookFlow(
    model: ErrorVariableViewModel,
    schoolId: String,
    subject: String
) {
    val data = model.retrofit.service(1).postErrorQuestionInsert(schoolId, subject)
    emit(data)
}

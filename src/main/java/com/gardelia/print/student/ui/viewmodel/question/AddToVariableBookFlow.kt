/*
 * Posts school and subject to the variable-question insert endpoint and emits that single response
 * to the receiving collector, as the error-book flow does.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseData<*>>.addToVariableBookFlow(
    model: ErrorVariableViewModel,
    schoolId: String,
    subject: String
) {
    val data = model.retrofit.service(1).postVariableQuestionInsert(schoolId, subject)
    emit(data)
}

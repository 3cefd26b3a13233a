/*
 * Calls the error-basket insert endpoint with the five identifiers, then emits that single
 * response to the receiving collector, which decides how to report it.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseData<*>>.addToErrorBasketFlow(
    model: ErrorVariableViewModel,
    schoolId: String,
    subjectCode: String,
    bookId: String,
    chapterCode: String,
    questionId: String
) {
    val data = model.retrofit.service(1).questionBasketInsert(
        schoolId,
        subjectCode,
        bookId,
        chapterCode,
        questionId
    )
    emit(data)
}

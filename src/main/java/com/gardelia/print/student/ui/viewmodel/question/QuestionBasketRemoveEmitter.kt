/*
 * Asks the server to remove one question from the basket, using the same five identifiers as the
 * insert request, then emits the single response to the collector.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.network.ApiService
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

suspend fun ErrorVariableViewModel.emitQuestionBasketRemove(
    collector: FlowCollector<ResponseData<out Any>>,
    schoolId: String,
    subjectCode: String,
    belongBook: String,
    chapterCode: String,
    questionId: String
) {
    val service = retrofit.service(1)
    collector.emit(
        service.questionBasketRemove(
            schoolId, subjectCode, belongBook,chapterCode, questionId
        )
    )
}

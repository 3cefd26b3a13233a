/*
 * Sends an error-question basket print request and passes its single response to the given
 * collector.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.network.ApiService
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

suspend fun ErrorVariableViewModel.emitPdfCreatePrintErrorQuestionBasket(
    collector: FlowCollector<ResponseData<out Any>>,
    schoolId: String,
    subjectCode: String,
    isPrintAnswers: Int,
    isPrintVariableQuestion: Int,
    isPrintSimilarQuestionAnswers: Int
) {
    // The emit below runs only after this service call returns; if the call throws, the collector
    // gets nothing and the exception reaches the caller.
    val service = retrofit.service(1)
    collector.emit(
        service.PrintErrorQuestionBasket(
            schoolId, subjectCode, isPrintAnswers,isPrintVariableQuestion,isPrintSimilarQuestionAnswers
        )
    )
}

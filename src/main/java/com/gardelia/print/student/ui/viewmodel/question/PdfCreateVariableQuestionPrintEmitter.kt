/*
 * Requests a PDF of the variable questions identified by ids and emits the one response to the
 * collector.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.network.ApiService
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

suspend fun ErrorVariableViewModel.emitPdfCreateVariableQuestionPrint(
    collector: FlowCollector<ResponseData<out Any>>,
    schoolId: String,
    subjectCode: String,
    ids: String,
    source: Int,
    isPrintAnswers: Int
) {
    // Because FlowCollector is contravariant, collectors typed as FlowCollector<ResponseData<*>>
    // can be passed here and receive this response.
    val service = retrofit.service(1)
    collector.emit(
        service.pdfCreateVariableQuestionBook(
            schoolId, subjectCode, ids,source, isPrintAnswers
        )
    )
}

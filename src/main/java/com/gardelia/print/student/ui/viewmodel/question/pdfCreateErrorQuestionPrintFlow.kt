/*
 * Posts a request to build the error-question-book print PDF and returns the raw response without
 * checking its code.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.network.ApiService
import com.gardelia.print.student.network.ResponseData

/** 调用生成错题本打印 PDF 接口。 */
internal suspend fun ErrorVariableViewModel.pdfCreateErrorQuestionPrintFlow(
    schoolId: String,
    subjectCode: String,
    ids: String,
    isPrintAnswers: Int,
    isPrintVariable: Int,
    isPrintSimilarQuestionAnswers: Int,
): ResponseData<out Any> {
    val service: ApiService = retrofit.service(1)
    // All six arguments are forwarded unchanged in this order, and the Int flags get no validation
    // here.
    return service.postPrintErrorQuestionBook(
        schoolId,
        subjectCode,
        ids,
        isPrintAnswers,
        isPrintVariable,
        isPrintSimilarQuestionAnswers,
    )
}

/*
 * Asks the server to add one question, located by school, subject, book and chapter, to the
 * basket, then emits the single response to the collector.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.network.ApiService
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

suspend fun ErrorVariableViewModel.emitQuestionBasketInsert(
    collector: FlowCollector<ResponseData<out Any>>,
    schoolId: String,
    subjectCode: String,
    belongBook: String,
    chapterCode: String,
    questionId: String
) {
    val service = retrofit.service(1)
    collector.emit(
        service.questionBasketInsert(
            schoolId, subjectCode, belongBook,chapterCode, questionId
        )
    )
}

/*
 * Sends the variable-basket replace request, which carries the exam question id, a questionIds
 * string and an integer printMedia along with the book and chapter, and emits the one response
 * downstream.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseData<*>>.addToVariableBasketFlow(
    model: ErrorVariableViewModel,
    schoolId: String,
    subjectCode: String,
    examQuestionId: String,
    bookId: String,
    chapterCode: String,
    questionIds: String,
    printMedia: Int
) {
    val data = model.retrofit.service(1).postVariableBasketReplace(
        schoolId,
        subjectCode,
        examQuestionId,
        bookId,
        chapterCode,
        questionIds,
        printMedia
    )
    emit(data)
}

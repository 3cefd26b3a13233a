/*
 * Wraps one getQuestionHtmlData call for id, made through service(1), in a cold flow that emits
 * its single response on each collection.
 */
package com.gardelia.print.student.ui.fragment.home.card

import kotlinx.coroutines.flow.flow

class QuestionHtmlDataFlow(private val viewModel: ScanPhotoViewModel, private val id: String) {

    fun create() = flow {
        val create =
            viewModel.retrofit.service(1).getQuestionHtmlData(id)
        emit(create)
    }

}

/*
 * Fetches the question tree for a subject, chapter and school, then publishes either the tree or a
 * failure message through the view model's LiveData.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal fun ErrorVariableViewModel.requestQuestionTreeFlow(subjectCode: String, chapterCode: String, schoolId: String) =
    flow {
        val data = retrofit.service(1).getQuestionTree(subjectCode, chapterCode, schoolId)
        emit(data)
    }

internal suspend fun ErrorVariableViewModel.requestQuestionTreeBlock(subjectCode: String, chapterCode: String, schoolId: String) {
    requestQuestionTreeFlow(subjectCode, chapterCode, schoolId)
        .flowOn(Dispatchers.IO)
        .collect {
            // Success needs both the success status code and a non-null payload, so a success code
            // with null data is reported as a failure using the server message or the generic
            // text.
            if (it.code == STATUS_CODE_SUCCESS && it.data != null) {
                mQuestionTree.postValue(it.data!!)
            } else {
                mQuestionTreeFail.postValue(if (it.msg.isNullOrBlank()) "网络异常！" else it.msg)
            }
        }
}

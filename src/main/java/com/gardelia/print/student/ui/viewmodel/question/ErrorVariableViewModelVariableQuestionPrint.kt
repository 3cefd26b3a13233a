/*
 * Requests server-side generation of a variable-question print file and tells the user whether the
 * request was accepted.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

internal fun ErrorVariableViewModel.variableQuestionPrintFlow(
    schoolId: String,
    subjectCode: String,
    source: Int,
    analysis: Int
) = flow {
    val data =
        retrofit.service(1).pdfCreateVariableQuestionPrint(schoolId, subjectCode, source, analysis)
    emit(data)
}

internal suspend fun ErrorVariableViewModel.variableQuestionPrintBlock(
    schoolId: String,
    subjectCode: String,
    source: Int,
    analysis: Int
) {
    // Only the request in the flow runs on Dispatchers.IO, and the result is handled in the
    // caller's context.
    variableQuestionPrintFlow(schoolId, subjectCode, source, analysis)
        .flowOn(Dispatchers.IO)
        .collect {
            // A success code only means that generation has started, because the response data is
            // not read; the posted text sends the user to the download center for the file.
            if (it.code == STATUS_CODE_SUCCESS) {
                mVariableQuestionPrint.postValue("文件生成中\n请在“个人中心-下载中心”查看并下载文件")
            } else {
                mVariableQuestionPrintFail.postValue(if (it.msg.isNullOrBlank()) "网络异常！" else it.msg)
            }
        }
}

/*
 * Maps the response of a variable-question print request to view-model state: the success code
 * posts a fixed notice, and any other code posts the server msg or a network-error fallback.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

class PdfCreateVariableQuestionPrintCollector(
    private val viewModel: ErrorVariableViewModel,
) : FlowCollector<ResponseData<*>> {
    override suspend fun emit(value: ResponseData<*>) {
        if (value.code == STATUS_CODE_SUCCESS) {
            viewModel.mPdfCreateVariableQuestionPrint.postValue("文件生成中\n请在“个人中心-下载中心”查看并下载文件")
        } else {
            // Only this branch reads msg; a successful response's data and msg are ignored.
            viewModel.mPdfCreateVariableQuestionPrintFail.postValue(
                if (value.msg.isNullOrBlank()) "网络异常！" else value.msg
            )
        }
    }

}

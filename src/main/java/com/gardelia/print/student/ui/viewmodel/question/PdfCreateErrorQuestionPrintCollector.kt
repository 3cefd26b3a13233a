/*
 * Turns one server response for an error-question print job into view-model state: the success
 * code posts a fixed "file is being generated" notice, and any other code posts an error text to
 * the failure field.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

class PdfCreateErrorQuestionPrintCollector(
    private val viewModel: ErrorVariableViewModel,
) : FlowCollector<ResponseData<*>> {
    override suspend fun emit(value: ResponseData<*>) {
        if (value.code == STATUS_CODE_SUCCESS) {
            viewModel.mPdfCreateErrorQuestionPrint.postValue("文件生成中\n请在“个人中心-下载中心”查看并下载文件")
        } else {
            viewModel.mPdfCreateErrorQuestionPrintFail.postValue(
                if (value.msg.isNullOrBlank()) "网络异常！" else value.msg
            )
        }
    }

}

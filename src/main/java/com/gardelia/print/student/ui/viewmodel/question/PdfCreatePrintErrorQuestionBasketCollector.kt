/*
 * Handles the response to an error-question basket print request by posting a fixed notice on
 * success or an error text on failure.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

class PdfCreatePrintErrorQuestionBasketCollector(
    private val viewModel: ErrorVariableViewModel,
) : FlowCollector<ResponseData<*>> {
    override suspend fun emit(value: ResponseData<*>) {
        if (value.code == STATUS_CODE_SUCCESS) {
            viewModel.mPdfCreatePrintErrorQuestionBasket.postValue("文件生成中\n请在“个人中心-下载中心”查看并下载文件")
        } else {
            // A null, empty or whitespace-only msg, such as "  ", is replaced by the fixed
            // network-error text, so this branch never posts a blank message.
            viewModel.mPdfCreatePrintErrorQuestionBasketFail.postValue(
                if (value.msg.isNullOrBlank()) "网络异常！" else value.msg
            )
        }
    }

}

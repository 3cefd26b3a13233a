/*
 * Routes a question HTML response to the view model. A success code with non-null data goes to
 * htmlData. Anything else goes to htmlDataFail, carrying the server message, or a fixed
 * network-error text when that message is null or blank.
 */
package com.gardelia.print.student.ui.fragment.home.card

import com.gardelia.print.student.bean.HtmlInfoBean
import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

class QuestionHtmlDataCollector(private val viewModel: ScanPhotoViewModel) :
    FlowCollector<ResponseData<List<HtmlInfoBean>>> {
    override suspend fun emit(value: ResponseData<List<HtmlInfoBean>>) {
        val data = value.data
        if (value.code == STATUS_CODE_SUCCESS && data != null) {
            viewModel.htmlData.postValue(data)
        } else {
            val msg = value.msg
            if (msg.isNullOrBlank()) {
                viewModel.htmlDataFail.postValue("网络异常！")
            } else {
                viewModel.htmlDataFail.postValue(msg)
            }
        }
    }

}

/*
 * Sends the outcome of an upload response to the ScanPhotoViewModel's live data. A success code
 * that comes with data posts that data to uploadCardData, and any other response posts a failure
 * message to uploadCardFail.
 */
package com.gardelia.print.student.ui.fragment.home.card

import com.gardelia.print.student.bean.ScanExamResultDataBean
import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

class ScanPhotoUploadCollector(
    private val viewModel: ScanPhotoViewModel,
) : FlowCollector<ResponseData<ScanExamResultDataBean>> {

    override suspend fun emit(value: ResponseData<ScanExamResultDataBean>) {
        if (value.code == STATUS_CODE_SUCCESS && value.data != null) {
            viewModel.uploadCardData.postValue(value.data!!)
        } else {
            // A null or blank msg is replaced with a fixed fallback text, so observers always
            // receive something to show.
            viewModel.uploadCardFail.postValue(
                if (value.msg.isNullOrBlank()) "网络异常！" else value.msg,
            )
        }
    }
}

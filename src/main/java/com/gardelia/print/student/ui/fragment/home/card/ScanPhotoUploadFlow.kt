/*
 * Fetches the upload result for one image id through service 2 of the view model's retrofit, then
 * hands it to the given collector.
 */
package com.gardelia.print.student.ui.fragment.home.card

import com.gardelia.print.student.bean.ScanExamResultDataBean
import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun ScanPhotoViewModel.emitUploadCard(
    collector: FlowCollector<ResponseData<ScanExamResultDataBean>>,
    imgId: String,
) {
    collector.emit(retrofit.service(2).imgScanUpload(imgId))
}

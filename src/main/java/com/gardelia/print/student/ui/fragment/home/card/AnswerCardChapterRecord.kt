/*
 * Requests a group's chapter record and posts either the payload or an error message to the view
 * model's matching holders.
 */
package com.gardelia.print.student.ui.fragment.home.card

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS

suspend fun ScanPhotoViewModel.answerCardChapterRecord(groupId:String) {
    val data = retrofit.service(1).answerCardChapterRecord(groupId)
    // Both a success code and non-null data are required, so a success reply with null data is
    // reported as a failure.
    if (data.code == STATUS_CODE_SUCCESS && data.data != null) {
        answerCardChapterRecord.postValue(data.data!!)
    } else {
        answerCardChapterRecordFail.postValue(
            if (data.msg.isNullOrBlank()) "网络异常！" else data.msg
        )
    }
}

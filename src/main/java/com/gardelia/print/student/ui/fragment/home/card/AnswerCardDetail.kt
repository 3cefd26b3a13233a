/*
 * Loads answer-card detail for a school, class and chapter codes. It posts the payload on success,
 * or posts a message to the failure holder otherwise.
 */
package com.gardelia.print.student.ui.fragment.home.card

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS

suspend fun ScanPhotoViewModel.answerCardDetail(schoolId: String, classId: String, chapterCodes: String) {
    val data = retrofit.service(1).answerCardDetail(schoolId, classId, chapterCodes)
    if (data.code == STATUS_CODE_SUCCESS && data.data != null) {
        answerCardDetail.postValue(data.data!!)
    } else {
        // A null or blank server message is replaced by the fixed fallback text, so the failure
        // holder always receives non-empty text.
        answerCardDetailFail.postValue(
            if (data.msg.isNullOrBlank()) "网络异常！" else data.msg
        )
    }
}

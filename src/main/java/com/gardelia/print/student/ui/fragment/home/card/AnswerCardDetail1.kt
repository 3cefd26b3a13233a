/*
 * Follows the same request-and-post flow as the chapter-codes detail, but for a single chapter
 * code. It reports to its own answerCardDetail1 and answerCardDetailFail1 holders.
 */
package com.gardelia.print.student.ui.fragment.home.card

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS

suspend fun ScanPhotoViewModel.answerCardDetail1(schoolId: String, classId: String, chapterCode: String) {
    val data = retrofit.service(1).answerCardDetail1(schoolId, classId, chapterCode)
    if (data.code == STATUS_CODE_SUCCESS && data.data != null) {
        answerCardDetail1.postValue(data.data!!)
    } else {
        // A blank or null message from the reply is swapped for the fixed fallback text before
        // posting.
        answerCardDetailFail1.postValue(
            if (data.msg.isNullOrBlank()) "网络异常！" else data.msg
        )
    }
}

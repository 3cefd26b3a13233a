/*
 * Fetches the subject list for a school and class, then posts either the list or a failure
 * message.
 */
package com.gardelia.print.student.ui.fragment.home.card

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS

suspend fun ScanPhotoViewModel.answerSubjectList(schoolId:String,classId: String) {
    // If this call throws, the exception reaches the caller and neither holder is updated.
    val data = retrofit.service(1).answerSubjectList(schoolId,classId)
    if (data.code == STATUS_CODE_SUCCESS && data.data != null) {
        answerSubjectList.postValue(data.data!!)
    } else {
        // Each call posts to exactly one of the two holders, never both.
        answerSubjectListFail.postValue(
            if (data.msg.isNullOrBlank()) "网络异常！" else data.msg
        )
    }
}

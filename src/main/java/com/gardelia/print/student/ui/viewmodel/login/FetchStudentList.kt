/*
 * Fetches the student list for the given code and emits the raw response, leaving success and
 * error handling to whichever collector receives it.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.bean.StudentBean
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseData<List<StudentBean>>>.fetchStudentList(
    model: LoginViewModel,
    code: String?,
) {
    emit(model.retrofit.service(1).getStudentList(code))
}

/*
 * Requests one class list through the view model's retrofit service and emits that response once
 * to the receiving collector.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.bean.ClassBean
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseData<List<ClassBean>>>.fetchClassList(
    model: LoginViewModel,
    schoolId: String?,
    gradeCode: String?,
    yearCode: String?,
) {
    // A null schoolId is sent as an empty string, while gradeCode and yearCode pass through
    // unchanged, even when null.
    emit(model.retrofit.service(1).getClassList(schoolId.orEmpty(), gradeCode, yearCode))
}

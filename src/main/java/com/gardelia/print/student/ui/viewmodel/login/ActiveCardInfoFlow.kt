/*
 * Gathers school, year and grade lists for a card into one ActiveCardData, emitting exactly one
 * value per call.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.bean.ActiveCardData

import kotlinx.coroutines.flow.FlowCollector

// Emits an ActiveCardData on success, or an error message String on failure.
internal suspend fun FlowCollector<Any>.emitActiveCardInfo(
    viewModel: LoginViewModel,
    cardNum: String
) {
    // Requested even when the school lookup later fails; checked only afterwards.
    val dataYear = viewModel.retrofit.service(1).getYearList()
    val dataSchool = viewModel.retrofit.service(1).getSchoolInfo(cardNum)
    if (dataSchool.code != 200 || dataSchool.data == null) {
        emit("获取信息失败！")
        return
    }
    // Needs the school id, so it runs only after a successful school lookup.
    val dataGrade = viewModel.retrofit.service(1).getGradeList(dataSchool.data!!.schoolId)
    if (dataYear.code != 200 || dataYear.data == null || dataGrade.code != 200 || dataGrade.data == null) {
        emit("获取信息失败！")
        return
    }
    emit(ActiveCardData(dataSchool.data!!, dataYear.data!!, dataGrade.data!!))
}

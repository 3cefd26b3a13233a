/*
 * Routes the flow's result string: the exact success text goes to mSubjectInfoInfo, and any other
 * text goes to mSubjectInfoInfoFail as the error.
 */
package com.gardelia.print.student.ui.viewmodel.user

import kotlinx.coroutines.flow.FlowCollector

class SubjectInfoCollector(private val model: UserInfoViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value == "获取成功") {
            model.mSubjectInfoInfo.postValue("获取成功")
        } else {
            model.mSubjectInfoInfoFail.postValue(value)
        }
    }
}

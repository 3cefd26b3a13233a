/*
 * Routes one error-book insert response to the view model: a success code posts a fixed
 * confirmation to mAddErrorBook, anything else goes to mAddErrorBookFail.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class AddToErrorBookCollector(private val model: ErrorVariableViewModel) :
    FlowCollector<ResponseData<*>> {
    override suspend fun emit(value: ResponseData<*>) {
        if (value.code == STATUS_CODE_SUCCESS) {
            model.mAddErrorBook.postValue("加入成功！\n请在个人中心查看错题集")
        } else {
            // A null or blank msg falls back to a fixed text.
            model.mAddErrorBookFail.postValue(if (value.msg.isNullOrBlank()) "网络异常！" else value.msg)
        }
    }
}

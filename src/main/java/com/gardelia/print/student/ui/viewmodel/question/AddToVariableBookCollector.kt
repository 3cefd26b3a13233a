/*
 * Handles one variable-book response through the same mAddErrorBook and mAddErrorBookFail LiveData
 * as the error-book collector, differing only in its success text; a null or blank msg falls back
 * to fixed text.
 */
package com.gardelia.print.student.ui.viewmodel.question

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class AddToVariableBookCollector(private val model: ErrorVariableViewModel) :
    FlowCollector<ResponseData<*>> {
    override suspend fun emit(value: ResponseData<*>) {
        if (value.code == STATUS_CODE_SUCCESS) {
            model.mAddErrorBook.postValue("加入成功！\n请在个人中心查看类题集")
        } else {
            model.mAddErrorBookFail.postValue(if (value.msg.isNullOrBlank()) "网络异常！" else value.msg)
        }
    }
}

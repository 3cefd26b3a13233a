/*
 * Makes one password-change request through service(1) with the school id and the old and new
 * passwords, then emits the response unchanged to the given collector.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class ModifyPswFlowBlock(private val viewModel: UserInfoViewModel, private val schoolId: String, private val oldPsw: String, private val newPsw: String) {
    suspend operator fun invoke(collector: FlowCollector<ResponseData<out Any?>>) {
        collector.emit(viewModel.retrofit.service(1).getUpdateCode(schoolId, oldPsw, newPsw))
    }
}

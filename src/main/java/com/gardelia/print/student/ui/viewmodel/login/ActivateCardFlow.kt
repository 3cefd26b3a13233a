/*
 * Performs the card activation call and emits its one response to the collector.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseData<Any>>.emitActivateCard(
    viewModel: LoginViewModel,
    mCard: String,
    schoolId: String?,
    userGuid: String,
    psw: String,
    yearCode: String
) = emit(
    viewModel.retrofit.service(1)
        .activateCard(mCard, schoolId ?: "", userGuid, psw, yearCode)
)

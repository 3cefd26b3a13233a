/*
 * Fetches the pay number for the given data, which may be null, and emits the single response
 * unchanged to the receiving collector.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseData<String>>.fetchPayNo(
    model: LoginViewModel,
    data: String?,
) {
    val retrofit = model.retrofit
    emit(retrofit.service(1).getCardPayNo(data))
}

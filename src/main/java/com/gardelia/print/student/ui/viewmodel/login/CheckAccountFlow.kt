/*
 * Sends the account check request and emits its one response for a collector such as
 * CheckAccountCollector.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseData<Any>>.emitCheckAccount(
    viewModel: LoginViewModel,
    account: String
) = emit(viewModel.retrofit.service(1).checkAccount(account))

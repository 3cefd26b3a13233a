/*
 * Requests a verification code for the account and session, both passed through even when null,
 * and emits the raw response to the collector.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseData<*>>.fetchVerifyCode(
    model: LoginViewModel,
    account: String?,
    session: String?,
) {
    emit(model.retrofit.service(1).getVerifyCode1(account, session))
}

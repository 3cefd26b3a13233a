/*
 * Fetches card information for the given card number and emits the single response to the
 * collector, passing a fixed second argument.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseData<String>>.emitCardNum(
    viewModel: LoginViewModel,
    cardNum: String
) = emit(
    viewModel.retrofit.service(1)
        .getCardInfo(cardNum, "eyJ1c2VyR3VpZCI6IjEwMTAwMDAwN\$IsImV4cCI6MTU3NjE0NTEwMH0")
)

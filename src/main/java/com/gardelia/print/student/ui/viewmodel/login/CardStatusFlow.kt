/*
 * Requests a card's status and emits the one response, leaving all success and failure handling to
 * the collector.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.bean.CardStatus
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResponseData<CardStatus>>.emitCardStatus(
    viewModel: LoginViewModel,
    cardNum: String
) = emit(viewModel.retrofit.service(1).getCardStatus(cardNum))

/*
 * Routes each result of emitActiveCardInfo to LiveData, splitting on its runtime type.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.bean.ActiveCardData

import kotlinx.coroutines.flow.FlowCollector

class ActiveCardInfoCollector(private val viewModel: LoginViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is String) {
            viewModel.mActieCardInfoFail.postValue(value)
        } else {
            // Any other value is assumed to be ActiveCardData; the cast throws otherwise.
            viewModel.mActieCardInfo.postValue(value as ActiveCardData)
        }
    }
}

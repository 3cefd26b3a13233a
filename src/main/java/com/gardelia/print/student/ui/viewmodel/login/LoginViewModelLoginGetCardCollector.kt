/*
 * Logs each emitted card number and posts it to the view model's loginGetCard live data, one post
 * per value.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.util.CLgUtil
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelLoginGetCardCollector constructor(private val viewModel: LoginViewModel) :
    FlowCollector<String> {
    override suspend fun emit(value: String) {
        CLgUtil.d("card = $value")
        viewModel.loginGetCard.postValue(value)
    }
}

/*
 * Performs the card login as a flow body. The password is first encrypted through the service, and
 * only a success code with non-empty encrypted text leads to loginByCard, whose response is
 * emitted whatever its code.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import com.gardelia.print.student.ui.adapter.bean.LoginBean
import com.gardelia.print.student.util.CLgUtil
import kotlinx.coroutines.flow.FlowCollector

// Encrypts the password, logs in by card number and emits the login response.
internal class LoginViewModelLoginFlow constructor(private val viewModel: LoginViewModel, private val psw: String, private val cardNum: String) {

    suspend operator fun invoke(
        it: FlowCollector<ResponseData<LoginBean>>
    ) {

        val result = viewModel.retrofit.service(1).encryPsw(psw)
        if (result.code == STATUS_CODE_SUCCESS) {
            val s = result.data
            if (!s.isNullOrEmpty()) {
                CLgUtil.d("card $cardNum")
                val result1 = viewModel.retrofit.service(1).loginByCard(cardNum, s)
                it.emit(result1)
                // Returning here stops the failure post below from also firing after a response
                // was emitted.
                return
            }
        }
        viewModel.loginFail.postValue("请求失败，请重试")
    }
}

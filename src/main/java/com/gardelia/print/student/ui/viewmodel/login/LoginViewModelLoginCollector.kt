/*
 * Handles the login response: only a success code with non-null data stores the token and the card
 * number this collector was built with, then posts the data to loginData.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import com.gardelia.print.student.ui.adapter.bean.LoginBean
import com.gardelia.print.student.util.CLgUtil
import kotlinx.coroutines.flow.FlowCollector

class LoginViewModelLoginCollector constructor(private val cardNum: String, private val viewModel: LoginViewModel) :
    FlowCollector<ResponseData<LoginBean>> {

    override suspend fun emit(
        it: ResponseData<LoginBean>
    ) {
        if (it.code == STATUS_CODE_SUCCESS && it.data != null) {
            SpCacheUtil.encode("USER_TOKEN", it.data?.token)
            SpCacheUtil.encode("CARD_NUM", cardNum)
            CLgUtil.d("登录成功")
            viewModel.loginData.postValue(it.data!!)
        } else {
            // A null or blank server message falls back to a fixed network-error text, so
            // loginFail never receives an empty string.
            viewModel.loginFail.postValue(if (it.msg.isNullOrBlank()) "网络异常！" else it.msg)
        }
    }
}

/*
 * Calls the code-validation service with the account and code, then emits its response unchanged
 * to the receiving collector.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

/**
 *校验账号验证码
 */
internal suspend fun FlowCollector<ResponseData<*>>.validateCodeFlow(model: LoginViewModel,account:String,vCode:String){
    emit(model.retrofit.service(1).codeValidate(account, vCode))
}

/*
 * Routes each code-validation response to one of two LiveData fields on the given LoginViewModel,
 * chosen by its status code.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

/**
 *请求验证接口执行结果回调
 */
class ValidateCodeCollector (private val model:LoginViewModel) :
    FlowCollector<ResponseData<*>> {
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: ResponseData<*>) {
        if (value.code== STATUS_CODE_SUCCESS){
            model.mValidateCode.postValue(value as ResponseData<Any>)
        }else{
            // A null or empty server message falls back to a fixed network-error text, so the
            // failure observer never receives a blank string.
            model.mValidateCodeFail.postValue(if (value.msg.isNullOrEmpty()) "网络异常!" else value.msg)
        }
    }
}

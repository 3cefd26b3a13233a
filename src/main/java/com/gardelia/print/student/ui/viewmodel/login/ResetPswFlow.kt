/*
 * Encrypts the new password with one service call, then passes the account, the encrypted password
 * and the code to a reset call and emits that response.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData

import kotlinx.coroutines.flow.FlowCollector

/**
 *通过确定验证码重置密码
 */
internal suspend  fun FlowCollector<ResponseData<*>>.resetPswFlow(
    model :LoginViewModel,
    newPsw:String,account:String,vCode:String
){
    val response = model.retrofit.service(1).encryPsw(newPsw)        //对新密码进行加密
    // If the status is not success or the encrypted value is null or empty, nothing is emitted and
    // only a fixed failure text is posted.
    if(response.code==STATUS_CODE_SUCCESS&&(!response.data.isNullOrEmpty())){
        val resetPsw = model.retrofit.service(1).
                resetPsw(account, response.data, vCode)
        emit(resetPsw)
    }else{
        model.mResetPswFail.postValue("设置密码失败，请重试")
    }
}

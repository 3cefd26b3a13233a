/*
 * Runs two card requests, an info lookup and a payment, through service(1) of the injected
 * JRetrofit and reports each outcome on its own success and failure LiveData. Each request is a
 * one-shot flow moved to Dispatchers.IO and collected inside launchUI, whose error lambda posts
 * its text to the same failure LiveData.
 */
package com.gardelia.print.student.ui.viewmodel.login

import androidx.lifecycle.MutableLiveData
import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.JRetrofit
import com.gardelia.print.student.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class CardPayViewModel @Inject constructor(var retrofit: JRetrofit):BaseViewModel(){

    val mCardInfo = MutableLiveData<Int>()
    val mCardInfoFail = MutableLiveData<String >()

    /**
     * Success needs the success code and a positive data value; data of 0 or null goes to failure
     * with the server msg, or the fixed fallback text if msg is blank.
     */
    fun getCardPayInfo( cardNum:String, psw: String): Job = launchUI({
            flow { emit(retrofit.service(1).getCardPayInfo(cardNum, psw)) }
                    .flowOn(Dispatchers.IO)
                    .collect { data ->
                        if (data.code == STATUS_CODE_SUCCESS && null != data.data && data.data as Int > 0) {
                            mCardInfo.postValue(data.data)
                        }else{
                            mCardInfoFail.postValue(if (data.msg.isNullOrBlank()) "网络异常！" else data.msg)
                        }
                    }
    }, {
        mCardInfoFail.postValue(it)
    })

    val mCardPay = MutableLiveData<String >()
    val mCardPayFail = MutableLiveData<String >()

    /**
     * Only the code decides success here; the response body is ignored and a fixed message is
     * posted.
     */
    fun cardPay( schoolId: String, classId: String, cardNum: String, psw: String): Job = launchUI({
            flow { emit(retrofit.service(1).cardPay(schoolId, classId, cardNum, psw)) }
                    .flowOn(Dispatchers.IO)
                    .collect { data ->
                        if (data.code == STATUS_CODE_SUCCESS ) {
                            mCardPay.postValue("充值成功")
                        }else{
                            mCardPayFail.postValue(if (data.msg.isNullOrBlank()) "网络异常！" else data.msg)
                        }
                    }
    }, {
        mCardPayFail.postValue(it)
    })


}

/*
 * Ignores the emitted value and reposts mPersonInfo to mUserInfo so observers redraw the message
 * badges.
 */
package com.gardelia.print.student.ui.viewmodel.user

import kotlinx.coroutines.flow.FlowCollector

class NewMsgCollector(private val model: UserInfoViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        //通知界面刷新消息红点
        model.mUserInfo.postValue(model.mPersonInfo)
    }
}

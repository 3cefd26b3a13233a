/*
 * A function object that returns a new, empty UnPeekLiveData<PersonInfoBean> on each invoke, so
 * every caller gets its own instance.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.ui.adapter.bean.PersonInfoBean
import com.kunminx.architecture.ui.callback.UnPeekLiveData

internal object UserInfoLiveData : () -> UnPeekLiveData<PersonInfoBean> {
    override fun invoke(): UnPeekLiveData<PersonInfoBean> {
        return UnPeekLiveData()
    }
}

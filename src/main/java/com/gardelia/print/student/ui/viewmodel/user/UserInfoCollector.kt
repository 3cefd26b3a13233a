/*
 * Ignores the emitted value and posts the view model's mPersonInfo to mUserInfo; UserInfoFlowBlock
 * emits that same field.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.ui.adapter.bean.PersonInfoBean
import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(private val viewModel: UserInfoViewModel) : FlowCollector<PersonInfoBean?> {

    override suspend fun emit(value: PersonInfoBean?) {
        viewModel.mUserInfo.postValue(viewModel.mPersonInfo)
    }

}

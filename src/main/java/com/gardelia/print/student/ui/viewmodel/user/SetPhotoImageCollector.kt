/*
 * Sends a photo-upload response to the view model: a success code posts the returned string to
 * mPhoto, and any other code posts to mPhotoFail and shows a toast.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ResponseData
import com.gardelia.print.student.util.ExceptionUtil
import kotlinx.coroutines.flow.FlowCollector

internal class SetPhotoImageCollector(
    private val viewModel: UserInfoViewModel
) : FlowCollector<ResponseData<String>> {
    override suspend fun emit(value: ResponseData<String>) {
        if (value.code == STATUS_CODE_SUCCESS) {
            // A null data on success posts an empty string, not null.
            viewModel.mPhoto.postValue(value.data ?: "")
        } else {
            // On failure, data is used as the message, with a fixed fallback text when it is null.
            viewModel.mPhotoFail.postValue(value.data ?: "网络异常")
            ExceptionUtil.showToast(value.data ?: "网络异常")
        }
    }
}

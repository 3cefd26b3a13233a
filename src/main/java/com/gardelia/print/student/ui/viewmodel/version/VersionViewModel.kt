/*
 * Fetches the app's version update info and publishes the result through two LiveData fields: one
 * carries the update bean on success, the other a failure message string. The isRequest flag is
 * set before the request and cleared on every outcome, so overlapping calls never start a second
 * request.
 */
package com.gardelia.print.student.ui.viewmodel.version

import androidx.lifecycle.MutableLiveData
import com.gardelia.print.student.bean.VersionUpdateInfoBean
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
class VersionViewModel @Inject constructor(var retrofit: JRetrofit) : BaseViewModel() {
    val mVersionAppInfo: MutableLiveData<VersionUpdateInfoBean> by lazy { MutableLiveData<VersionUpdateInfoBean>() }
    val mVersionAppInfoFail: MutableLiveData<String> by lazy { MutableLiveData<String>() }
    /**
     * Read and written only by getVersionInfo. It must be cleared on each exit path, or every
     * later call returns without requesting.
     */
    var isRequest = false;
    fun getVersionInfo(): Job {
        return launchUI({
            // skip when a request is already running
            if (isRequest) return@launchUI
            isRequest = true
            // flowOn runs the service call on the IO dispatcher, while collect stays in the
            // launching coroutine.
            flow {
                emit(retrofit.service(1).getVersionInfo())  //发送请求
            }.flowOn(Dispatchers.IO)
                .collect {
                    if (it.code == STATUS_CODE_SUCCESS) {
                        if (it.data == null) {
                            // A success with no data still posts an empty bean, so observers get a
                            // result.
                            mVersionAppInfo.postValue(VersionUpdateInfoBean())
                        } else {
                            mVersionAppInfo.postValue(it.data!!)
                        }
                    } else {
                        mVersionAppInfoFail.postValue("网络异常")
                    }
                    isRequest = false
                }
        }, {
            // On the error path, the guard is reset and the handler's message string is forwarded.
            isRequest = false
            mVersionAppInfoFail.postValue(it)
        })
    }

}

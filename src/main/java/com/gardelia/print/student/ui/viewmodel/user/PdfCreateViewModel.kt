/*
 * Sends three PDF-file requests (print status change, regeneration, deletion) through
 * retrofit.service(1), each inside a coroutine from launchUI with the call moved to
 * Dispatchers.IO. Each request has its own success and failure UnPeekLiveData pair, created lazily
 * on first access. The response code is compared with STATUS_CODE_SUCCESS to pick which one is
 * posted. Success values come from the caller's own arguments or a fixed message, not from the
 * response body.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.JRetrofit
import com.gardelia.print.student.ui.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class PdfCreateViewModel @Inject constructor(
    var retrofit: JRetrofit
) : BaseViewModel() {
    /**
     * 更改pdf文件的打印状态
     *
     */
    val mUpdatePrintStatus: UnPeekLiveData<Int> by lazy { UnPeekLiveData<Int>() }
    val mUpdatePrintStatusFail: UnPeekLiveData<String> by lazy { UnPeekLiveData<String>() }
    /**
     * source is sent to the server but share is not; share is only echoed back on success, e.g.
     * share = 1 posts 1 to mUpdatePrintStatus.
     */
    fun updatePrintStatus(schoolId: String, classId: String, id: String, source: Int, share: Int): Job =
        launchUI({
            flow {
                emit(retrofit.service(1).updatePrintStatus(schoolId, classId, id, source))
            }.flowOn(Dispatchers.IO).collect {
                if (it.code == STATUS_CODE_SUCCESS) {
                    mUpdatePrintStatus.postValue(share)
                } else {
                    mUpdatePrintStatusFail.postValue("修改失败")
                }
            }
        }, { mUpdatePrintStatusFail.postValue(it) })


    val mRecreatePdf: UnPeekLiveData<Int> by lazy { UnPeekLiveData<Int>() }
    val mRecreatePdfFail: UnPeekLiveData<String> by lazy { UnPeekLiveData<String>() }
    /**
     * position is never sent; it is posted back on success so the observer gets the value it
     * passed in.
     */
    fun recreatePdf(id: String, position: Int): Job =
        launchUI({
            flow {
                emit(retrofit.service(1).recreatePdf(id))
            }.flowOn(Dispatchers.IO).collect {
                if (it.code == STATUS_CODE_SUCCESS) {
                    mRecreatePdf.postValue(position)
                } else {
                    mRecreatePdfFail.postValue("请求失败")
                }
            }
        }, { mRecreatePdfFail.postValue(it) })


    val mDelete: UnPeekLiveData<String> by lazy { UnPeekLiveData<String>() }
    val mDeleteFail: UnPeekLiveData<String> by lazy { UnPeekLiveData<String>() }
    fun deleteFile(schoolId: String, ids: String): Job =
        launchUI({
            flow {
                emit(retrofit.service(1).deletePdfFile(schoolId, ids))
            }.flowOn(Dispatchers.IO).collect {
                if (it.code == STATUS_CODE_SUCCESS) {
                    mDelete.postValue("删除成功")
                } else {
                    mDeleteFail.postValue("删除失败")
                }
            }
        }, {
            // The failure lambda posts its String to the same stream as a non-success code, so one
            // observer handles both.
            mDeleteFail.postValue(it)
        })
}

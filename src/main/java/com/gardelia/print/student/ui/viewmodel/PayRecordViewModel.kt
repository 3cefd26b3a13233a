/*
 * Loads one page of card payment records through the injected JRetrofit service and reports the
 * result to observers. getPayRecord runs the request on the IO dispatcher inside launchUI. On
 * success it posts the page to mList, stores totalCount and totalPage, and appends the page to
 * listData; otherwise it posts a message to mListFail. currentPage and pageSize are read when the
 * request starts, so callers set currentPage before calling.
 */
package com.gardelia.print.student.ui.viewmodel

import com.gardelia.print.student.bean.PayRecordBean
import com.gardelia.print.student.commonConfig.PAGE_SIZE
import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.JRetrofit
import com.gardelia.print.student.ui.base.BaseViewModel
import com.gardelia.print.student.util.CLgUtil
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class PayRecordViewModel @Inject constructor(var retrofit: JRetrofit):BaseViewModel(){
    /**
     * 数据列表
     */
    val mList = UnPeekLiveData<List<PayRecordBean>>()

    /**
     * 失败信息
     */
    val mListFail = UnPeekLiveData<String>()
    /**
     *  @param cardNo 卡号
     */
    fun getPayRecord(cardNo: String): Job {
        return launchUI({
            flow {
                emit(
                    retrofit
                        .service(1)
                        .getCardPayRecord(
                            cardNo,
                            currentPage,
                            pageSize)
                )
            }.flowOn(Dispatchers.IO).collect {
                // Clearing on page 1 happens before the status check, so a failed refresh still
                // empties listData.
                if (currentPage == 1) {
                    listData?.clear()
                }
                if (it.code == STATUS_CODE_SUCCESS) {
                    if (it.data != null) {
                        CLgUtil.d("code 200")
                        totalCount = it.data.totalCount
                        totalPage = it.data.totalPage
                        // A success with a null list posts a failure message, but the totals above
                        // are already updated.
                        if (it.data.list != null) {
                            mList.postValue(it.data.list)
                        } else {
                            mListFail.postValue(it.msg ?: "网络异常")
                        }


                        if (listData == null) {
                            listData = ArrayList()
                        }
                        val inDeed = it.data.list
                        if (inDeed.isNullOrEmpty()) {
                        } else {
                            listData?.addAll(inDeed)
                        }

                    } else {
                        CLgUtil.d(it.msg ?: "网络异常")
                        mListFail.postValue(it.msg ?: "网络异常")
                    }
                } else {
                    CLgUtil.d(it.msg ?: "网络异常")
                    mListFail.postValue(it.msg ?: "网络异常")

                }
            }
        }, {
            // This block receives the error text from launchUI and posts it to mListFail.
            CLgUtil.d("mListFail" + it)
            mListFail.postValue(it)
        })
    }

    var currentPage = 1
    var totalPage = 0
    var totalCount = 0
    var pageSize = PAGE_SIZE

    val isRefresh: Boolean
        get() {
            return currentPage == 1
        }
    val isNoMoreData: Boolean
        get() {
            CLgUtil.d("currentPage " + currentPage)
            CLgUtil.d("totalPage " + totalPage)
            CLgUtil.d("totalCount " + totalCount)
            // For example, with currentPage 3 and totalPage 3 this returns true. totalPage stays 0
            // until a successful response, so this is also true before any load.
            return currentPage >= totalPage

        }

    /**
     * This stays null until the first successful response that carries data.
     */
    var listData: MutableList<PayRecordBean>? = null
}

/*
 * Loads a paged record list for a school and class, fetching the page at currentPage on the IO
 * dispatcher. It posts that page to mList, or a message to mListFail, and keeps every page since
 * the last page-1 load in listData. The class never moves currentPage itself, so callers set it
 * before each call, with 1 meaning refresh.
 */
package com.gardelia.print.student.ui.viewmodel

import com.gardelia.print.student.bean.UploadCardRecordBean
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
class CardRecordViewModel @Inject constructor(
    var retrofit: JRetrofit,
) : BaseViewModel() {
    /**
     * Holds only the page just loaded, not the accumulated list.
     */
    val mList = UnPeekLiveData<List<UploadCardRecordBean>>()
    val mListFail = UnPeekLiveData<String>()
    /**
     * Stays null until the first successful response creates it.
     */
    var listData: MutableList<UploadCardRecordBean>? = null

    var totalCount = 0
    var totalPage = 0
    var pageSize = PAGE_SIZE
    var currentPage = 1


    fun getCardRecordList(
        schoolId: String,
        classId: String,
        subject: String = "",
        timeDimension: Int = 0,
    ): Job {
        // The second lambda posts any failure text it receives to mListFail.
        return launchUI({
            flow {
                emit(
                    retrofit.service(1).answerRecordList(
                        schoolId,
                        classId,
                        subject,
                        timeDimension,
                        currentPage,
                        pageSize,
                    ),
                )
            }.flowOn(Dispatchers.IO).collect {
                // The clear runs before the response is checked, so a failed page-1 load still
                // empties listData.
                if (currentPage == 1) {
                    listData?.clear()
                }
                if (it.code == STATUS_CODE_SUCCESS && it.data != null) {
                    CLgUtil.d("code 200")
                    totalCount = it.data!!.totalCount
                    totalPage = it.data!!.totalPage
                    // A success with a null list still stores the totals and creates listData, but
                    // reports a failure.
                    if (it.data!!.list != null) {
                        mList.postValue(it.data!!.list!!)
                    } else {
                        mListFail.postValue(it.msg ?: "网络异常")
                    }
                    if (listData == null) {
                        listData = ArrayList()
                    }
                    // An empty page adds nothing to listData, yet it is still posted to mList.
                    if (it.data!!.list != null && it.data!!.list!!.isNotEmpty()) {
                        listData?.addAll(it.data!!.list!!)
                    }
                } else {
                    CLgUtil.d(it.msg ?: "网络异常")
                    mListFail.postValue(it.msg ?: "网络异常")
                }
            }
        }, {
            CLgUtil.d("mListFail$it")
            mListFail.postValue(it)
        })
    }


    fun isRefresh(): Boolean {
        return currentPage == 1
    }

    /**
     * If totalPage is 3, a currentPage of 3 returns true. Before any successful load, totalPage is
     * 0, so this returns true.
     */
    fun isNoMoreData(): Boolean {
        CLgUtil.d("currentPage $currentPage")
        CLgUtil.d("totalPage $totalPage")
        CLgUtil.d("totalCount $totalCount")
        return currentPage >= totalPage
    }
}

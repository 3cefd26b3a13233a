/*
 * Loads a paged recommendation list and toggles an item's collected state through the service.
 * Each request runs on the IO dispatcher inside launchUI, whose second lambda receives a failure
 * message. getCollectionList posts each fetched page to mList and appends it to listData. Errors
 * go to mListFail, and collect results go to mCollectState or mCollectStateFail. The caller sets
 * currentPage before each load, and isRefresh and isNoMoreData read that page number against
 * totalPage from the last successful response.
 */
package com.gardelia.print.student.ui.viewmodel

import com.gardelia.print.student.bean.RecommendBean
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
class RecommendViewModel @Inject constructor(var retrofit: JRetrofit) :
        BaseViewModel() {

    // 推荐列表
    var listData: MutableList<RecommendBean>? = null
    var totalCount = 0
    var totalPage = 0
    var pageSize = PAGE_SIZE
    var currentPage = 1      // 当前请求页
    val mList = UnPeekLiveData<List<RecommendBean>>()
    val mListFail = UnPeekLiveData<String>()
    val mCollectState = UnPeekLiveData<String>()
    val mCollectStateFail = UnPeekLiveData<String>()

    fun getCollectionList(schoolId: String, isPrint: String, subjectCode: String): Job = launchUI({
        flow {
            // Reads currentPage and pageSize when the flow runs; nothing here advances
            // currentPage, so the caller must change it between loads.
            emit(retrofit.service(1).getRecommendList(schoolId, isPrint, subjectCode, currentPage, pageSize))
        }.flowOn(Dispatchers.IO).collect {
            // 若是第一页则清空掉上一次推荐数据
            if (currentPage == 1) {
                // The clear runs before the status check, so a failed first-page load still
                // empties the accumulated list.
                listData?.clear()
            }
            //刷新当前页数据
            if (it.code == STATUS_CODE_SUCCESS && it.data != null) {
                CLgUtil.d("code 200")
                totalCount = it.data.totalCount
                totalPage = it.data.totalPage
                if (it.data.list != null) {
                    // Observers receive only the page just fetched; the running total stays in
                    // listData.
                    mList.postValue(it.data.list!!)
                } else {
                    mListFail.postValue(it.msg ?: "网络异常")
                }
                // The list is created on any successful response, even an empty page, so it is
                // non-null after the first success.
                if (listData == null) {
                    listData = ArrayList()
                }
                if (it.data.list != null && it.data.list!!.isNotEmpty()) {
                    listData?.addAll(it.data.list!!)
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
    /**
     * 是否第一页
     */
    fun isRefresh(): Boolean {
        return currentPage == 1
    }

    fun isNoMoreData(): Boolean {
        CLgUtil.d("currentPage $currentPage")
        CLgUtil.d("totalPage $totalPage")
        CLgUtil.d("totalCount $totalCount")
        // For example, currentPage 3 with totalPage 3 gives true; before any success totalPage is
        // 0, so this also returns true.
        return currentPage >= totalPage
    }

    fun collectOperate(schoolId: String, item: RecommendBean): Job = launchUI({
        flow {
            // Any isCollect other than 1 sends a collect request; 1 sends a cancel.
            emit((if (item.isCollect != 1) {
                retrofit.service(1).collectTask(schoolId,item.subjectCode, 2, item.id, item.isAllowPrintParse,item.pageStart,item.pageEnd,item.resourceId,item.title)
            } else {
                retrofit.service(1).cancelCollectTask(item.id, 2)
            }))
        }.flowOn(Dispatchers.IO).collect {
            if (it.code == STATUS_CODE_SUCCESS) {
                // The item is not updated here, so the message is chosen from its state before the
                // request.
                mCollectState.postValue(if (item.isCollect == 0) "收藏成功" else "取消收藏成功")
            } else {
                CLgUtil.d(it.msg ?: "网络异常")
                mCollectStateFail.postValue(it.msg ?: "网络异常")
            }
        }
    }, {
        mCollectStateFail.postValue(it)
    })

}

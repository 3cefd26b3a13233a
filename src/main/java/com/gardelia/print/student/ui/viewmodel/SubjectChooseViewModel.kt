/*
 * Loads a paged list of subject items for a school and toggles one item's collected state through
 * the network service, reporting results through observable live data. getCollectionList fetches
 * the page named by currentPage on the IO dispatcher, posts that page's items to mList, and adds
 * them to listData, clearing it first when currentPage is 1. isRefresh and isNoMoreData read the
 * same paging fields, and nothing here changes currentPage, so the caller must set it before each
 * fetch. collectOperate sends either a collect or a cancel request for one item and posts a
 * message to mCollectState or mCollectStateFail.
 */
package com.gardelia.print.student.ui.viewmodel

import com.gardelia.print.student.bean.OptimizationBean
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
class SubjectChooseViewModel @Inject constructor(
    var retrofit: JRetrofit
) : BaseViewModel() {

    /**
     * Items from every loaded page. It stays null until the first successful response and can be
     * replaced through setListData.
     */
    private var listData: MutableList<OptimizationBean>? = null
    /**
     * Both totals are copied from the latest successful response, and totalPage decides
     * isNoMoreData.
     */
    var totalCount = 0
    var totalPage = 0
    var pageSize = PAGE_SIZE
    var currentPage = 1
    /**
     * Holds only the latest page's items, not the accumulated list.
     */
    val mList = UnPeekLiveData<List<OptimizationBean>>()
    val mListFail = UnPeekLiveData<String>()

    fun getListData(): MutableList<OptimizationBean>? {
        return listData
    }

    val mCollectState = UnPeekLiveData<String>()
    val mCollectStateFail = UnPeekLiveData<String>()

    fun setListData(listData: MutableList<OptimizationBean>?) {
        this.listData = listData
    }

    fun getCollectionList(
        schoolId: String,
        isPrint: String,
        subjectCode: String
    ): Job = launchUI(
        {
            flow {
                emit(
                    retrofit.service(1)
                        .getSubjectChooseList(
                            schoolId,
                            isPrint,
                            subjectCode,
                            currentPage,
                            pageSize
                        )
                )
            }.flowOn(Dispatchers.IO).collect { data ->
                if (currentPage == 1) {
                    // This runs before the response code is checked, so a failed first-page
                    // request still empties the accumulated list.
                    listData?.clear()
                }
                if (data.code == STATUS_CODE_SUCCESS && data.data != null) {
                    CLgUtil.d("code 200")
                    totalCount = data.data.totalCount
                    totalPage = data.data.totalPage
                    if (data.data.list != null) {
                        // A successful response with a null list is posted as a failure, using the
                        // server message or a fallback text.
                        mList.postValue(data.data.list!!)
                    } else {
                        mListFail.postValue(data.msg ?: "网络异常")
                    }
                    if (listData == null) {
                        listData = arrayListOf()
                    }
                    // An empty page adds nothing, but listData has still been created just above.
                    if (!data.data.list.isNullOrEmpty()) {
                        listData?.addAll(data.data.list!!)
                    }
                } else {
                    CLgUtil.d(data.msg ?: "网络异常")
                    mListFail.postValue(data.msg ?: "网络异常")
                }
            }
        }, { msg ->
            CLgUtil.d("mListFail" + msg)
            // Exceptions from the request reach this callback through launchUI and share mListFail
            // with server-side errors.
            mListFail.postValue(msg)
        }
    )

    fun isRefresh(): Boolean {
        return currentPage == 1
    }

    fun isNoMoreData(): Boolean {
        CLgUtil.d("currentPage $currentPage")
        CLgUtil.d("totalPage $totalPage")
        CLgUtil.d("totalCount $totalCount")
        // With currentPage 3 and totalPage 3 this returns true. Before any load, totalPage is 0,
        // so any page counts as having no more data.
        return if (currentPage < totalPage) {
            false
        } else {
            true
        }
    }

    fun collectOperate(
        schoolId: String,
        item: OptimizationBean
    ): Job = launchUI(
        {
            flow {
                // Any value other than 1 counts as not collected and sends a collect request with
                // source 4. Otherwise the item id is used to cancel.
                val data = if (item.isCollection != 1) {
                    retrofit.service(1).collectTask(
                        schoolId,
                        subjectCode = item.subjectCode,
                        source = 4,
                        businessId = item.id,
                        isAllowPrintParse = item.isPrint.toString(),
                        pageStart = item.pageStart,
                        pageEnd = item.pageEnd,
                        resourceId = item.resourceId,
                        title = item.title
                    )
                } else {
                    retrofit.service(1).cancelCollectTask(
                        id = item.id,
                        4
                    )
                }
                emit(data)
            }.flowOn(Dispatchers.IO).collect { data ->
                if (data.code == STATUS_CODE_SUCCESS) {
                    // The message is chosen from item.isCollection as it was before the request,
                    // and the item itself is not updated here.
                    mCollectState.postValue(if (item.isCollection == 0) "收藏成功" else "取消收藏成功")
                } else {
                    CLgUtil.d(data.msg ?: "网络异常")
                    mCollectStateFail.postValue(data.msg ?: "网络异常")
                }
            }
        }, {
            // Failures thrown during the request arrive here as a message string.
            mCollectStateFail.postValue(it)
        }
    )


}

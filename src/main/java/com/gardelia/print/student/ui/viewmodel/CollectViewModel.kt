/*
 * Loads a paged list of collection entries and cancels one entry through the service returned by
 * retrofit.service(1). Each request runs in a flow on Dispatchers.IO inside launchUI, and results
 * reach observers as values posted to UnPeekLiveData fields. Paging state lives in currentPage,
 * pageSize, totalPage and totalCount. The caller sets currentPage before calling
 * getCollectionList, since nothing here changes it.
 */
package com.gardelia.print.student.ui.viewmodel

import com.gardelia.print.student.bean.CollectionBean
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
class CollectViewModel @Inject constructor(var retrofit: JRetrofit) : BaseViewModel() {

    /**
     * Holds every page fetched since the last page-1 request, and stays null until the first
     * successful response.
     */
    private var listData: MutableList<CollectionBean>? = null
    fun getListData() = listData

    fun setListData(listData: MutableList<CollectionBean>?) {
        this.listData = listData
    }
    /**
     * Copied from the last successful response; totalPage stays 0 until one arrives.
     */
    var totalCount = 0
    var totalPage = 0
    var pageSize = PAGE_SIZE
    var currentPage = 1

    /**
     * mList carries only the page just fetched, not the accumulated listData.
     */
    val mList = UnPeekLiveData<List<CollectionBean>>()
    val mListFail = UnPeekLiveData<String>()

    val mCollectState = UnPeekLiveData<String>()
    val mCollectStateFail = UnPeekLiveData<String>()

    fun getCollectionList(schoolId: String, isPrint: String, subjectCode: String): Job = launchUI(
        {
            flow {
                emit(
                    retrofit.service(1)
                        .getCollectionList(schoolId, isPrint, subjectCode, currentPage, pageSize)
                )
            }
                .flowOn(Dispatchers.IO)
                .collect {
                    // The list is cleared before the response code is checked, so a failed page-1
                    // request still empties it.
                    if (currentPage == 1) {
                        listData?.clear()
                    }
                    if (it.code == STATUS_CODE_SUCCESS && it.data != null) {
                        CLgUtil.d("code 200")
                        totalCount = it.data!!.totalCount
                        totalPage = it.data!!.totalPage
                        // A successful response without a list is reported as a failure, yet the
                        // totals are still stored and listData is still created.
                        if (it.data!!.list !=null){
                            mList.postValue(it.data!!.list)
                        } else {
                            mListFail.postValue(it.msg ?:"网络异常" )
                        }
                        if (listData == null) {
                            listData = ArrayList()
                        }
                        if (!it.data!!.list.isNullOrEmpty() ){
                            listData?.addAll(it.data!!.list!!)
                        }
                    } else {
                        CLgUtil.d("${it.msg ?: "网络异常"}")
                        mListFail.postValue(it.msg ?: "网络异常")
                    }
                }
        },
        {
            // The second block gets a failure message from launchUI and posts it to the same
            // channel as error responses.
            CLgUtil.d("mListFail"+it)
            mListFail.postValue(it)
        }
    )

    fun isRefresh(): Boolean {
        return currentPage == 1
    }


    /**
     * With currentPage 3 and totalPage 3 this returns true; before any successful load totalPage
     * is 0, so it returns true as well.
     */
    fun isNoMoreData(): Boolean {
        CLgUtil.d("currentPage ${currentPage}")
        CLgUtil.d("totalPage ${totalPage}")
        CLgUtil.d("totalCount ${totalCount}")
        return currentPage >= totalPage
    }

    /**
     * 取消收藏
     */
    fun cancelCollectTask(id:String): Job = launchUI(
        {
            flow {
                emit(
                    retrofit.service(1)
                        .cancelCollectTask(id,5)
                )
            }
                .flowOn(Dispatchers.IO)
                .collect {
                    // Only a message is posted; listData is left unchanged, so the cancelled entry
                    // stays in it until the next load.
                    if (it.code == STATUS_CODE_SUCCESS) {
                        mCollectState.postValue("取消收藏成功")
                    } else {
                        CLgUtil.d("${it.msg ?: "网络异常"}")
                        mCollectStateFail.postValue(it.msg ?: "网络异常")
                    }
                }
        },
        {
            mCollectStateFail.postValue(it)
        }
    )
}

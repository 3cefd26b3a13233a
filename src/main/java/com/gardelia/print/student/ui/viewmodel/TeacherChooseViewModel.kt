/*
 * Loads a paged list of OptimizationBean items for a school, print flag and subject, and toggles
 * whether an item is collected, reporting results through UnPeekLiveData fields. getCollectionList
 * asks the service for page currentPage and page size pageSize on the IO dispatcher. It posts that
 * page to mList and appends it to listData, which is emptied first when currentPage is 1. Callers
 * set currentPage before each call, and isRefresh and isNoMoreData read it together with totalPage
 * from the last successful response.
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
class TeacherChooseViewModel @Inject constructor(var retrofit: JRetrofit) : BaseViewModel() {
    /**
     * totalCount and totalPage change only on a successful response with data, and otherwise keep
     * their earlier values.
     */
    var totalCount: Int = 0
    var totalPage: Int = 0
    var pageSize: Int = PAGE_SIZE
    var currentPage:Int = 1
    /**
     * Holds every page loaded since the last page-1 request, and stays null until the first
     * successful response.
     */
    var listData: MutableList<OptimizationBean>? = null
    val mList = UnPeekLiveData<List<OptimizationBean>>()
    val mListFail = UnPeekLiveData<String>()
    val mCollectState = UnPeekLiveData<String>()
    val mCollectStateFail = UnPeekLiveData<String>()

    fun getCollectionList(schoolId: String, isPrint: String, subjectCode: String): Job {
        return launchUI({
            flow {
                emit(retrofit.service(1).getTeacherChooseList(schoolId, isPrint, subjectCode, currentPage, pageSize))
            }.flowOn(Dispatchers.IO).collect { it ->
                if (currentPage == 1) {
                    // Clearing runs before the status check, so a failed page-1 request still
                    // empties the accumulated list.
                    listData?.clear()
                }
                if (it.code == STATUS_CODE_SUCCESS && it.data != null) {
                    CLgUtil.d("code 200")
                    totalCount = it.data!!.totalCount
                    totalPage = it.data!!.totalPage
                    if (it.data!!.list != null) {
                        // mList gets only the current page, not the accumulated listData.
                        mList.postValue(it.data!!.list!!)
                    } else {
                        // A successful response with a null list is reported as a failure, after
                        // totalCount and totalPage have already been updated.
                        mListFail.postValue(it.msg ?: "网络异常")
                    }
                    if(listData == null) listData = arrayListOf()
                    if (!it.data!!.list.isNullOrEmpty()) listData?.addAll(it.data!!.list!!)
                } else {
                    CLgUtil.d(it.msg ?: "网络异常")
                    mListFail.postValue(it.msg ?: "网络异常")
                }
            }
        }, {
            CLgUtil.d("mListFail"+it)
            mListFail.postValue(it)
        })
    }

    // 判断是否为刷新操作
    fun isRefresh(): Boolean {
        return currentPage==1
    }

    // 判断是否已经加载完所有数据
    fun isNoMoreData(): Boolean {
        CLgUtil.d("currentPage " + currentPage)
        CLgUtil.d("totalPage $totalPage")
        CLgUtil.d("totalCount $totalCount")
        // For example, currentPage 3 with totalPage 3 gives true, and while totalPage is still 0
        // every page gives true.
        return currentPage >= totalPage
    }

    fun collectOperate(schoolId: String, item: OptimizationBean): Job {
        return launchUI({
            flow {
                // When isCollection is 1 the item is cancelled, and any other value collects it; 3
                // is passed to both calls.
                val result = if (item.isCollection == 1) {
                    retrofit.service(1).cancelCollectTask(
                        item.id, 3
                    )
                } else {
                    retrofit.service(1).collectTask(
                        schoolId,
                        item.subjectCode,
                        3,
                        item.id,
                        item.isPrint.toString(),
                        item.pageStart,
                        item.pageEnd,
                        item.resourceId,
                        item.title
                    )
                }
                emit(result)
            }.flowOn(Dispatchers.IO).collect { result ->
                if (result.code == STATUS_CODE_SUCCESS) {
                    // The item's isCollection is not changed here, so the message and the next
                    // toggle depend on the caller updating it.
                    val actionMsg = if (item.isCollection == 0) "收藏成功" else "取消收藏成功"
                    mCollectState.postValue(actionMsg)
                } else {
                    CLgUtil.d(result.msg ?: "网络异常")
                    mCollectStateFail.postValue(result.msg ?: "网络异常")
                }
            }
        }, {
            // The second block passed to launchUI receives a string, which is forwarded as the
            // failure message.
            mCollectStateFail.postValue(it)
        })
    }
}

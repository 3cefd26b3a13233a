/*
 * Loads a paged task list and toggles a task's collection state through the network service, then
 * publishes the results to observers through UnPeekLiveData. Both requests make the call in a flow
 * on Dispatchers.IO inside launchUI, and the second lambda of launchUI posts the failure text it
 * receives to the matching fail stream. The caller sets currentPage before calling getTask, then
 * uses isRefresh and isNoMoreData against the totals stored by the last successful response.
 * listData gathers pages across calls.
 */
package com.gardelia.print.student.ui.viewmodel

import com.gardelia.print.student.bean.TaskBean
import com.gardelia.print.student.commonConfig.PAGE_SIZE
import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.JRetrofit
import com.gardelia.print.student.ui.base.BaseViewModel
import com.gardelia.print.student.util.CLgUtil
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

// 任务列表viewModel
@HiltViewModel
class TaskViewModel @Inject constructor(
    @Suppress("PropertyName") var retrofit: JRetrofit
) : BaseViewModel() {
    /**
     * mList carries only the page just fetched, not the gathered listData, while mListFail carries
     * the server message or the fallback network-error text.
     */
    val mList = UnPeekLiveData<List<TaskBean>>()
    val mListFail = UnPeekLiveData<String>()
    val mCollectState = UnPeekLiveData<String>()
    val mCollectStateFail = UnPeekLiveData<String>()

    // 总数量
    var totalCount = 0

    // 总页数
    var totalPage = 0

    // 页数量
    var pageSize = PAGE_SIZE

    // 加载页数
    var currentPage = 1

    // 当前数据
    var listData: MutableList<TaskBean>? = null

    // 任务列表
    fun getTask(schoolId: String, isPrint: String, subjectCode: String) = launchUI({
        flow {
            val data = retrofit.service(1)
                .getTaskList(schoolId, isPrint, subjectCode, currentPage, pageSize)
            emit(data)
        }.flowOn(Dispatchers.IO).collect {
            val error1 = "网络异常"
            // 下拉刷新 清空数据
            if (currentPage == 1) {
                // This clear runs before the status check, so a failed page-1 response still
                // empties the gathered list.
                listData?.clear()
            }
            if (it.code == STATUS_CODE_SUCCESS && it.data != null) {
                CLgUtil.d("code 200")
                totalCount = it.data.totalCount
                totalPage = it.data.totalPage
                if (it.data.list != null) {
                    // The page is posted before it is appended to listData, so observers reading
                    // listData on this event may not see it yet.
                    mList.postValue(it.data.list!!)
                } else {
                    mListFail.postValue(it.msg ?: error1)
                }
                // listData stays null until the first successful response creates it.
                if (listData == null) {
                    listData = mutableListOf()
                }
                if (!it.data.list.isNullOrEmpty()) {
                    listData?.addAll(it.data.list!!)

                }
            } else {
                CLgUtil.d(it.msg ?: error1)
                mListFail.postValue(it.msg ?: error1)
            }
        }
    }, {
        CLgUtil.d("mListFail" + it)
        mListFail.postValue(it)
    })

    // 是否刷新
    fun isRefresh() = currentPage == 1

    // 没有更多数据
    fun isNoMoreData(): Boolean {
        CLgUtil.d("currentPage $currentPage")
        CLgUtil.d("totalPage $totalPage")
        CLgUtil.d("totalCount $totalCount")
        // With totalPage 3, page 3 gives true and page 2 gives false; before any success totalPage
        // is 0, so page 1 already reports no more data.
        return currentPage >= totalPage
    }

    // 收藏 取消收藏
    fun collectOperate(schoolId: String, item: TaskBean) = launchUI({
        flow {
            val data = retrofit.service(1).let {
                // Any isCollection value other than 1 sends a collect request; only 1 sends a
                // cancel.
                val isCheck = if (item.isCollection != 1) {
                    //收藏
                    it.collectTask(
                        schoolId,
                        item.subjectCode,
                        1,
                        item.id,
                        item.isAllowPrintParse,
                        item.pageStart,
                        item.pageEnd,
                        item.resourceId,
                        item.taskTitle
                    )
                } else {
                    it.cancelCollectTask(
                        item.id,
                        1
                    )
                }
                isCheck
            }
            emit(data)
        }.flowOn(Dispatchers.IO).collect {
            // The success text is chosen from item.isCollection as it stood before the call,
            // because this method never changes the item.
            if (it.code == STATUS_CODE_SUCCESS) {
                //如果本来没有收藏,那么这次是收藏成功,若果原来收藏了,那么这次是取消收藏成功
                mCollectState.postValue(
                    if (item.isCollection == 0) {
                        "收藏成功"
                    } else {
                        "取消收藏成功"
                    }
                )
            } else {
                CLgUtil.d(it.msg ?: "网络异常")
                mCollectStateFail.postValue((it.msg ?: "网络异常"))
            }
        }
    }, {
        // Failures passed to launchUI's second lambda reach the same stream as a non-success
        // status code.
        mCollectStateFail.postValue(it)
    })
}

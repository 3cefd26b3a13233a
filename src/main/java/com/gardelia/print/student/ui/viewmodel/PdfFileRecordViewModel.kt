/*
 * Requests one page of PDF records for a school and class from the network service on the IO
 * dispatcher, then publishes the total count, the page's items or a failure message to observers.
 * listData collects every page's items and is emptied when page 1 loads. Nothing here advances
 * currentPage, so each call requests whatever page it holds at that moment.
 */
package com.gardelia.print.student.ui.viewmodel

import com.gardelia.print.student.commonConfig.PAGE_SIZE
import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.db.PdfCreateBean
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
class PdfFileRecordViewModel @Inject constructor(
    var retrofit: JRetrofit
): BaseViewModel() {

    /**
     * Stays null until the first successful response, so the clear on page 1 before that does
     * nothing.
     */
    var listData: MutableList<PdfCreateBean>? = null

    val mCount:UnPeekLiveData<Int> = UnPeekLiveData()
    val mList:UnPeekLiveData<List<PdfCreateBean>> = UnPeekLiveData()
    val mListFail:UnPeekLiveData<String> = UnPeekLiveData()

    var totalCount: Int = 0
    var totalPage: Int  = 0
    var pageSize:Int = PAGE_SIZE
    var currentPage:Int = 1



    fun getPdfFile(schoolId: String,classId: String): Job = launchUI( {
        flow {
            val data = retrofit.service(1).waitDownloadList(schoolId,classId,currentPage,pageSize)
            emit(data)
        }.flowOn(Dispatchers.IO)
            .collect{
                // Cleared only on page 1, so a refresh starts over while later pages are appended.
                if(currentPage==1)listData?.clear()
                val pageInfo = it.data
                if (it.code==STATUS_CODE_SUCCESS && pageInfo!=null){
                    CLgUtil.d("code 200")
                    totalCount = pageInfo.totalCount
                    totalPage = pageInfo.totalPage
                    mCount.postValue(totalCount)//总数量

                    // A success without a list still posts the count above, then reports a failure
                    // message.
                    if (pageInfo.list!=null){
                        mList.postValue(pageInfo.list!!)
                    }else{
                        mListFail.postValue(it.msg ?: "网络异常")
                    }
                    if (listData==null) listData = ArrayList<PdfCreateBean>()

                    pageInfo.list?.let {datas->

                        if (datas.isNotEmpty()){
                           listData?.addAll(datas)
                        }

                    }
                }else{
                    CLgUtil.d(it.msg?:"网络异常")
                    mListFail.postValue(it.msg ?: "网络异常")
                }

            }

    }, { msg ->
        CLgUtil.d("mListFail$msg")
        // The message passed to launchUI's second lambda reaches observers the same way as a
        // server-side failure.
        mListFail.postValue(msg)
    })

    fun isRefresh(): Boolean {

        return currentPage==1
    }

    fun isNoMoreData():Boolean {
        CLgUtil.d("currentPage $currentPage")
        CLgUtil.d("totalPage $totalPage")
        CLgUtil.d("totalCount $totalCount")
        // For example, page 3 of 3 returns true, and so does any page before a load, because
        // totalPage is still 0.
        return currentPage >= totalPage
    }



}

/*
 * Fetches a book's catalog and the list of searchable book-subject configurations from the
 * network, and holds the paging and search state for book search screens. Each fetch runs its
 * request on Dispatchers.IO inside a flow and collects the result in launchUI. It posts success to
 * one LiveData and any failure text to a paired failure LiveData, so observers need both.
 */
package com.gardelia.print.student.ui.viewmodel.book

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.bean.BookCatalogBean
import com.gardelia.print.student.bean.StudentBookBean
import com.gardelia.print.student.commonConfig.PAGE_SIZE
import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.JRetrofit
import com.gardelia.print.student.ui.adapter.bean.BookBean
import com.gardelia.print.student.ui.adapter.bean.BookCatalog
import com.gardelia.print.student.ui.base.BaseViewModel
import com.gardelia.print.student.util.CLgUtil
import com.google.gson.Gson
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class BookSearchViewModel @Inject constructor(var retrofit: JRetrofit) : BaseViewModel() {
    /**
     * Paging state: isRefresh and isNoMoreData only read these fields, and nothing here updates
     * them, so callers must set them from responses.
     */
    var totalCount = 0
    var totalPage = 0
    var pageSize = PAGE_SIZE
    var currentPage = 1
    var mSearchName = ""

    val mListData = MutableLiveData<List<BookBean>?>()  // 教材空间统一列表

    val mBookCatalog: UnPeekLiveData<List<BookCatalog>> by lazy { UnPeekLiveData() }  // 存储所有教材目录返回值
    val mBookCatalogFail: UnPeekLiveData<String> by lazy { UnPeekLiveData() }  // 获取教材目录错误提示信息

    //获取书本目录
    fun getBookCatalog(bookId: String) = launchUI({
        flow {
            val data = retrofit.service(1).getBookCatalog(
                GsonUtils.toJson(BookCatalogBean(bookId))
            )
            emit(data)
        }.flowOn(Dispatchers.IO).collect {
            // Success needs both a success code and non-null data; otherwise the server message,
            // or the fallback text when there is none, goes to the failure LiveData.
            if (it.code == STATUS_CODE_SUCCESS && it.data != null) {
                mBookCatalog.postValue(it.data)
            } else {
                CLgUtil.d(it.msg?:"网络异常")
                mBookCatalogFail.postValue(it.msg?:"网络异常")
            }
        }
    }, {
        // The error lambda's String goes to the same failure LiveData as a bad response.
        CLgUtil.d("mBookListFail$it")
        mBookCatalogFail.postValue(it)
    })


    var isShowDlg = true

    var isChangeSubject = true
    var mNeedRefresh = false
    var mSearchConfigData: MutableList<StudentBookBean>? = null // 用户实际选择的科目配置列表
    val mBookSearchConfigData: UnPeekLiveData<List<StudentBookBean>?> by lazy { UnPeekLiveData() }  // 获取图文资料科目配置列表
    val mBookSearchConfigDataFail: UnPeekLiveData<String> by lazy { UnPeekLiveData() }  // 获取图文资料科目配置列表 错误提示信息

    //获取用户能检索的图文资料配置列表
    fun getBookSearchConfigDataList(period: String, subject: String, classId: String) = launchUI({
        flow {
            val data = retrofit.service(1).getStudentBook(
                period,
                subject,
                classId,
            )
            // A failed or empty response becomes an empty list, so the collector handles both the
            // same way.
            if (data.code == STATUS_CODE_SUCCESS && data.data != null) {
                CLgUtil.d(Gson().toJson(data.data))
                emit(data.data)
            } else {
                emit(ArrayList<StudentBookBean>())
            }
        }.flowOn(Dispatchers.IO).collect {
            // An empty list is reported as a failure even when the server answered with success.
            if (!it.isNullOrEmpty()) {
                mBookSearchConfigData.postValue(it)
            } else {
                mBookSearchConfigDataFail.postValue("网络异常")
            }
        }
    }, {
        CLgUtil.d("mBookListFail$it")
        mBookSearchConfigDataFail.postValue(it)
    })


    fun isRefresh(): Boolean =  currentPage == 1//判断为第一页表示刷新


    /*** 检测是否为末尾页 */
    fun isNoMoreData(): Boolean {
        CLgUtil.d("currentPage $currentPage")
        CLgUtil.d("totalPage $totalPage")
        CLgUtil.d("totalCount $totalCount")
        // With totalPage still 0 and currentPage 1, this already returns true; with currentPage 2
        // and totalPage 3 it returns false.
        return currentPage >= totalPage
    }
}

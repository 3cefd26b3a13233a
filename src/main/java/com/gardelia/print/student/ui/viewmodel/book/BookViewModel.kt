/*
 * Fetches a book catalog, a class's subject books and one book's chapter card from the network
 * service, and publishes the results as LiveData for the UI to observe. Each fetch method builds a
 * one-shot flow that makes the request on Dispatchers.IO and collects the result in the context
 * launchUI provides, returning that Job so callers can cancel it. The catalog result is posted
 * raw, while subject books and chapters are split into separate success and failure channels.
 */
package com.gardelia.print.student.ui.viewmodel.book

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.network.ApiService
import com.gardelia.print.student.network.JRetrofit
import com.gardelia.print.student.network.ResponseData
import com.gardelia.print.student.ui.adapter.bean.BookCatalog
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
class BookViewModel @Inject constructor(var retrofit: JRetrofit) : BaseViewModel() {

    /**
     * Holds the whole ResponseData, including non-success codes, so observers must check the code
     * themselves.
     */
    private val _bookCatalogState = MutableLiveData<ResponseData<List<BookCatalog>>>()
    val bookCatalogState: LiveData<ResponseData<List<BookCatalog>>> = _bookCatalogState

    /**
     * Success and failure use separate UnPeekLiveData pairs, each created lazily on first access.
     */
    val mSubjectBookList by lazy {
        UnPeekLiveData<List<SubjectBookBean>>()
    }
    val mSubjectBookListFail by lazy { UnPeekLiveData<String>() }

    val mChapterList by lazy {
        UnPeekLiveData<ChapterCardInfoBean>()
    }
    val mChapterListFail by lazy { UnPeekLiveData<String>() }

    /**
     * Every response is posted unchanged whatever its code; errors passed to the second lambda are
     * only logged, so observers receive nothing on failure.
     */
    fun getBookCatalog(strParams: String): Job {
        return launchUI({
            flow {
                val response: ResponseData<List<BookCatalog>> =
                    retrofit.service(1)
                        .getBookCatalog(strParams)

                // flowOn moves only this request block to IO; postValue in collect works from any
                // thread.
                emit(response)
            }
                .flowOn(Dispatchers.IO)
                .collect { resource ->
                    _bookCatalogState.postValue(resource)
                }
        }, {
            CLgUtil.d("error $it")
        })
    }

    /**
     * Counts as success only when the code equals STATUS_CODE_SUCCESS and data is non-null, so a
     * success code with null data still goes to the fail channel.
     */
    fun getSubjectBookList(schoolId: String, classId: String): Job {
        return launchUI({
            flow {
                val response: ResponseData<List<SubjectBookBean>> =
                    retrofit.service(
                        1
                    ).getSubjectBookList(schoolId, classId)

                emit(response)
            }
                .flowOn(Dispatchers.IO)
                .collect { resource ->
                    if (resource.code == STATUS_CODE_SUCCESS && resource.data != null) {

                        mSubjectBookList.postValue(resource.data!!)
                    } else {
                        CLgUtil.d(resource.msg ?: "网络异常")
                        mSubjectBookListFail.postValue(resource.msg ?: "网络异常")

                    }
                }
        }, {
            // Errors from launchUI reach the same fail channel as server failures.
            mSubjectBookListFail.postValue(it)
        })
    }

    /**
     * Uses the same success and failure split as getSubjectBookList.
     */
    fun getBookChapterList(schoolId: String, classId: String, bookId: String): Job {
        return launchUI({
            flow {
                val response: ResponseData<ChapterCardInfoBean> =
                    retrofit.service(
                        1
                    ).getBookChapterList(schoolId, classId, bookId)

                emit(response)
            }
                .flowOn(Dispatchers.IO)
                .collect { resource ->
                    if (resource.code == STATUS_CODE_SUCCESS && resource.data != null) {
                        mChapterList.postValue(resource.data!!)
                    } else {
                        CLgUtil.d(resource.msg ?: "网络异常")
                        mChapterListFail.postValue(resource.msg ?: "网络异常")

                    }
                }
        }, {
            mChapterListFail.postValue(it)
        })
    }


}

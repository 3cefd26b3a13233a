package com.gardelia.print.student.ui.viewmodel.question

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.gardelia.print.student.bean.QuestionTree
import com.gardelia.print.student.network.JRetrofit
import com.gardelia.print.student.ui.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Success results go to UnPeekLiveData, so an observer that attaches later does not replay an old
 * one-shot result. Failure messages use plain MutableLiveData, so a new observer receives the last
 * failure message again.
 */
class ErrorVariableViewModel @Inject constructor(var retrofit:JRetrofit):BaseViewModel() {

    var selectData: MutableList<String> = ArrayList()
    /**
     * Lazy, so this LiveData is only created the first time it is read.
     */
    val pacture by lazy { MutableLiveData<String>() }
    var mUri: Uri? = null
    var mDurationTime = 0
    val mBasketCount = UnPeekLiveData<Int>()
    val mBasketCountFail = MutableLiveData<String>()
    val mAddBasketState = UnPeekLiveData<String>()
    val mAddBasketFail = MutableLiveData<String>()
    val mAddErrorBook = UnPeekLiveData<String>()
    val mAddErrorBookFail = MutableLiveData<String>()
    val mRemoveFromErrorBook = UnPeekLiveData<String>()
    val mRemoveFromErrorBookFail = MutableLiveData<String>()

    val mPdfCreatePrintErrorQuestionBasket = UnPeekLiveData<String>()
    val mPdfCreatePrintErrorQuestionBasketFail = MutableLiveData<String>()
    val mVariableQuestionPrint = UnPeekLiveData<String>()
    val mVariableQuestionPrintFail = MutableLiveData<String>()
    val mPdfCreateVariableQuestionPrint = UnPeekLiveData<String>()
    val mPdfCreateVariableQuestionPrintFail = MutableLiveData<String>()
    val mPdfCreateErrorQuestionPrint = UnPeekLiveData<String>()
    val mPdfCreateErrorQuestionPrintFail = MutableLiveData<String>()
    val mQuestionTree = UnPeekLiveData<List<QuestionTree>>()
    val mQuestionTreeFail = MutableLiveData<String>()
    val mErrorBasketRemove = UnPeekLiveData<String>()
    val mErrorBasketRemoveFail = MutableLiveData<String>()
    val mErrorBasketInsert = UnPeekLiveData<String>()
    val mErrorBasketInsertFail = MutableLiveData<String>()
    /**
     * Results are sent with postValue, so callers may trigger this from any thread. If several
     * values are posted before the main thread runs, only the last one reaches observers.
     */
    fun getBasketCount(type:Int,schoolId:String, subjectCode:String)=launchUI(block = {
        mBasketCount.postValue(retrofit.apiService.getBasketCount(type, schoolId, subjectCode))
    }){
        mAddBasketFail.postValue(it)
    }
    /**
     * The clear response is posted to mBasketCount, the same LiveData as getBasketCount. Observers
     * treat both responses as the new count.
     */
    fun clearBasketCount(type:Int,schoolId:String, subjectCode:String)=launchUI(block = {
        mBasketCount.postValue(retrofit.apiService.clearBasketCount(type, schoolId, subjectCode))
    }){
        mAddBasketFail.postValue(it)
    }

    fun addToErrorBasket(
        schoolId: String,
        subjectCode: String,
        bookId: String,
        chapterCode: String,
        questionId: String
    ) =
        launchUI(block = {
            flow {
                emit(retrofit.apiService.addToErrorBasket(schoolId, subjectCode, bookId, chapterCode, questionId))
            }.flowOn(Dispatchers.IO).collect {
                // This shares mAddBasketState with addToVariableBasket. An observer receives both
                // kinds of add result on the same stream, without anything to tell them apart.
                mAddBasketState.postValue(it)
            }
        }) {
            mAddBasketFail.postValue(it)
        }

    fun addToVariableBasket(
        schoolId: String,
        subjectCode: String,
        examQuestionId: String,
        bookId: String,
        chapterCode: String,
        questionIds: String,
        printMedia: Int
    ) = launchUI(block = {
        flow {
            emit(retrofit.apiService.addToVariableBasket(schoolId, subjectCode, examQuestionId, bookId, chapterCode, questionIds, printMedia))
        }.flowOn(Dispatchers.IO).collect {
            // This shares mAddBasketState and mAddBasketFail with addToErrorBasket. Keep the
            // observer logic suitable for both sources.
            mAddBasketState.postValue(it)
        }
    }) {
        mAddBasketFail.postValue(it)
    }

    fun addToErrorBook(schoolId: String, subject: String) = launchUI(block = {
        flow {
            emit(retrofit.apiService.addToErrorBook(schoolId, subject))
        }.flowOn(Dispatchers.IO).collect {
            mAddErrorBook.postValue(it)
        }
    }) {
        mAddErrorBookFail.postValue(it)
    }
    /**
     * This reports through mAddErrorBook and mAddErrorBookFail, the same LiveData pair as
     * addToErrorBook. Observers cannot tell from the LiveData which book was targeted.
     */
    fun addToVariableBook(schoolId: String, subject: String) = launchUI(block = {
        flow {
            emit(retrofit.apiService.addToVariableBook(schoolId, subject))
        }.flowOn(Dispatchers.IO).collect {
            mAddErrorBook.postValue(it)
        }
    }) {
        mAddErrorBookFail.postValue(it)
    }

    /**
     * Unlike the flow-based calls, this call runs directly in the launchUI context without
     * flowOn(Dispatchers.IO). Its threading depends on the coroutine context launchUI provides.
     */
    fun removeFromErrorBook(type: Int, ids: String) =
        launchUI(block = {
            mRemoveFromErrorBook.postValue(retrofit.apiService.removeFromErrorBook(type, ids))
        }) {
            mRemoveFromErrorBookFail.postValue(it)
        }

    fun pdfCreatePrintErrorQuestionBasket(
        schoolId: String,
        subjectCode: String,
        isPrintAnswers: Int,
        isPrintVariableQuestion: Int,
        isPrintSimilarQuestionAnswers: Int
    ) = launchUI(block = {
        flow {
            emit(
                retrofit.apiService.pdfCreatePrintErrorQuestionBasket(
                    schoolId, subjectCode, isPrintAnswers, isPrintVariableQuestion, isPrintSimilarQuestionAnswers
                )
            )
        }.flowOn(Dispatchers.IO).collect {
            mPdfCreatePrintErrorQuestionBasket.postValue(it)
        }
    }) {
        mPdfCreatePrintErrorQuestionBasketFail.postValue(it)
    }

    fun variableQuestionPrint(
        schoolId: String,
        subjectCode: String,
        source: Int,
        analysis: Int
    ) = launchUI(block = {
        flow {
            emit(
                retrofit.apiService.variableQuestionPrint(
                    schoolId, subjectCode, source, analysis
                )
            )
        }.flowOn(Dispatchers.IO).collect {
            mVariableQuestionPrint.postValue(it)
        }
    }) {
        mVariableQuestionPrintFail.postValue(it)
    }


    fun pdfCreateVariableQuestionPrint(
        schoolId: String,
        subjectCode: String,
        ids: String,
        source: Int,
        isPrintAnswers: Int
    ) = launchUI(block = {
        flow {
            // Arguments pass straight through to the API without checks, so an empty ids string is
            // sent as-is.
            emit(
                retrofit.apiService.pdfCreateVariableQuestionPrint(
                    schoolId, subjectCode, ids, source, isPrintAnswers
                )
            )
        }.flowOn(Dispatchers.IO).collect {
            mPdfCreateVariableQuestionPrint.postValue(it)
        }
    }) {
        mPdfCreateVariableQuestionPrintFail.postValue(it)
    }

    fun pdfCreateErrorQuestionPrint(
        schoolId: String,
        subjectCode: String,
        ids: String,
        isPrintAnswers: Int,
        isPrintVariable: Int,
        isPrintSimilarQuestionAnswers: Int
    ) = launchUI(block = {
        flow {
            emit(
                retrofit.apiService.pdfCreateErrorQuestionPrint(
                    schoolId, subjectCode, ids, isPrintAnswers, isPrintVariable, isPrintSimilarQuestionAnswers
                )
            )
        }.flowOn(Dispatchers.IO).collect {
            mPdfCreateErrorQuestionPrint.postValue(it)
        }
    }) {
        mPdfCreateErrorQuestionPrintFail.postValue(it)
    }

    fun requestQuestionTree(subjectCode: String, chapterCode: String, schoolId: String) =
        launchUI(block = {
            flow {
                emit(
                    retrofit.apiService.requestQuestionTree(
                        subjectCode, chapterCode, schoolId
                    )
                )
            }.flowOn(Dispatchers.IO).collect {
                // The tree list is posted as received, and an empty list is delivered like any
                // other result.
                mQuestionTree.postValue(it)
            }
        }) {
            mQuestionTreeFail.postValue(it)
        }

    fun questionBasketRemove(
        mSchoolId: String,
        mSubjectCode: String,
        belongBook: String,
        mChapterCode: String,
        questionId: String
    ) = launchUI(block = {
        flow {
            emit(
                retrofit.apiService.questionBasketRemove(
                    mSchoolId,
                    mSubjectCode,
                    belongBook,
                    mChapterCode,
                    questionId
                )
            )
        }.flowOn(Dispatchers.IO).collect {
            // The remove result and the insert result each have their own LiveData pair. A toggle
            // UI must observe both to stay in sync.
            mErrorBasketRemove.postValue(it)
        }
    }) {
        mErrorBasketRemoveFail.postValue(it)
    }

    fun questionBasketInsert(
        mSchoolId: String,
        mSubjectCode: String,
        belongBook: String,
        mChapterCode: String,
        questionId: String
    ) = launchUI(block = {
        flow {
            emit(
                retrofit.apiService.questionBasketInsert(
                    mSchoolId,
                    mSubjectCode,
                    belongBook,
                    mChapterCode,
                    questionId
                )
            )
        }.flowOn(Dispatchers.IO).collect {
            mErrorBasketInsert.postValue(it)
        }
    }) {
        mErrorBasketInsertFail.postValue(it)
    }
}

/*
 * Runs the student screen's basket, error-book, variable-book, question-tree and PDF print
 * requests, and reports each result through a pair of LiveData fields: one for success, one for
 * failure. Each public method hands its work to BaseViewModel.launchUI as a block, plus an error
 * lambda that posts the received string to that method's failure field. Nine methods build a cold
 * flow whose producer runs on Dispatchers.IO and collect it with a collector object that is given
 * this ViewModel. The other five call a helper directly inside the launched block.
 */
package com.gardelia.print.student.ui.viewmodel.question

import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.gardelia.print.student.bean.QuestionTree
import com.gardelia.print.student.network.JRetrofit
import com.gardelia.print.student.ui.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hilt creates this ViewModel and supplies the JRetrofit instance through the injected
 * constructor, so callers get it from a Hilt-aware provider rather than constructing it.
 */
@HiltViewModel
class ErrorVariableViewModel @Inject constructor(var retrofit:JRetrofit):BaseViewModel() {

    var selectData: MutableList<String> = ArrayList()
    /**
     * The LiveData is built only on first access, and Kotlin's default lazy is synchronized, so
     * concurrent first reads still share one instance.
     */
    val pacture by lazy { MutableLiveData<String>() }
    /**
     * Stays null until something assigns it, so any reader must handle the null case.
     */
    var mUri: Uri? = null
    var mDurationTime = 0
    /**
     * Success results use UnPeekLiveData, which is meant to deliver each value as a one-off event
     * rather than replay it to an observer that registers later. Failure fields are plain
     * MutableLiveData, which does hand its latest value to a new observer.
     */
    val mBasketCount = UnPeekLiveData<Int>()
    /**
     * Both getBasketCount and clearBasketCount post their failures here, so one observer sees
     * errors from either call.
     */
    val mBasketCountFail = MutableLiveData<String>()
    val mAddBasketState = UnPeekLiveData<String>()
    /**
     * Failures from addToErrorBasket and addToVariableBasket both land here.
     */
    val mAddBasketFail = MutableLiveData<String>()
    val mAddErrorBook = UnPeekLiveData<String>()
    /**
     * Failures from addToErrorBook and addToVariableBook both land here, although their collectors
     * differ.
     */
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
     * postValue may be called from any thread and delivers on the main thread. If two values are
     * posted before that delivery runs, observers see only the last one.
     */
    fun getBasketCount(type:Int,schoolId:String, subjectCode:String)=launchUI(block = {
        collectBasketCount(type, schoolId, subjectCode)
    }, {
        mBasketCountFail.postValue(it)
    })
    fun clearBasketCount(type:Int,schoolId:String, subjectCode:String)=launchUI(block = {
        collectClearBasketCount(type, schoolId, subjectCode)
    }, {
        mBasketCountFail.postValue(it)
    })

    fun addToErrorBasket(
        schoolId: String,
        subjectCode: String,
        bookId: String,
        chapterCode: String,
        questionId: String
    ) =
        launchUI(block = {
            flow {
                // Passes the ViewModel rather than the flow's collector. Because it sits upstream
                // of flowOn, the helper runs on Dispatchers.IO.
                addToErrorBasketFlow(this@ErrorVariableViewModel, schoolId, subjectCode, bookId, chapterCode, questionId)
            }.flowOn(Dispatchers.IO).collect(
                // This shares mAddBasketState with addToVariableBasket. An observer receives both
                // kinds of add result on the same stream, told apart only by their text.
                AddToErrorBasketCollector(this@ErrorVariableViewModel)
            )
        }, {
            mAddBasketFail.postValue(it)
        })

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
            // questionIds and printMedia are forwarded unchanged, in the same order as the
            // parameter list.
            addToVariableBasketFlow(this@ErrorVariableViewModel, schoolId, subjectCode, examQuestionId, bookId, chapterCode, questionIds, printMedia)
        }.flowOn(Dispatchers.IO).collect(
            AddToVariableBasketCollector(this@ErrorVariableViewModel)
        )
    }, {
        mAddBasketFail.postValue(it)
    })

    fun addToErrorBook(schoolId: String, subject: String) = launchUI(block = {
        flow {
            // Same shape as addToVariableBook below; only the helper and the collector class
            // differ.
            addToErrorBookFlow(this@ErrorVariableViewModel, schoolId, subject)
        }.flowOn(Dispatchers.IO).collect(AddToErrorBookCollector(this@ErrorVariableViewModel))
    }, {
        mAddErrorBookFail.postValue(it)
    })
    fun addToVariableBook(schoolId: String, subject: String) = launchUI(block = {
        flow {
            addToVariableBookFlow(this@ErrorVariableViewModel, schoolId, subject)
        }.flowOn(Dispatchers.IO).collect(AddToVariableBookCollector(this@ErrorVariableViewModel))
    }, {
        mAddErrorBookFail.postValue(it)
    })

    /**
     * type and ids are passed through untouched, and the helper decides how they are used.
     */
    fun removeFromErrorBook(type: Int, ids: String) =
        launchUI(block = {
            removeFromErrorBookBlock(type, ids)
        }, {
            mRemoveFromErrorBookFail.postValue(it)
        })

    fun pdfCreatePrintErrorQuestionBasket(
        schoolId: String,
        subjectCode: String,
        isPrintAnswers: Int,
        isPrintVariableQuestion: Int,
        isPrintSimilarQuestionAnswers: Int
    ) = launchUI(block = {
        flow {
            // Passes the flow's own collector, so the helper emits straight into this flow and
            // sets how many values the collector receives.
            emitPdfCreatePrintErrorQuestionBasket(
                this, schoolId, subjectCode, isPrintAnswers, isPrintVariableQuestion, isPrintSimilarQuestionAnswers
            )
        }.flowOn(Dispatchers.IO).collect(PdfCreatePrintErrorQuestionBasketCollector(this@ErrorVariableViewModel))
    }, {
        mPdfCreatePrintErrorQuestionBasketFail.postValue(it)
    })

    fun variableQuestionPrint(
        schoolId: String,
        subjectCode: String,
        source: Int,
        analysis: Int
    ) = launchUI(block = {
        variableQuestionPrintBlock(schoolId, subjectCode, source, analysis)
    }, {
        mVariableQuestionPrintFail.postValue(it)
    })


    fun pdfCreateVariableQuestionPrint(
        schoolId: String,
        subjectCode: String,
        ids: String,
        source: Int,
        isPrintAnswers: Int
    ) = launchUI(block = {
        flow {
            // Like the basket PDF call, the helper receives the FlowCollector and performs the
            // emits itself.
            emitPdfCreateVariableQuestionPrint(this, schoolId, subjectCode, ids, source, isPrintAnswers)
        }.flowOn(Dispatchers.IO).collect(PdfCreateVariableQuestionPrintCollector(this@ErrorVariableViewModel))
    }, {
        mPdfCreateVariableQuestionPrintFail.postValue(it)
    })

    fun pdfCreateErrorQuestionPrint(
        schoolId: String,
        subjectCode: String,
        ids: String,
        isPrintAnswers: Int,
        isPrintVariable: Int,
        isPrintSimilarQuestionAnswers: Int
    ) = launchUI(block = {
        flow {
            // Emits exactly one value: the return of pdfCreateErrorQuestionPrintFlow, computed on
            // Dispatchers.IO. If that call throws, nothing is emitted and the exception leaves
            // collect inside launchUI.
            emit(
                pdfCreateErrorQuestionPrintFlow(
                    schoolId, subjectCode, ids, isPrintAnswers, isPrintVariable, isPrintSimilarQuestionAnswers
                )
            )
        }.flowOn(Dispatchers.IO).collect(PdfCreateErrorQuestionPrintCollector(this@ErrorVariableViewModel))
    }, {
        mPdfCreateErrorQuestionPrintFail.postValue(it)
    })

    /**
     * Unlike the other methods, schoolId comes last here, so positional callers must keep this
     * order.
     */
    fun requestQuestionTree(subjectCode: String, chapterCode: String, schoolId: String) =
        launchUI(block = {
            requestQuestionTreeBlock(subjectCode, chapterCode, schoolId)
        }, {
            mQuestionTreeFail.postValue(it)
        })

    fun questionBasketRemove(
        mSchoolId: String,
        mSubjectCode: String,
        belongBook: String,
        mChapterCode: String,
        questionId: String
    ) = launchUI(block = {
        flow {
            // belongBook is forwarded in the book position, and the other arguments follow the
            // parameter order.
            emitQuestionBasketRemove(
                this,
                mSchoolId,
                mSubjectCode,
                belongBook,
                mChapterCode,
                questionId
            )
        }.flowOn(Dispatchers.IO).collect(
            QuestionBasketRemoveCollector(this@ErrorVariableViewModel)
        )
    }, {
        mErrorBasketRemoveFail.postValue(it)
    })

    fun questionBasketInsert(
        mSchoolId: String,
        mSubjectCode: String,
        belongBook: String,
        mChapterCode: String,
        questionId: String
    ) = launchUI(block = {
        flow {
            // Mirrors questionBasketRemove, but it has its own collector and its own failure
            // field.
            emitQuestionBasketInsert(
                this,
                mSchoolId,
                mSubjectCode,
                belongBook,
                mChapterCode,
                questionId
            )
        }.flowOn(Dispatchers.IO).collect(QuestionBasketInsertCollector(this@ErrorVariableViewModel))
    }, {
        mErrorBasketInsertFail.postValue(it)
    })
}

/*
 * Shows one chapter's questions in a WebView page in one of two modes: wrong questions when the
 * type argument is 0, and variable questions otherwise. initView reads the school and period from
 * the cache and the book, subject, chapter and catalog from the arguments. initData then builds
 * the page URL from these fields, so it relies on initView having run first. The page calls back
 * through the JavaScript object "android" to open a print dialog. The dialog starts a view model
 * request, and the observers set up in initCallBack close the progress dialog, show a toast, and
 * refresh the basket count or the page.
 */
package com.gardelia.print.student.ui.fragment.home

import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.URL_QUESTION_ERROR_DETAIL
import com.gardelia.print.student.commonConfig.URL_QUESTION_LIST_VARIABLE
import com.gardelia.print.student.commonConfig.URL_QUESTION_LIST_WRONG
import com.gardelia.print.student.databinding.FragmentBookCatagalogueQuestionSelectListBinding
import com.gardelia.print.student.ui.adapter.bean.BookCatalog
import com.gardelia.print.student.ui.adapter.bean.QuestionItemBean
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.customview.WebViewClientStatus
import com.gardelia.print.student.ui.dialog.PrintErrorDialog
import com.gardelia.print.student.ui.dialog.PrintVariableDialog
import com.gardelia.print.student.ui.dialog.QuestionDeatilDialog
import com.gardelia.print.student.ui.viewmodel.question.ErrorVariableViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 课本目录-题目列表
 */
@AndroidEntryPoint(BaseTitleFragment::class)
class BookQuestionListFrament : Hilt_BookQuestionListFrament() {
    /**
     * Parsed from the "bookCatalog" JSON argument. initData reads its question count and chapter
     * name with ?., so a null bean puts the text "null" into the URL.
     */
    var mBean: BookCatalog? = null
    private lateinit var mBinding: FragmentBookCatagalogueQuestionSelectListBinding
    /**
     * Scoped to this fragment, so its add, count and print results reach only these observers.
     */
    val mViewModel: ErrorVariableViewModel by viewModels()
    /**
     * Shared with the hosting activity.
     */
    val mUserViewModel: UserInfoViewModel by activityViewModels()

    var mSchoolId = ""
    var mPeriod = ""
    var mChapterCode = ""
    var mBookId = ""
    var mSubjectCode = ""
    /**
     * Selects the mode everywhere in this class: 0 means wrong questions, and any other value,
     * including the default -1, means variable questions.
     */
    var mType = -1
    var mItemString = ""

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentBookCatagalogueQuestionSelectListBinding.bind(contentView)
        return mBinding
    }

    override fun initView() {
        super.initView()
        setRightInVisible()
        mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID").orEmpty()
        mPeriod =  SpCacheUtil.decodeString("PERIOD").orEmpty()
        // If arguments is null, null.toString() yields the text "null", not "". A missing key with
        // arguments present yields "".
        mBookId = arguments?.getString("bookId", "").toString()
        mSubjectCode = arguments?.getString("subject", "").toString()
        mChapterCode = arguments?.getString("code","").toString()
        // The elvis covers null arguments; getInt already returns -1 for a missing key.
        mType = arguments?.getInt("type", -1)?:-1
        CLgUtil.d("mChapterId" + mChapterCode)
        CLgUtil.d("type" + mType)
        if (mType == 0) {
            setTitle("添加错题")
        } else {
            setTitle("添加类题")
        }
        mBean = GsonUtils.fromJson(arguments?.getString("bookCatalog"), BookCatalog::class.java)
        // Starts the first basket count request. Each later count is requested only after a
        // successful add in initCallBack.
        mViewModel.getBasketCount(mType, mSchoolId, mSubjectCode)
        initCallBack()
    }

    private fun showDetailtDlg(bean: QuestionItemBean?) {
        // bean!! throws a NullPointerException when called with null. The question id and cached
        // token are appended to the detail URL without encoding.
        var url = URL_QUESTION_ERROR_DETAIL + "schoolId=" + mSchoolId  + "&questionAndBatchIds=" + bean!!.questionId + "&token=" + SpCacheUtil.decodeString(
            "USER_TOKEN"
        )
        QuestionDeatilDialog(requireContext()).setUrl(url).show()
    }

    private fun initCallBack() {
        // After a successful add, the basket count is requested again so the total reflects the
        // new question. The failure observers below only close the dialog and show the message.
        mViewModel.mAddBasketState.observerKt {
            dismissProgressDialog()
            showToast(it)
            mViewModel.getBasketCount(mType, mSchoolId, mSubjectCode)
        }
        mViewModel.mAddBasketFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }
        mViewModel.mAddErrorBook.observerKt {
            dismissProgressDialog()
            showToast(it)
            mViewModel.getBasketCount(mType, mSchoolId, mSubjectCode)
        }
        mViewModel.mAddErrorBookFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }

        mViewModel.mBasketCount.observerKt {
        }
        mViewModel.mBasketCountFail.observerKt {
            showToast(it)
        }

        // Calls the page's own refreshData() function so the list reloads after printing. The
        // callback only logs the value the script returns.
        mViewModel.mVariableQuestionPrint.observerKt {
            dismissProgressDialog()
            showToast(it)
            mBinding.webviewQuestion.evaluateJavascript("javascript:refreshData()") { js ->
                CLgUtil.d("js data " + js)
            }
        }

        mViewModel.mVariableQuestionPrintFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }

        mViewModel.mPdfCreatePrintErrorQuestionBasket.observerKt {
            dismissProgressDialog()
            // Uses a fixed message pointing to the download center instead of the emitted value.
            showToast("文件生成中\n请在“个人中心-下载中心”查看并下载文件")
            mBinding.webviewQuestion.evaluateJavascript("javascript:refreshData()") { js ->
                CLgUtil.d("js data " + js)
            }
        }

        mViewModel.mPdfCreatePrintErrorQuestionBasketFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }
    }

    override fun initClickListener() {
        super.initClickListener()
    }

    private fun onClickAdd() {
        // The progress dialog opened here is closed by the matching success or failure observer in
        // initCallBack.
        showProgressDialog()
        if (mType == 0) {
            CLgUtil.d("添加错题")
            mViewModel.addToErrorBook(mSchoolId, mSubjectCode)
        } else {
            CLgUtil.d("添加类题")
            mViewModel.addToVariableBook(mSchoolId, mSubjectCode)
        }
    }

    override fun initData() {
        // For example, with mType 0 the URL starts with URL_QUESTION_LIST_WRONG followed by
        // "questionNum=". The cached DOWNLOAD_PDF boolean is appended as "true" or "false" in
        // butenType.
        var url = (if (mType == 0) {
            URL_QUESTION_LIST_WRONG+"questionNum="
        }  else {
            URL_QUESTION_LIST_VARIABLE+"questionNum="
        }) + mBean?.countActualQuestionNum + "&butenType=" + SpCacheUtil.decodeBoolean("DOWNLOAD_PDF") + "&periodCode=" + mPeriod  + "&subjectCode=" + mSubjectCode + "&chapterCode=" + mChapterCode + "&chapterName=" + mBean?.chapterName + "&bookId=" + mBookId + "&schoolId=" + mSchoolId + "&token=" + SpCacheUtil.decodeString(
            "USER_TOKEN"
        )
        // the token part of the url is kept out of the log
        CLgUtil.d("url "+url.substringBefore("&token="))
        // Retry from the status layout shows the loading view and reloads the same URL, which was
        // built once here.
        mBinding.viewStatusLayout.setLayoutClickListener(object :
            StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, type: String?) {
                mBinding.viewStatusLayout.switchLayout("loading_content")
                mBinding.webviewQuestion.loadUrl(url)
            }
        })
        val agentWeb: WebViewClientStatus =
            WebViewClientStatus(mBinding.viewStatusLayout, url)
        // JavaScript must be enabled for the page to reach createPDF and for
        // evaluateJavascript("refreshData()") to run.
        mBinding.webviewQuestion.settings.javaScriptEnabled = true
        // Skips the WebView cache so every load, including retries, fetches the current list.
        mBinding.webviewQuestion.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webviewQuestion.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        mBinding.webviewQuestion.setWebViewClient(agentWeb)
        // Exposes this fragment to page scripts as "android". On current Android only methods
        // marked @JavascriptInterface, here createPDF, are callable.
        mBinding.webviewQuestion.addJavascriptInterface(this, "android")
        mBinding.webviewQuestion.loadUrl(url)
        mBinding.viewStatusLayout.switchLayout("loading_content")
        CLgUtil.i("url "+url.substringBefore("&token="))
    }

    @JavascriptInterface
    fun createPDF() {
        ThreadUtils.runOnUiThread {
            if (mType == 0) {
                PrintErrorDialog(context ?: return@runOnUiThread)
                    .setListener(object : PrintErrorDialog.OnClickPrintListener {
                        override fun onClickPrint(
                            status: Int,
                            variable: Int,
                            isVariableAnalysis: Int
                        ) {
                            showProgressDialog()
                            // The three dialog choices are passed straight through together with
                            // the school and subject.
                            mViewModel.pdfCreatePrintErrorQuestionBasket(
                                mSchoolId,
                                mSubjectCode,
                                status,
                                variable,
                                isVariableAnalysis
                            )
                        }
                    }).show()
            } else {
                PrintVariableDialog(context ?: return@runOnUiThread)
                    .setListener(object : PrintVariableDialog.OnClickPrintListener {
                        // The dialog delivers analysisStatus first, while variableQuestionPrint
                        // receives originalStatus before analysisStatus, in the order written
                        // below.
                        override fun onClickPrint(analysisStatus: Int, originalStatus: Int) {
                            showProgressDialog()
                            mViewModel.variableQuestionPrint(
                                mSchoolId,
                                mSubjectCode,
                                originalStatus,
                                analysisStatus
                            )
                        }
                    }).show()
            }
        }
    }

    private fun showVariableSelectDlg(bean: QuestionItemBean) {
    }


    override fun contentViewId(): Int {
        // By data binding naming, this layout is the one that generates
        // FragmentBookCatagalogueQuestionSelectListBinding, which bindContentView binds.
        return R.layout.fragment_book_catagalogue_question_select_list
    }
}

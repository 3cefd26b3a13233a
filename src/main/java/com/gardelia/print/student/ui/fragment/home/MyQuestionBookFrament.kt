/*
 * Shows either the wrong-question book or the variant-question book as a web page in a WebView,
 * chosen by the "source" argument. refreshData builds the page URL from the fields that initView
 * reads from the arguments and the cache, and runs on every resume. The page calls createPDF
 * through the "android" bridge, which opens a print-options dialog and asks ErrorVariableViewModel
 * to generate a PDF. The view model's result observers close the progress dialog and show a toast.
 * On success they also call the page's own refreshData.
 */
package com.gardelia.print.student.ui.fragment.home

import android.os.Bundle
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ThreadUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.URL_QUESTION_WRONG_BOOK
import com.gardelia.print.student.commonConfig.URL_VARIABLE_BOOK
import com.gardelia.print.student.databinding.FragmentMyQuestionBookBinding
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.customview.WebViewClientStatus
import com.gardelia.print.student.ui.dialog.PrintErrorDialog
import com.gardelia.print.student.ui.dialog.PrintVariableDialog
import com.gardelia.print.student.ui.viewmodel.question.ErrorVariableViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MyQuestionBookFrament : Hilt_MyQuestionBookFrament() {
    override fun rootViewId(): Int {
        return R.layout.fragment_my_question_book
    }


    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentMyQuestionBookBinding.bind(view)
        return mBinding
    }

    /**
     * Scoped to this fragment, while mUserInfo is shared with the hosting activity.
     */
    val mViewModel: ErrorVariableViewModel by viewModels()
    val mUserInfo: UserInfoViewModel by activityViewModels()
    /**
     * Stays -1 until initView runs. A value of 0 selects the wrong-question URL and dialog, and
     * any other value selects the variant ones.
     */
    var mType = -1
    /**
     * Holds the last id string the page passed to createPDF; onClickRemove refuses to run while it
     * is empty.
     */
    private var mIds: String = ""
    var mSchoolId = ""
    var mSubjectCode = ""
    private lateinit var mBinding: FragmentMyQuestionBookBinding
    override fun initView() {
        mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID").orEmpty()
        // With no "source" argument the type falls back to 0, the wrong-question book.
        mType = arguments?.getInt("source") ?: 0
        mSubjectCode = arguments?.getString("subject") ?: ""
        //mType 0：错题本  1：举一反三
        initCallBack()
    }

    private fun initCallBack() {

        // Success observers re-run the page's refreshData so it shows the new print state. Failure
        // observers only report the message.
        mViewModel.mPdfCreateVariableQuestionPrint.observerKt {
            dismissProgressDialog()
            showToast(it)
            // The callback receives the value the page's refreshData returns and only logs it.
            mBinding.webviewQuestion.evaluateJavascript("javascript:refreshData()") {
                CLgUtil.d("js data $it")
            }
        }
        mViewModel.mPdfCreateVariableQuestionPrintFail.observerKt {
            CLgUtil.d("生成失败$it")
            dismissProgressDialog()
            showToast(it)
        }
        mViewModel.mPdfCreateErrorQuestionPrint.observerKt {
            dismissProgressDialog()
            showToast(it)
            mBinding.webviewQuestion.evaluateJavascript("javascript:refreshData()") {
                CLgUtil.d("js data $it")
            }
        }
        mViewModel.mPdfCreateErrorQuestionPrintFail.observerKt {
            CLgUtil.d("生成失败$it")
            dismissProgressDialog()
            showToast(it)
        }
    }

    override fun initData() {

    }

    override fun onResume() {
        super.onResume()
        refreshData()
    }

    /**
     * With mType 0, school "12", DOWNLOAD_PDF true and subject "m", the URL is
     * URL_QUESTION_WRONG_BOOK followed by
     * "schoolId=12&butenType=true&subjectCode=m&isPrint=<mPrint>&token=<token>".
     */
    fun refreshData() {
        val mPrint = BookViewPagerFragment.mPrint
        val url =
            (if (mType == 0) URL_QUESTION_WRONG_BOOK else URL_VARIABLE_BOOK) + "schoolId=" + mSchoolId +
                    "&butenType=" + SpCacheUtil.decodeBoolean("DOWNLOAD_PDF") +
                    "&subjectCode=" + mSubjectCode + "&isPrint=$mPrint&token=${SpCacheUtil.decodeString("USER_TOKEN")}"
        // Only the part before "&token=" is logged, so the user token stays out of the log.
        CLgUtil.d("url ${url.substringBefore("&token=")}")
        // Tapping the status layout shows the loading view again and reloads the same URL.
        mBinding.viewStatusLayout.setLayoutClickListener { v, currentStatus ->
            mBinding.viewStatusLayout.switchLayout("loading_content")
            mBinding.webviewQuestion.loadUrl(url)
        }
        val viewStatusLayout = mBinding.viewStatusLayout;
        var webClientStatus = WebViewClientStatus(viewStatusLayout, url)
        mBinding.webviewQuestion.settings.javaScriptEnabled = true
        // Caching is off, so each resume fetches the page fresh from the server.
        mBinding.webviewQuestion.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webviewQuestion.webViewClient = webClientStatus
        mBinding.webviewQuestion.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // The page calls createPDF through this bridge
        mBinding.webviewQuestion.addJavascriptInterface(this, "android")
        // The load starts after the client and the bridge are attached, so the first page already
        // reports status and can call createPDF.
        mBinding.webviewQuestion.loadUrl(url)
        mBinding.viewStatusLayout.switchLayout("loading_content")
        CLgUtil.i("url ${url.substringBefore("&token=")}")
    }

    private fun onClickRemove() {
        if (mIds.isNotEmpty()) {
            CLgUtil.i("postErrorQuestionRemove mSelectItem = $mIds")
            showProgressDialog()
            // The current mType is passed along with the ids.
            mViewModel.removeFromErrorBook(mType, mIds)
        } else {
            showToast("请先选择题目")
        }

    }

    @JavascriptInterface
    fun createPDF(ids: String) {
        CLgUtil.i("createPDF  ids = $ids")
        mIds = ids
        ThreadUtils.runOnUiThread {
            if (mType == 0) {
                PrintErrorDialog(context ?: return@runOnUiThread).setListener(object :
                    PrintErrorDialog.OnClickPrintListener {
                    override fun onClickPrint(status: Int, variable: Int, isVariableAnalysis: Int) {
                        showProgressDialog()
                        // Uses the ids passed to this call, not whatever mIds holds when the
                        // dialog is confirmed.
                        mViewModel.pdfCreateErrorQuestionPrint(
                            mSchoolId,
                            mSubjectCode,
                            ids,
                            status,
                            variable,
                            isVariableAnalysis
                        )
                    }
                }).show()
            } else {
                PrintVariableDialog(context ?: return@runOnUiThread).setListener(object :
                    PrintVariableDialog.OnClickPrintListener {
                    override fun onClickPrint(analysisStatus: Int, originalStatus: Int) {
                        showProgressDialog()
                        // The dialog reports analysisStatus first, but the view model takes
                        // originalStatus first.
                        mViewModel.pdfCreateVariableQuestionPrint(
                            mSchoolId,
                            mSubjectCode,
                            ids,
                            originalStatus,
                            analysisStatus
                        )
                    }
                }).show()
            }
        }

    }


    companion object {
        /**
         * Stores the arguments under the "subject" and "source" keys that initView reads.
         */
        fun newInstance(subjectCode: String, source: Int) =
            MyQuestionBookFrament().apply {
                arguments = Bundle().apply {
                    putString("subject", subjectCode)
                    putInt("source", source)
                }
            }
    }
}

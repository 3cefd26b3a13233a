/*
 * Shows a question-picking web page in a WebView and sends the picked question IDs to a basket
 * through ErrorVariableViewModel. initData reads the fragment arguments, builds the page URL with
 * the cached user token, then wires the clicks, the WebView and the view-model observers.
 * Selection state moves both ways. The native check-all box calls the page's checkAll function and
 * reads back the returned IDs, while page scripts call checkBox, popTopDetail and popDetail.
 * mSelectItems, mCheckAll and mPrintMedia are shared by these paths and are read when the join
 * button is clicked.
 */
package com.gardelia.print.student.ui.fragment.home

import android.annotation.SuppressLint
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ThreadUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.QUESTION_DETAIL_URL
import com.gardelia.print.student.commonConfig.URL_SELECT_VARIABLE
import com.gardelia.print.student.databinding.FragmentVariableQuestionSelectBinding
import com.gardelia.print.student.ext.hideSoftInput
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.customview.WebViewClientStatus
import com.gardelia.print.student.ui.dialog.QuestionDeatilDialog
import com.gardelia.print.student.ui.viewmodel.question.ErrorVariableViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class VariableQuestionSelectFragment : Hilt_VariableQuestionSelectFragment() {
    /**
     * These seven fields are filled from the fragment arguments in initData, and fall back to 0,
     * "" or false when an argument or the whole bundle is missing.
     */
    var mId = 0
    var mQuestionId = ""
    var mHasMedia = false
    var mPeriod = ""
    var mBookId = ""
    var mSubject = ""
    var mChapterCode = ""
    private lateinit var mBinding: FragmentVariableQuestionSelectBinding
    private var mCheckAll = false
    /**
     * Set only by the page through checkBox. The join click maps true to 1 and false to 2.
     */
    private var mPrintMedia = false

    private var mUrl = ""

    private var mSelectItems = ""//选择的错题ID

    val mViewModel: ErrorVariableViewModel by viewModels()
    val mUserViewModel: UserInfoViewModel by activityViewModels()

    override fun contentViewId(): Int {
        return R.layout.fragment_variable_question_select
    }

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentVariableQuestionSelectBinding.bind(contentView)
        return mBinding
    }


    override fun initView() {
        super.initView()
        hideSoftInput()
        setTitle("选择类题")
    }

    override fun initData() {


        mId = arguments?.getInt("id", 0) ?: 0
        mQuestionId = arguments?.getString("questionId", "") ?: ""
        mHasMedia = arguments?.getBoolean("hasMedia", false) ?: false
        mPeriod = arguments?.getString("period", "") ?: ""
        mBookId = arguments?.getString("book", "") ?: ""
        mSubject = arguments?.getString("subject", "") ?: ""
        mChapterCode = arguments?.getString("chaptercode", "") ?: ""

        // Example with id 5, questionId "q1", hasMedia false and period "p": URL_SELECT_VARIABLE
        // followed by "examQuestionId=5&questionId=q1&hasMedia=false&token=<cached
        // token>&periodCode=p".
        mUrl =
            URL_SELECT_VARIABLE + "examQuestionId=$mId&questionId=$mQuestionId&hasMedia=$mHasMedia&token=${
                SpCacheUtil.decodeString("USER_TOKEN")
            }&periodCode=$mPeriod"

        // mUrl must be built before initWeb, because the retry listener and WebViewClientStatus
        // both read it.
        initClick()
        initWeb()
        initCallBack()
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    private fun initCallBack() {
        // Success and failure both close the progress dialog opened by the join click, then toast
        // the emitted value.
        observerKt(mViewModel.mAddBasketState) {
            dismissProgressDialog()
            showToast(it)
        }
        observerKt(mViewModel.mAddBasketFail) {
            dismissProgressDialog()
            showToast(it)
        }
    }

    private fun initClick() {

        mBinding.checkAll.setOnClickListener {
            CLgUtil.d("checkAll $mCheckAll")
            // The flag is flipped first so that the icon and the JavaScript argument both carry
            // the new state, passed as true or false.
            mCheckAll = !mCheckAll
            val resources1 = requireContext().resources
            val drawable =
                resources1.getDrawable(if (mCheckAll) R.drawable.img_check_blue_check else R.drawable.img_check_blue_normal)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.checkAll.setCompoundDrawables(drawable, null, null, null)
            // The callback gets the script result as JSON text. An array result "[3,7]" becomes
            // "3,7". A blank result leaves the earlier selection in place.
            mBinding.webview.evaluateJavascript("javascript:checkAll($mCheckAll)") {
                CLgUtil.d("js data $it")
                if (!it.isNullOrBlank()) {
                    mSelectItems = it.replace("[", "").replace("]", "")
                    CLgUtil.i("selectQuestion  ids = $mSelectItems")
                }
            }
        }

        mBinding.tvJoin.setOnClickListenerWithDelay {
            showProgressDialog()
            // The school ID comes from the cache, with an empty string if absent. The selection is
            // sent as the comma-separated text built by checkAll or checkBox.
            mViewModel.addToVariableBasket(
                SpCacheUtil.decodeString("SCHOOL_ID").orEmpty(),
                mSubject,
                mId.toString(),
                mBookId,
                mChapterCode,
                mSelectItems,
                if (mPrintMedia) 1 else 2
            )


        }

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWeb() {
        // the token part of the url is kept out of the log
        CLgUtil.i("url ${mUrl.substringBefore("&token=")}")
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Tapping the status layout shows the loading state and reloads the same URL.
        mBinding.layoutWebview.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String?) {
                mBinding.layoutWebview.switchLayout("loading_content")
                mBinding.webview.loadUrl(mUrl)
            }
        })
        mBinding.webview.webViewClient = WebViewClientStatus(
            mBinding.layoutWebview, mUrl
        )
        // Page scripts reach this fragment's @JavascriptInterface methods as android.checkBox,
        // android.popTopDetail and android.popDetail.
        mBinding.webview.addJavascriptInterface(this@VariableQuestionSelectFragment, "android")
        CLgUtil.i("url ${mUrl.substringBefore("&token=")}")
        mBinding.webview.loadUrl(mUrl)
        mBinding.layoutWebview.switchLayout("loading_content")
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun checkBox(ids: String, allCheck: Int, media: Boolean) {
        CLgUtil.i("selectQuestion  ids = $ids allcheck = $allCheck media = $media")
        ThreadUtils.runOnUiThread {
            val resources1 = context?.resources ?: return@runOnUiThread
            val drawable =
                resources1.getDrawable(if (allCheck == 1) R.drawable.img_check_blue_check else R.drawable.img_check_blue_normal)
            drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            mBinding.checkAll.setCompoundDrawables(drawable, null, null, null)
            mCheckAll = allCheck == 1

        }
        mPrintMedia = media
        // Same bracket stripping as the checkAll callback, so "[4,9]" is stored as "4,9". Blank
        // ids keep the earlier selection.
        if (ids.isNotBlank()) {
            mSelectItems = ids.replace("[", "").replace("]", "")
            CLgUtil.i("selectQuestion  ids = $mSelectItems")
        }

    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun popTopDetail(id: String) {
        showDlg(id)
    }

    @SuppressLint("JavascriptInterface")
    private fun showDlg(id: String) {
        // Shared by both page popups, and blank ids are ignored. Id "12" opens QUESTION_DETAIL_URL
        // + "?qids=12" in a dialog, on the UI thread and only while a context exists.
        if (id.isNotBlank()) {
            ThreadUtils.runOnUiThread {
                val url = QUESTION_DETAIL_URL + "?qids=$id"
                QuestionDeatilDialog(context ?: return@runOnUiThread).setUrl(url).show()
            }


        }
    }

    @SuppressLint("JavascriptInterface")
    @JavascriptInterface
    fun popDetail(id: String) {
        showDlg(id)
    }

}

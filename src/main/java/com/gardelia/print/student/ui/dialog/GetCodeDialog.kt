/*
 * Shows a dialog hosting a WebView that loads the slide verification page at URL_SLIDE_CODE and
 * returns a session id once the page reports success. The page calls slideVerify through the
 * JavaScript bridge named android. Its JSON is parsed into VerifyCodeBean, and then, on the main
 * thread, the success callback gets csessionid and the dialog closes. A status layout switches
 * between loading, error and normal content, and tapping it reloads the page. The close icon
 * dismisses without calling the callback.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.VerifyCodeBean
import com.gardelia.print.student.commonConfig.URL_SLIDE_CODE
import com.gardelia.print.student.databinding.DialogGetCodeBinding
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.util.CLgUtil
import com.google.gson.Gson

class GetCodeDialog : Dialog {
    private var mBinding: DialogGetCodeBinding? = null
    /**
     * Receives the csessionid from a successful slide. If the caller never sets it, a success only
     * closes the dialog.
     */
    private var mOnSlideSuccessListener: ((sessionId: String) -> Unit)? = null
    private var mSessionId = ""
    constructor(context: Context):this(context, R.style.Dialog_NoTitle)

    init {
        init()
    }

    private fun init() {
        mBinding = DialogGetCodeBinding.bind(layoutInflater.inflate(R.layout.dialog_get_code, null))
        setContentView(mBinding!!.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val p = window!!.attributes  // 获取对话框当前的参数值
        p.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt() // 宽度设置为屏幕的0.8
        window!!.attributes = p
        initWebView()

        mBinding!!.imgClose.setOnClickListener {
            dismiss()
        }
    }

    constructor(context: Context, themeResId: Int):super(context, themeResId)

    private fun initWebView() {
        CLgUtil.d(URL_SLIDE_CODE)

        mSessionId = ""
        val webSettings = mBinding!!.webviewCode.settings
        // JavaScript must be on for the page to run and to reach the bridge added below.
        webSettings.javaScriptEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE
        webSettings.domStorageEnabled = true
        webSettings.databaseEnabled = true

        // Exposes JavascriptMethods to the page as the global object android, so the page can call
        // android.slideVerify.
        mBinding!!.webviewCode.addJavascriptInterface(JavascriptMethods(), "android")
        mBinding!!.webviewCode.evaluateJavascript("javascript:refreshData()") { value -> CLgUtil.d("js data $value") }

        mBinding!!.webviewCode.setWebViewClient(object : WebViewClient() {

            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A finished load hides the loading view, unless the load hit an error and the
                // error layout is showing.
                if (mBinding!!.webviewCode.visibility == View.VISIBLE) {
                    mBinding!!.viewLayout.showDefaultContent()
                }
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                super.onReceivedError(view, request, error)
                CLgUtil.d("error")
                // Hiding the WebView marks the load as failed, so the later onPageFinished for the
                // same load keeps the error layout instead of showing content. With a request
                // argument, this callback can also fire for failed subresources.
                mBinding!!.webviewCode.visibility = View.INVISIBLE
                mBinding!!.viewLayout.switchLayout("error_content")
            }
        })
        // The loading view is shown before the request starts and stays until onPageFinished.
        mBinding!!.viewLayout.switchLayout("loading_content")
        mBinding!!.webviewCode.loadUrl(URL_SLIDE_CODE)

        mBinding!!.viewLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String?) {
                mBinding!!.viewLayout.switchLayout("loading_content")
                // The WebView must be visible again, or onPageFinished would keep the status
                // layout from returning to content.
                mBinding!!.webviewCode.visibility = View.VISIBLE
                mBinding!!.webviewCode.loadUrl(URL_SLIDE_CODE)
            }
        })
    }

    inner class JavascriptMethods {

        /**
         * Called by the page on a WebView background thread, not the main thread. An empty string
         * is ignored and leaves the dialog open.
         */
        @JavascriptInterface
        fun slideVerify(data: String) {

            CLgUtil.i("slideVerify $data")
            if (data.isEmpty()) {
                return
            }
            val read = Gson().fromJson(data, VerifyCodeBean::class.java)
            CLgUtil.d(read.toString())
            mSessionId = read.csessionid
            // Posting to the WebView moves the callback and the dismiss onto the main thread,
            // where view work has to happen.
            mBinding!!.webviewCode.post {
                mOnSlideSuccessListener ?.invoke(mSessionId)
                dismiss()
            }
        }
    }

    fun setOnSlideSuccessListener(listener: (sessionId: String) -> Unit) = apply {
        mOnSlideSuccessListener = listener
    }
}

/*
 * Shows a full-width dialog pinned to the screen bottom that hosts a WebView and closes on back or
 * outside taps. setQuestionId builds a page address from URL_QUESTION, the id and a token read
 * from SpCacheUtil. setUrl loads an address the caller gives. Both apply the same WebView
 * settings, expose this dialog to scripts as "android", and load the page, so calling either again
 * reloads the WebView. setHtmlData only logs fields of the given bean.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.HtmlInfoBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.URL_QUESTION
import com.gardelia.print.student.databinding.DialogQuestionDetailBinding
import com.gardelia.print.student.util.CLgUtil

class QuestionDeatilDialog : Dialog {
    private lateinit var mBinding: DialogQuestionDetailBinding

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    private fun init() {
        mBinding =
            DialogQuestionDetailBinding.bind(layoutInflater.inflate(R.layout.dialog_question_detail, null))
        setContentView(mBinding.root)
        // Clearing decor padding together with MATCH_PARENT width lets the content reach both
        // screen edges instead of being inset by the theme.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams: WindowManager.LayoutParams? = window!!.attributes
        layoutParams!!.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = layoutParams
        window!!.decorView.setBackgroundColor(android.R.color.transparent)
        window!!.setGravity(Gravity.BOTTOM)

        // Unlike the consent dialogs, back and outside taps close this one.
        setCanceledOnTouchOutside(true)
        setCancelable(true)
    }

    fun setQuestionId(questionId: String): QuestionDeatilDialog {

        // E.g. id "42" gives URL_QUESTION + "?qids=42&token=" + the cached token; the pieces are
        // joined as is, without URL encoding.
        val url = URL_QUESTION + "?qids=" + questionId + "&token=" + SpCacheUtil.decodeString(
            "USER_TOKEN"
        )

        // the token is left out of the log
        CLgUtil.d("url " + URL_QUESTION + "?qids=" + questionId)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        val webViewClient = WebViewClient()
        mBinding.webviewQuestion.settings.javaScriptEnabled = true
        // LOAD_NO_CACHE makes every load come from the network, so the page always reflects
        // current server data.
        mBinding.webviewQuestion.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webviewQuestion.webViewClient = webViewClient
        mBinding.webviewQuestion.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        mBinding.webviewQuestion.addJavascriptInterface(this, "android") //js交互接口


        // Loading replaces whatever page the WebView showed before.
        mBinding.webviewQuestion.loadUrl(url)

        return this
    }

    fun setUrl(url: String): QuestionDeatilDialog {

        // Unlike setQuestionId, this logs the full address exactly as passed in.
        CLgUtil.d("url $url")
        val webViewClient = WebViewClient()
        mBinding.webviewQuestion.settings.javaScriptEnabled = true
        mBinding.webviewQuestion.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webviewQuestion.webViewClient = webViewClient
        mBinding.webviewQuestion.settings.mixedContentMode =
            WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        mBinding.webviewQuestion.addJavascriptInterface(this, "android") //js交互接口


        mBinding.webviewQuestion.loadUrl(url)

        return this
    }

    /**
     * Indexes knowledge[0] and explain[0], so both lists must be non-empty or an
     * IndexOutOfBoundsException is thrown.
     */
    fun setHtmlData(activity: Activity, bean: HtmlInfoBean): QuestionDeatilDialog {
        CLgUtil.d(bean.context.stem)
        CLgUtil.d(bean.context.options.toString())
        CLgUtil.d(bean.knowledge[0].name)
        CLgUtil.d(bean.explain[0].answers.toString())
        CLgUtil.d(bean.explain[0].analysis)

        return this
    }

}

package com.gardelia.print.student.ui.customview

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gardelia.print.student.util.CLgUtil

class WebViewClientStatus(private val layoutWebview: StatusLayout,
                          private val mUrl: String) : WebViewClient() {

    private var isError: Boolean = false

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        CLgUtil.d("shouldOverrideUrlLoading url $url")
        // Portal links load in place; any other link is swapped for mUrl and reported as handled,
        // so the WebView never leaves the portal.
        if (url?.startsWith("https://m.school-portal.example") == true
                || url?.startsWith("http://m.school-portal.example") == true) {
            view?.loadUrl(url)
        } else {
            view?.loadUrl(mUrl)
            return true
        }
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        CLgUtil.d("onPageStarted $url")
        // Pages outside the portal are hidden as soon as they start, so they never show even
        // briefly.
        if (url?.startsWith("https://m.school-portal.example") != true && url?.startsWith("http://m.school-portal.example") != true) {
            view?.visibility = View.INVISIBLE
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        CLgUtil.d(" onPageFinished url $url")
        if (url?.startsWith("https://m.school-portal.example") == true
                || url?.startsWith("http://m.school-portal.example") == true) {
            // isError is never reset here, so after one failed resource every later portal page
            // still shows error_content.
            if (isError) {
                CLgUtil.d("error")
                layoutWebview.switchLayout("error_content")
            } else {
                view?.visibility = View.VISIBLE
                layoutWebview.showDefaultContent()
            }
        } else {
            // Finishing on a foreign URL is treated as an error.
            layoutWebview.switchLayout("error_content")
            view?.visibility = View.INVISIBLE
        }

    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        // Only the flag is set; the layout switch waits for onPageFinished.
        isError = true
        CLgUtil.d(" isError is true")
    }

}

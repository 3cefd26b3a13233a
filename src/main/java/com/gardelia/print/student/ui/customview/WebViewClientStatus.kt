/*
 * Keeps a WebView on the H5 host and reports each page load's result to a StatusLayout. Navigation
 * to any other host is sent back to mUrl, and pages from other hosts are hidden and show
 * error_content. The error flag is cleared in onPageStarted, set in onReceivedError and read in
 * onPageFinished to pick between error_content and the default content.
 */
package com.gardelia.print.student.ui.customview

import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import com.gardelia.print.student.commonConfig.webViewUrl
import com.gardelia.print.student.util.CLgUtil

class WebViewClientStatus(private val layoutWebview: StatusLayout,
                          private val mUrl: String) : WebViewClient() {

    /**
     * Set for any failed request, including subresources, because the request is not checked.
     */
    private var isError: Boolean = false

    // The app's own pages are those on the H5 host (webViewUrl)
    private fun isOwn(url: String?) = url != null && Uri.parse(url).host == Uri.parse(webViewUrl).host

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        CLgUtil.d("shouldOverrideUrlLoading url $url")
        if (isOwn(url)) {
            view?.loadUrl(url)
        } else {
            // Any other host sends the WebView back to mUrl, and returning true cancels the
            // original navigation.
            view?.loadUrl(mUrl)
            return true
        }
        return false
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        isError = false
        CLgUtil.d("onPageStarted $url")
        if (!isOwn(url)) {
            view?.visibility = View.INVISIBLE
        }
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        CLgUtil.d(" onPageFinished url $url")
        if (isOwn(url)) {
            // isError is cleared in onPageStarted, so only a failure during the current page
            // load shows error_content.
            if (isError) {
                CLgUtil.d("error")
                layoutWebview.switchLayout("error_content")
            } else {
                view?.visibility = View.VISIBLE
                layoutWebview.showDefaultContent()
            }
        } else {
            // Finishing on another host counts as an error even when onReceivedError never fired.
            layoutWebview.switchLayout("error_content")
            view?.visibility = View.INVISIBLE
        }

    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        super.onReceivedError(view, request, error)
        isError = true
        CLgUtil.d(" isError is true")
    }

}

// Stand-in for AgentWeb's DefaultWebClient (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

/**
 * The client AgentWeb installs: web links load in the WebView, links to other apps are not
 * opened, a main-frame error shows the error view; page events go on to the app's client.
 */
public class DefaultWebClient extends android.webkit.WebViewClient {

    public enum OpenOtherPageWays { DISALLOW }

    private final AgentWeb agentWeb;
    private final android.webkit.WebViewClient delegate;
    private final boolean interceptUnknownUrl;
    private boolean failed;

    DefaultWebClient(AgentWeb agentWeb, android.webkit.WebViewClient delegate, boolean interceptUnknownUrl) {
        this.agentWeb = agentWeb;
        this.delegate = delegate != null ? delegate : new android.webkit.WebViewClient();
        this.interceptUnknownUrl = interceptUnknownUrl;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        String scheme = request.getUrl().getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) return delegate.shouldOverrideUrlLoading(view, request);
        // Another app's link (OpenOtherPageWays.DISALLOW): not opened.
        return interceptUnknownUrl;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        failed = false;
        delegate.onPageStarted(view, url, favicon);
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        if (!failed) agentWeb.showError(false);
        delegate.onPageFinished(view, url);
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        if (request.isForMainFrame()) {
            failed = true;
            agentWeb.showError(true);
        }
        delegate.onReceivedError(view, request, error);
    }
}

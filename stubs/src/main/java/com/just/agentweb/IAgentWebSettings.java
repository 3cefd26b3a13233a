// Stand-in for AgentWeb's IAgentWebSettings (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** Sets up a new WebView's settings before its first page. */
public interface IAgentWebSettings<T extends WebSettings> {
    T toSetting(WebView webView);
}

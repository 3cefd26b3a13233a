// Stand-in for AgentWeb's AgentWebSettingsImpl (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

import android.webkit.WebSettings;
import android.webkit.WebView;

/** The usual settings for the app's H5 pages: JavaScript and DOM storage on, UTF-8 text. */
public class AgentWebSettingsImpl implements IAgentWebSettings<WebSettings> {

    public static AgentWebSettingsImpl getInstance() {
        return new AgentWebSettingsImpl();
    }

    @Override
    public WebSettings toSetting(WebView webView) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setDefaultTextEncodingName("utf-8");
        return settings;
    }
}

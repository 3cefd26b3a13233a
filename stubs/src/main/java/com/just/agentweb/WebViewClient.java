// Stand-in for AgentWeb's WebViewClient (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

/** The client the app may subclass; AgentWeb's DefaultWebClient passes page events on to it. */
public class WebViewClient extends android.webkit.WebViewClient {
}

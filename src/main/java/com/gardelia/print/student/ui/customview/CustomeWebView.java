/*
 * A WebView subclass that adds nothing: each of the three constructors passes its arguments
 * straight to the matching WebView constructor, so it behaves as a plain WebView.
 */
package com.gardelia.print.student.ui.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

/**
 * WebView of the question-book page.
 */
public class CustomeWebView extends WebView {

    public CustomeWebView(Context context) {
        super(context);
    }

    public CustomeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomeWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}

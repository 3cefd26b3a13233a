// Stand-in for AgentWeb (com.just.agentweb), written from the app's calls.
package com.just.agentweb;

import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import java.lang.reflect.Method;

/**
 * A WebView in a frame added to the given parent, with a thin progress bar on top and an error
 * view shown over it when the main page fails to load (a tap on the error view reloads).
 */
public class AgentWeb {

    public enum SecurityType { STRICT_CHECK }

    public interface WebCreator {
        WebView getWebView();
    }

    public interface WebLifeCycle {
        void onPause();

        void onResume();

        void onDestroy();
    }

    public interface IUrlLoader {
        void loadUrl(String url);
    }

    public interface JsInterfaceHolder {
        JsInterfaceHolder addJavaObject(String name, Object object);
    }

    public static AgentBuilder with(Fragment fragment) {
        return new AgentBuilder(fragment.requireActivity());
    }

    private final AgentBuilder builder;
    private final FrameLayout frame;
    private final WebView webView;
    private final ProgressBar indicator;
    private View errorView;

    private AgentWeb(AgentBuilder b) {
        builder = b;
        Activity activity = b.activity;
        frame = new FrameLayout(activity);
        webView = new WebView(activity);
        frame.addView(webView, new FrameLayout.LayoutParams(-1, b.layoutParams.height == -1 ? -1 : -2));
        indicator = new ProgressBar(activity, null, android.R.attr.progressBarStyleHorizontal);
        indicator.setMax(100);
        indicator.setVisibility(b.indicatorColor == null ? View.GONE : View.VISIBLE);
        if (b.indicatorColor != null) indicator.setProgressTintList(ColorStateList.valueOf(b.indicatorColor));
        float density = activity.getResources().getDisplayMetrics().density;
        frame.addView(indicator, new FrameLayout.LayoutParams(-1, Math.max(1, (int) (b.indicatorHeightDp * density)), Gravity.TOP));
        webView.setWebViewClient(new DefaultWebClient(this, b.webViewClient, b.interceptUnknownUrl));
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                indicator.setProgress(progress);
                if (builder.indicatorColor != null) indicator.setVisibility(progress < 100 ? View.VISIBLE : View.GONE);
            }
        });
        b.parent.addView(frame, b.layoutParams);
    }

    public WebCreator getWebCreator() {
        return () -> webView;
    }

    public WebLifeCycle getWebLifeCycle() {
        return lifeCycle;
    }

    public IUrlLoader getUrlLoader() {
        return webView::loadUrl;
    }

    public JsInterfaceHolder getJsInterfaceHolder() {
        return jsHolder;
    }

    /** Under STRICT_CHECK an object with no @JavascriptInterface method is not exposed. */
    private final JsInterfaceHolder jsHolder = new JsInterfaceHolder() {
        @Override
        public JsInterfaceHolder addJavaObject(String name, Object object) {
            if (builder.securityType == SecurityType.STRICT_CHECK && !hasJsMethod(object)) {
                Log.w("AgentWeb", "no @JavascriptInterface method in " + object.getClass().getName() + ", not added");
            } else {
                webView.addJavascriptInterface(object, name);
            }
            return this;
        }
    };

    private static boolean hasJsMethod(Object object) {
        for (Method m : object.getClass().getMethods()) {
            if (m.isAnnotationPresent(JavascriptInterface.class)) return true;
        }
        return false;
    }

    /**
     * In AgentWeb itself the lifecycle also pauses the WebView timers on pause and resumes them on
     * resume, which affects every WebView in the process; this stub only pauses and resumes this
     * one WebView.
     */
    private final WebLifeCycle lifeCycle = new WebLifeCycle() {
        @Override
        public void onPause() {
            webView.onPause();
        }

        @Override
        public void onResume() {
            webView.onResume();
        }

        @Override
        public void onDestroy() {
            ViewGroup parent = (ViewGroup) frame.getParent();
            if (parent != null) parent.removeView(frame);
            frame.removeAllViews();
            webView.destroy();
        }
    };

    void showError(boolean show) {
        if (show && errorView == null && builder.errorLayout != 0) {
            errorView = LayoutInflater.from(frame.getContext()).inflate(builder.errorLayout, frame, false);
            View click = builder.errorClickId == -1 ? errorView : errorView.findViewById(builder.errorClickId);
            if (click != null) click.setOnClickListener(v -> {
                showError(false);
                webView.reload();
            });
            frame.addView(errorView);
        }
        if (errorView != null) errorView.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    /** Collects the options; createAgentWeb builds the views. */
    public static class AgentBuilder {
        private final Activity activity;
        private ViewGroup parent;
        private ViewGroup.LayoutParams layoutParams;
        private Integer indicatorColor;
        private int indicatorHeightDp;
        private boolean interceptUnknownUrl;
        private int errorLayout;
        private int errorClickId = -1;
        private IAgentWebSettings<?> settings;
        private SecurityType securityType;
        private android.webkit.WebViewClient webViewClient;

        AgentBuilder(Activity activity) {
            this.activity = activity;
        }

        public AgentBuilder setAgentWebParent(ViewGroup parent, ViewGroup.LayoutParams lp) {
            this.parent = parent;
            this.layoutParams = lp;
            return this;
        }

        public AgentBuilder useDefaultIndicator(int color, int heightDp) {
            indicatorColor = color;
            indicatorHeightDp = heightDp;
            return this;
        }

        public AgentBuilder interceptUnkownUrl() {
            interceptUnknownUrl = true;
            return this;
        }

        public AgentBuilder setMainFrameErrorView(int layoutRes, int clickViewId) {
            errorLayout = layoutRes;
            errorClickId = clickViewId;
            return this;
        }

        public AgentBuilder setAgentWebWebSettings(IAgentWebSettings<?> settings) {
            this.settings = settings;
            return this;
        }

        public AgentBuilder setSecurityType(SecurityType type) {
            securityType = type;
            return this;
        }

        /** Links to other apps are never opened (the only way the app asks for). */
        public AgentBuilder setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays ways) {
            return this;
        }

        public AgentBuilder setWebViewClient(WebViewClient client) {
            webViewClient = client;
            return this;
        }

        public PreAgentWeb createAgentWeb() {
            return new PreAgentWeb(new AgentWeb(this));
        }
    }

    /** Applies the settings in ready(); get() hands out the AgentWeb. */
    public static class PreAgentWeb {
        private final AgentWeb agentWeb;

        PreAgentWeb(AgentWeb agentWeb) {
            this.agentWeb = agentWeb;
        }

        public PreAgentWeb ready() {
            IAgentWebSettings<?> settings = agentWeb.builder.settings;
            (settings != null ? settings : AgentWebSettingsImpl.getInstance()).toSetting(agentWeb.webView);
            return this;
        }

        public AgentWeb get() {
            return agentWeb;
        }
    }
}

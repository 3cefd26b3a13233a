/*
 * Shows the privacy policy web page inside a StatusLayout. initView titles the screen, hides the
 * right title item and calls initWebUrl. initWebUrl hands the status layout and URL to a
 * WebViewClientStatus, configures the WebView, starts loading and puts the loading view up. A tap
 * on a status view shows the loading view again and reloads the same URL.
 */
package com.gardelia.print.student.ui.fragment.home

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebSettings
import androidx.databinding.ViewDataBinding
import com.gardelia.print.student.R
import com.gardelia.print.student.commonConfig.URL_USER_PRIVACY
import com.gardelia.print.student.databinding.FragmentUserPersonPrivateBinding
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.customview.WebViewClientStatus

/**
 *
 * @ProjectName:    printMachineFour
 * @Package:        com.gardelia.print.student.ui.fragment.home
 * @ClassName:      UserPersonPrivateFragment
 * @Description:     隐私政策
 */
class UserPersonPrivateFragment : BaseTitleFragment() {
    /**
     * Set by bindContentView; initView works only after that, because an earlier read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentUserPersonPrivateBinding
    override fun contentViewId() = R.layout.fragment_user_person_private

    @SuppressLint("SetJavaScriptEnabled")
    override fun initView() {
        super.initView()
        setTitle("隐私政策")
        setRightInVisible()
        initWebUrl()
    }

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentUserPersonPrivateBinding.bind(contentView)
        return mBinding
    }

    @SuppressLint("ClickableViewAccessibility", "SetJavaScriptEnabled", "JavascriptInterface")
    private fun initWebUrl() {
        val url = URL_USER_PRIVACY
        // Both arguments are ignored, so whichever status view reports a click starts the same
        // retry.
        mBinding.viewStatusLayout.setLayoutClickListener { _, _ ->
            mBinding.viewStatusLayout.switchLayout("loading_content")
            mBinding.webview.loadUrl(url)
        }
        val status = WebViewClientStatus(mBinding.viewStatusLayout, url)
        // 支持javascript
        mBinding.webview.settings.javaScriptEnabled = true
        // 设置是否从网络获取内容
        mBinding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // 在WebViewClientStatus打开网页，加载URL
        mBinding.webview.webViewClient = status
        // 解决HTTPS和HTTP混合的。
        mBinding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        // 向网页注入名为 android 的 JavaScript 接口
        mBinding.webview.addJavascriptInterface(this, "android")
        // 加载需要显示的网页
        mBinding.webview.loadUrl(url)
        // 开始加载时，展示加载动画
        mBinding.viewStatusLayout.switchLayout("loading_content")
    }

    /**
     * Nothing to fetch here: the page load starts in initView.
     */
    override fun initData() {}

}

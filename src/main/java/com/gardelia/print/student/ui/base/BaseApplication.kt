/*
 * Application class set up for Hilt injection that prepares app-wide services at startup. It
 * records the application context, initializes MMKV storage, registers loading, empty and error
 * layouts for StatusLayout, installs default SmartRefreshLayout header and footer styles, starts
 * Bugly crash reporting and builds one shared OkHttpClient. The companion fields can be read
 * anywhere once onCreate has run.
 */
package com.gardelia.print.student.ui.base

import android.app.Application
import android.content.Context
import com.gardelia.print.student.R
import com.gardelia.print.student.ui.customview.StatusConfig
import com.gardelia.print.student.ui.customview.StatusLayout
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import dagger.hilt.android.HiltAndroidApp
import java.util.concurrent.TimeUnit
import kotlin.properties.Delegates
import okhttp3.OkHttpClient

@HiltAndroidApp(Application::class)
class BaseApplication : Hilt_BaseApplication() {

    companion object {
        /**
         * Reading either field before onCreate assigns it throws IllegalStateException from
         * Delegates.notNull.
         */
        var CONTEXT by Delegates.notNull<Context>() // 在 onCreate 中赋值
        var okHttpClient by Delegates.notNull<OkHttpClient>()
    }

    override fun onCreate() {
        // Assigned before super.onCreate, where Hilt injection happens, so code that runs during
        // injection can already read CONTEXT.
        CONTEXT = applicationContext
        super.onCreate()
        // 初始化 MMKV
        MMKV.initialize(this)
        // 状态gblayout 初始化
        initStatusLayout()
        initSmartRefresh()
        // bugly appId 取自字符串资源
        CrashReport.initCrashReport(applicationContext, getString(R.string.bugly_appid), false)
        // Connect, write and read timeouts are each 30 seconds for every call made through this
        // shared client.
        okHttpClient = OkHttpClient.Builder()
            .connectTimeout(30L, TimeUnit.SECONDS)  //连接超时
            .writeTimeout(30L, TimeUnit.SECONDS)    //写入超时
            .readTimeout(30L, TimeUnit.SECONDS)     //读取超时
            .build()
    }

    /**
     * 状态gblayout 初始化
     */
    private fun initStatusLayout() {
        // Each StatusConfig pairs a state key with the layout shown for that state.
        StatusLayout.setGlobalData(
            StatusConfig("loading_content", R.layout.include_loading),
            StatusConfig("empty_content", R.layout.include_empty),
            StatusConfig("error_content", R.layout.include_error)
        )
    }

    private fun initSmartRefresh() {
        //设置全局默认配置（优先级最低，会被其他设置覆盖）
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            // 设置 Header 字体与图标大小
            val classicsHeader = ClassicsHeader(this)
            classicsHeader.apply {
                setTextSizeTitle(8f)
                setTextSizeTime(6f)
                setDrawableSize(20f)
                setDrawableMarginRight(8F)
            }

        }
        //设置全局默认 Footer
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            ClassicsFooter(this).apply {
                setTextSizeTitle(8f)
                setDrawableSize(20f)
                setDrawableMarginRight(8F)

            }
        }
    }
    
}

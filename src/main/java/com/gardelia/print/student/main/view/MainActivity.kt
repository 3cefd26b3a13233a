/*
 * Hosts the main navigation and sets up app-wide reactions when initData runs: it subscribes to
 * the RELOGIN event bus channel, requests version info and observes its success and failure
 * LiveData, registers with WeChat, and creates the QQ Tencent instance. A RELOGIN message shows a
 * toast and resets navigation to the login card. Version results flow from VersionViewModel into
 * showVersionUpdateDlg, which opens a VersionUpdateDialog only for type 1. mTencent and api are
 * assigned in initData and read later by shareToqq and the WeChat receiver, so those calls must
 * come after initData; mUiListener, stored by shareToqq, lets onActivityResult route QQ results
 * back.
 */
package com.gardelia.print.student.main.view

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.navigation.NavOptions
import androidx.navigation.findNavController
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.VersionUpdateInfoBean
import com.gardelia.print.student.databinding.ActivityMainBinding
import com.gardelia.print.student.download.PrintService
import com.gardelia.print.student.ui.base.BaseActivity
import com.gardelia.print.student.ui.base.BaseApplication
import com.gardelia.print.student.ui.base.context
import com.gardelia.print.student.ui.base.viewLifeCycleOwner
import com.gardelia.print.student.ui.dialog.VersionUpdateDialog
import com.gardelia.print.student.ui.viewmodel.version.VersionViewModel
import com.gardelia.print.student.util.AppUtils
import com.gardelia.print.student.util.CLgUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tencent.tauth.IUiListener
import com.tencent.tauth.Tencent
import dagger.hilt.android.AndroidEntryPoint
import kotlin.properties.Delegates

@AndroidEntryPoint(BaseActivity::class)
class MainActivity : Hilt_MainActivity<ActivityMainBinding>(){

    /**
     * Time of the last back press that showed the exit toast; it starts at 0, so the first press
     * on the main page always shows the toast rather than exiting.
     */
    private var previousTimeMillis: Long = 0

    private val mVersionViewModel: VersionViewModel by viewModels()
    override fun getLayoutRes(): Int = R.layout.activity_main
    override fun initView() {
        super.initView()

    }
    override fun initData() {
        super.initData()
        CLgUtil.d("正式")
        LiveEventBus.get<Any>("RELOGIN").observe(this) {
            CLgUtil.d(" message receive $it")
            // The payload is cast to String for the toast, so any other type posted on RELOGIN
            // throws ClassCastException before backToLogin runs.
            Toast.makeText(context, it as String, Toast.LENGTH_SHORT).show()
            backToLogin()
        }

        // 检查更新
        mVersionViewModel.getVersionInfo()
        mVersionViewModel.mVersionAppInfo.observe(viewLifeCycleOwner) {
            CLgUtil.d("mVersionAppInfo")

            CLgUtil.d("mVersionAppInfo" + it.toString())
            // A dialog is considered only when the server version is non-empty and differs from
            // the installed version name, e.g. server "1.2.0" vs installed "1.1.0"; an equal, null
            // or empty version just logs.
            if (!it.version.isNullOrEmpty() && it.version != AppUtils.getVersionName(this)) {
                // 有最新版本信息
                showVersionUpdateDlg(it)

            } else {
                CLgUtil.d("已是最新版")
            }

        }
        // Failures go to InitDataFailObserver, which only casts the value and takes no further
        // action.
        mVersionViewModel.mVersionAppInfoFail.observe(viewLifeCycleOwner, InitDataFailObserver())
        regToWx()
        mTencent = Tencent.createInstance(
            resources.getString(R.string.share_qq_app_id),
            BaseApplication.CONTEXT
        )
    }
    /**
     * Reading this before initData assigns it throws IllegalStateException, so shareToqq must not
     * be called earlier.
     */
    var mTencent: Tencent by Delegates.notNull()
    private fun startDownloadService() {
        val pkgName = PrintService::class.java.name
        val context = this@MainActivity
        // The service is started only if AppUtils does not report it as already running, which
        // avoids a second start request.
        if (!AppUtils.isServiceWork(context, pkgName)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // On Android O and above a foreground start is used, and the service must then
                // call startForeground within the system time limit.
                context.startForegroundService(
                    Intent(
                        context,
                        PrintService::class.java
                    )
                )
                CLgUtil.d("startForegroundService")
            } else {
                val intent = Intent(context, PrintService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(intent)
                    CLgUtil.d("startForegroundService")
                } else {
                    context.startService(intent)
                    CLgUtil.d("startService")
                }
            }
        }
    }

    private fun showVersionUpdateDlg(versionInfoBean: VersionUpdateInfoBean) {
        // Only type 1 shows the download dialog; every other type is ignored, even when the
        // version differs.
        when (versionInfoBean.type) {
            1 ->                 //提醒更新弹窗
                showVersionDownloadDlg(versionInfoBean)
            else -> {
            }
        }
    }
    private fun showVersionDownloadDlg(versionInfoBean: VersionUpdateInfoBean) {
        VersionUpdateDialog().show(this@MainActivity, versionInfoBean)
    }

    private fun backToLogin() {
        // The destination of the first back stack entry is used as the pop target, so popping
        // inclusively removes every entry from the bottom up.
        val destination = findNavController(R.id.nav_host_fragment_activity_main).backStack.first().destination
        val popBackStbatck = destination.id
        val opBuilder = NavOptions.Builder()
            .setPopUpTo(
                popBackStbatck,
                true
            ) // setPopUpTo()第一个参数是目的地,true代表连同该目的地及其之上的页面全部清空
            .setLaunchSingleTop(true)
            .setEnterAnim(R.anim.login_slide_in_right)
            .setExitAnim(R.anim.login_fade_out)
            .setPopEnterAnim(R.anim.login_slide_in_left)
            .setPopExitAnim(R.anim.login_fade_out)
        val navOptions = opBuilder.build()
        // The login card is pushed onto the emptied stack, so pressing back from login cannot
        // return to earlier pages.
        findNavController(R.id.nav_host_fragment_activity_main).navigate(
            R.id.navigation_login_card,
            null,
            navOptions
        )
    }
    override fun initConfig() {
        super.initConfig()
    }

    override fun onBackPressed() {
        CLgUtil.d("size " + findNavController(R.id.nav_host_fragment_activity_main).backStack.size)
        CLgUtil.d(
            "first " + findNavController(R.id.nav_host_fragment_activity_main).backStack.first().destination.displayName
        )
        CLgUtil.d(
            "last " + findNavController(R.id.nav_host_fragment_activity_main).backStack.last().destination.displayName
        )
        // 当前是主页面 连续点击2次退出
        if(findNavController(R.id.nav_host_fragment_activity_main).backStack.size == 2){
            val currentTimeMillis = System.currentTimeMillis()

            // Example: a press at 5000 ms with previous 0 gives 5000 ≥ 2000 and shows the toast; a
            // second press at 6200 gives 1200 < 2000 and finishes.
            if(currentTimeMillis - previousTimeMillis < 2000){
                finish()
            }else{
                Toast.makeText(this, "再按一次退出", Toast.LENGTH_SHORT).show()
                previousTimeMillis = currentTimeMillis
            }
        }else{
            super.onBackPressed()
        }
    }

    private var mNM: NotificationManager? = null
    /**
     * Posting again with the same id replaces the earlier notification instead of adding another.
     */
    private val NOTICE_ID = 10001
    private val notificationName = "channel_quanping"//渠道的名字
    private val channelId = "001"//渠道的code
    private fun showNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {

            CLgUtil.d("" + Build.VERSION.SDK_INT)
            // Channels exist only from O on; on older versions this method posts nothing and only
            // logs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // 创建通道 NotificationChannel构造方法三个参数通道code，通道name，通道重要性
                val notificationChannel = NotificationChannel(
                    channelId, notificationName,
                    NotificationManager.IMPORTANCE_HIGH
                )
                notificationChannel.enableLights(true)
                notificationChannel.lightColor = Color.RED
                notificationChannel.setShowBadge(true)
                // Stored in mNM so the same manager both creates the channel and posts the
                // notification.
                mNM = ContextCompat.getSystemService(context, NotificationManager::class.java)
                mNM!!.createNotificationChannel(notificationChannel)
                val notification = Notification.Builder(
                    context
                )
                    .setAutoCancel(true)//自动消失
                    .setSmallIcon(R.drawable.img_btn_login)//小图标
                    .setContentTitle("问吧消息")//通知主题
                    .setContentText("点击可查看详情")//通知的内容
                    .setChannelId(channelId) //设置对应的渠道id
                    .build()
                mNM!!.notify(NOTICE_ID, notification)
            } else {
                CLgUtil.d(" startForeground(NOTICE_ID, Notification())")
            }
        } else {
            CLgUtil.d(" startForeground(NOTICE_ID, Notification())")
        }
    }

    var mUiListener: IUiListener? = null
    /**
     * Assigned in regToWx; the refresh receiver reads it, and a read before assignment would
     * throw.
     */
    var api: IWXAPI by Delegates.notNull()//微信
    /**
     * QQ分享
     */
    fun shareToqq(url: String, summary: String, uiListener: IUiListener) {
        // Required by the Tencent SDK before it shares; it is set on every call.
        Tencent.setIsPermissionGranted(true)
        val params = Bundle()
        params.putInt("req_type", 1)//分享的类型，1为图文分享(普通分享)
        params.putString("title", resources.getString(R.string.app_name))//分享的标题
        params.putString("summary", summary)//分享的消息摘要
        params.putString("targetUrl", url)//这条分享消息被好友点击后的跳转URL。
        params.putString("appName", resources.getString(R.string.app_name))//应用名称
        // Kept so onActivityResult can hand QQ's returned result to the same listener.
        mUiListener = uiListener
        mTencent.shareToQQ(this, params, uiListener)
    }
    /**
     * 向微信注册
     */
    private fun regToWx() {
        CLgUtil.d("regToWx")
        api = WXAPIFactory.createWXAPI(this, "appid", true)
        if (api != null) {
            api.registerApp(resources.getString(R.string.share_app_id))
        }
        // Registers the app again each time WeChat broadcasts its refresh action, keeping the
        // registration current.
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                CLgUtil.d("registerApp")
                if (api != null) {
                    api.registerApp(resources.getString(R.string.share_app_id))
                }
            }

        }, IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        CLgUtil.d(" requestCode $requestCode")
        // Results are forwarded to Tencent only after shareToqq has stored a listener; before that
        // they are only logged.
        if (mUiListener != null) {
            Tencent.onActivityResultData(requestCode, resultCode, data, mUiListener)
            // handleResultData is also called only for request code 10103 combined with result
            // code 10103, 10104 or 11103.
            if (requestCode == 10103) {
                if (resultCode == 10103 || resultCode == 10104 || resultCode == 11103) {
                    Tencent.handleResultData(data, mUiListener)
                }
            }
        }
    }
}

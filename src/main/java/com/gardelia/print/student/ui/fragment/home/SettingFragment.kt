/*
 * Shows the settings screen with the app version, cache size, logout and links to the rule and
 * privacy pages, and handles version checks and cache clearing. initView and initClickListener
 * read mBinding, so bindContentView must run before them. initData starts a version check at once,
 * but showDlg is still false, so that result only sets the new-version badge. After the user taps
 * the version row or label, showDlg stays true and later results also show a dialog or toast.
 * Cache clearing runs on a worker thread, which posts message 100 to mClearHandler so the size
 * label is refreshed on the main thread.
 */
package com.gardelia.print.student.ui.fragment.home

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.AppUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.VersionUpdateInfoBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentSettingBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseApplication
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.dialog.CommonDialog
import com.gardelia.print.student.ui.dialog.VersionUpdateDialog
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.ui.viewmodel.version.VersionViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.CacheDataManagerUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class SettingFragment : Hilt_SettingFragment() {

    private lateinit var mBinding: FragmentSettingBinding

    /**
     * 用户登录信息
     */
    val mActivityViewModel: UserInfoViewModel by activityViewModels()
    lateinit var mContext: Context


    val mVersionViewModel: VersionViewModel by viewModels()
    /**
     * Never reset to false, so every version result after the first tap shows its dialog or toast.
     */
    var showDlg = false

    override fun contentViewId() = R.layout.fragment_setting

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentSettingBinding.bind(contentView)
        return mBinding
    }

    override fun initView() {
        super.initView()
        setTitle("设置")
        setRightInVisible()
        initClickListener()
        mContext = requireContext()
        mBinding.tvVersionName.text = "V"+AppUtils.getAppVersionName()
        mBinding.btnExitLogin.setOnClickListener {
            // Logout clears the token and the shared activity view model's index and subject
            // lists, so the next account starts from empty state, then wipes all stored
            // preferences.
            SpCacheUtil.encode("USER_TOKEN", "")
            mActivityViewModel.currenIndex = 0
            mActivityViewModel.mAllSubjectList = null
            mActivityViewModel.mMySubjectList = null
            SpCacheUtil.clearAll()
            // Goes to the login card and passes the id of the first back-stack entry's
            // destination.
            navigate(
                R.id.navigation_login_card, null,true,
                findNavController()
                    .backStack.first.destination.id,true
            )
        }
    }

    override fun initData() {
        //版本更新
        onVersionClick()

        observerKt(mVersionViewModel.mVersionAppInfo) {
            dismissProgressDialog()
            if (it != null) {
                CLgUtil.d(it.toString())
                CLgUtil.d(AppUtils.getAppVersionName())
                // Any difference counts as an update, because this is a string inequality. For
                // example, server "1.2.0" against installed "1.1.9" shows the badge, and so would
                // a lower server version.
                if (!it.version.isNullOrEmpty() && it.version != AppUtils.getAppVersionName()) {
                    if (showDlg) {
                        showVersionUpdateDlg(it)
                    }
                    mBinding.imgNew.visibility = View.VISIBLE
                } else {
                    if (showDlg) {
                        showToast("已是最新版")
                    }
                    mBinding.imgNew.visibility = View.INVISIBLE
                }
            } else {
                if (showDlg) {
                    showToast("获取版本失败")
                }
            }
        }
        observerKt(mVersionViewModel.mVersionAppInfoFail) {
            dismissProgressDialog()
            showToast(it)
        }
    }

    override fun initClickListener() {
        super.initClickListener()
        mBinding.tvCache.text = CacheDataManagerUtils.getTotalCacheSize(requireContext())
        // The row and the version label start the same check. showDlg is set right after the
        // request call, and the observer reads it when the result arrives.
        mBinding.rllyVersion.setOnClickListener {
            onVersionClick()
            showDlg = true
        }
        mBinding.tvVersionName.setOnClickListener {
            onVersionClick()
            showDlg = true
        }

        mBinding.rllyPerson.setOnClickListenerWithDelay {
            navigate(R.id.navigation_user_rule)
        }
        mBinding.rrlyPrivacy.setOnClickListenerWithDelay {
            onUserRuleClick()
        }
        mBinding.rrlyClearCache.setOnClickListener {
            onClearCacheClick()
        }
    }

    private fun onClearCacheClick() {
        CLgUtil.d("size " + CacheDataManagerUtils.getTotalCacheSize(requireContext()))
        CommonDialog(requireContext())
            .setTitle("清除缓存")
            .setOnOKListener {
                CacheDataManagerUtils.clearAllCache(requireContext())
                // The cache was already cleared on this thread above. The runnable clears it again
                // off the main thread, then reports back.
                Thread(ClearCache(mClearHandler)).start()
            }.show()
    }

    /**
     * Handler() binds to the looper of the thread that builds the fragment, so handleMessage runs
     * on that thread, and the label can be updated there.
     */
    var mClearHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                100 -> {
                    // The fragment may be detached by the time the worker finishes. The update is
                    // then skipped.
                    val ctx = context ?: return
                    mBinding.tvCache.text =
                        CacheDataManagerUtils.getTotalCacheSize(ctx)
                }
            }
        }
    }


    class ClearCache(private val handler: android.os.Handler) : Runnable {
        override fun run() {
            try {
                CacheDataManagerUtils.clearAllCache(BaseApplication.CONTEXT)
                CLgUtil.d("clear")
                val size = CacheDataManagerUtils.getTotalCacheSize(BaseApplication.CONTEXT)
                // Success is judged by the formatted size starting with "0", for example "0.0KB".
                // Any other size sends no message, so the label keeps its old value. Exceptions
                // are only printed.
                if (size.startsWith("0")) {
                    CLgUtil.d("clear success")
                    handler.sendEmptyMessage(100)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }


    private fun onUserRuleClick() {
        navigate(R.id.navigation_person_private)
    }

    private fun onVersionClick() {
        mVersionViewModel.getVersionInfo()
    }

    private fun showVersionUpdateDlg(bean: VersionUpdateInfoBean) {
        // Type 0 forces the download dialog. Any other type is shown only if more than 72 hours
        // (259,200,000 ms) have passed since the time stored under "update_later" plus the
        // version. The !! throws if decodeLong returns null.
        if (bean.type != null && bean.type == 0) {
            // 强制更新
            showVersionDownloadDlg(bean)
        } else {
            // 暂不、忽略
            val time = SpCacheUtil.decodeLong("update_later" + bean.version)
            val current = System.currentTimeMillis()
            if (current - time!! > 72 * 60 * 60 * 1000) {
                showVersionDownloadDlg(bean)
            }
        }

    }

    private fun showVersionDownloadDlg(bean: VersionUpdateInfoBean) {
        VersionUpdateDialog().show(requireActivity(), bean)

    }


}

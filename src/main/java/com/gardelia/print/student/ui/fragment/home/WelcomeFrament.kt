/*
 * Runs a splash screen that fades in the logo and counts down about three seconds with a
 * main-looper Handler, then routes the user onward. On first launch it also shows a privacy
 * dialog, plus a refusal dialog if that one is cancelled. Accepting either dialog stores the
 * FIRSTIN flag in SpCacheUtil. The countdown and the dialogs both end in onToHome, which moves on
 * only once mLeftTime is zero and FIRSTIN is true, so whichever finishes last triggers navigation.
 * The stored token, card number and school id then choose between the home and card-login
 * destinations.
 */
package com.gardelia.print.student.ui.fragment.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.view.animation.AlphaAnimation
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.VersionUpdateInfoBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.URL_USER_PRIVACY
import com.gardelia.print.student.commonConfig.URL_USER_RULE
import com.gardelia.print.student.databinding.FragmentWelcomeBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.dialog.PrivateRuleDialog
import com.gardelia.print.student.ui.dialog.PrivateRuleDialogRefuse
import com.gardelia.print.student.ui.dialog.VersionUpdateDialog
import com.gardelia.print.student.ui.viewmodel.version.VersionViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class WelcomeFrament : Hilt_WelcomeFrament() {
    private lateinit var mBinding: FragmentWelcomeBinding
    /**
     * Seconds left on the countdown; the handler lowers it, and onToHome refuses to navigate while
     * it is above zero.
     */
    var mLeftTime:Int = 3
    val mVersionViewModel : VersionViewModel by viewModels()
    // Counts down once per second, then leaves for the next screen
    private val handler = object : Handler(Looper.getMainLooper()) {

        // Each message shows the current value, schedules the next message one second later, then
        // decrements. Starting from 3, the text reads 3s, 2s and 1s at 0, 1 and 2 seconds, and the
        // fourth message at about 3 seconds finds 0, clears pending messages and calls onToHome.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mLeftTime > 0) {
                mBinding.btnToHome?.text = "${mLeftTime}s后进入主页"
                sendEmptyMessageDelayed(100, 1000)
                mLeftTime --
            } else {
                this.removeCallbacksAndMessages(null)
                onToHome()
            }
        }
    }
    override fun rootViewId(): Int  = R.layout.fragment_welcome

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentWelcomeBinding.bind(view)
        return mBinding
    }

    override fun initView() {
        initClickListener()
        showAnimation()
    }

    private fun showAnimation() {
        val animation = AlphaAnimation(0f,1f)
        // The fade from transparent to opaque lasts 4000 ms, longer than the roughly three-second
        // countdown.
        animation.duration = 4000
        mBinding.imgLogo.startAnimation(animation)
    }

    override fun initData() {
        // FIRSTIN being false means the terms have not been accepted yet, so the dialog is shown;
        // once it is true this method does nothing.
        val isFirst = SpCacheUtil.decodeBoolean("FIRSTIN")!!
        if (!isFirst) {
            PrivateRuleDialog(requireContext()).apply {
                setPrivateRule {
                    val uri = Uri.parse(URL_USER_PRIVACY)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    requireActivity().startActivity(intent)
                }
                setUserRule {
                    val uri = Uri.parse(URL_USER_RULE)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    requireActivity().startActivity(intent)
                }
                // FIRSTIN is stored before onToHome runs because onToHome returns early while the
                // flag is false; if the countdown is still running, the handler navigates later
                // instead.
                setOnOKListener {
                    SpCacheUtil.encode("FIRSTIN",true)
                    onToHome()
                }
                // Cancelling opens a second dialog; cancelling that one finishes the activity,
                // while accepting it behaves like accepting the first.
                setOnCancelListener {
                    PrivateRuleDialogRefuse(requireContext()).apply {
                        setPrivateRule {
                            val uri = Uri.parse(URL_USER_PRIVACY)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            requireActivity().startActivity(intent)
                        }
                        setUserRule {
                            val uri = Uri.parse(URL_USER_RULE)
                            val intent = Intent(Intent.ACTION_VIEW, uri)
                            requireActivity().startActivity(intent)
                        }
                        setOnOKListener {
                            SpCacheUtil.encode("FIRSTIN",true)
                            onToHome()
                        }
                        setOnCancelListener {
                            requireActivity().finish()
                        }
                    }.show()
                }
            }.show()
        }
    }

    private fun showVersionUpdateDlg(bean: VersionUpdateInfoBean) {
        // A missing type or any value other than 1 goes straight on to navigation; only type 1
        // shows the download dialog.
        if ( null == bean.type || bean.type != 1) {
            onToHome()
        }else{
            showVersionDownloadDlg(bean)
        }
    }


    private fun showVersionDownloadDlg(bean: VersionUpdateInfoBean) {
        VersionUpdateDialog().show(requireActivity(), bean)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops queued countdown messages so handleMessage cannot write to mBinding after the view
        // is gone.
        handler?.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        if (handler != null) {
            // Shows the starting text, then sends the first message at once; the countdown
            // continues from the current mLeftTime.
            mBinding.btnToHome?.text = "3s后进入主页"
            handler?.sendEmptyMessage(100)
        }
    }

    override fun initClickListener() {
        // Taps before the countdown ends reach onToHome but return there, because mLeftTime is
        // still positive.
        mBinding.btnToHome.setOnClickListenerWithDelay {
            onToHome()
        }
    }

    private fun onToHome( ) {
        if (mLeftTime > 0) {
            return
        }

        // Holds navigation until a dialog has been accepted, so a countdown that ends first just
        // waits for the dialog's OK.
        if (!SpCacheUtil.decodeBoolean("FIRSTIN")!!) {
            return
        }
        // All three stored values must be non-empty to go home; if any one is missing, control
        // falls through to the card-login screen.
        if (!SpCacheUtil.decodeString("USER_TOKEN").isNullOrEmpty()) {
            if (!SpCacheUtil.decodeString("CARD_NUM").isNullOrEmpty()) {
                if (!SpCacheUtil.decodeString("SCHOOL_ID").isNullOrEmpty()) {
                    navigate(R.id.navigation_home, null,
                        singleTop = true, popToIdRes = R.id.navigation_welcome,
                        inclusive = true)
                    return
                }
            }
        }

        navigate(R.id.navigation_login_card, null,
            singleTop = true, popToIdRes = R.id.navigation_welcome,
            inclusive = true )
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}

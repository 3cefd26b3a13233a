/*
 * Drives the first step of password recovery: the user enters a phone number or email, passes a
 * slide check, requests a verification code and then submits that code. Tapping get-code runs
 * checkAccount. Its success shows GetCodeDialog, and a successful slide there yields a sessionId
 * used to request the code. A successful code request starts a countdown on a main-looper Handler.
 * Tapping next runs validateCode, and its success navigates to the set-new-password page with the
 * account and code. mLeftTime is shared by the countdown and the get-code guard, so a new request
 * is refused while it is above zero.
 */
package com.gardelia.print.student.ui.fragment.home

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentForgetpswInputphoneBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.dialog.GetCodeDialog
import com.gardelia.print.student.ui.viewmodel.login.LoginViewModel
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint

// 输入手机号
@AndroidEntryPoint(BaseTitleFragment::class)
class ForgetPswInputPhoneFragment : Hilt_ForgetPswInputPhoneFragment() {

    // View Binding 实例，简化视图访问
    private lateinit var mBinding: FragmentForgetpswInputphoneBinding

    // 用于处理登录相关的数据逻辑
    private val mViewModel: LoginViewModel by viewModels()

    // 倒计时剩余秒数
    var mLeftTime = 0

    /**
     * Holds the sessionId from the most recent successful slide check.
     */
    var mSessionId = ""

    // 页面布局文件 ID
    override fun contentViewId(): Int {
        return R.layout.fragment_forgetpsw_inputphone
    }

    // 绑定 View Binding
    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentForgetpswInputphoneBinding.bind(contentView)
        return mBinding
    }

    // 初始化数据
    override fun initData() {
    }

    // 初始化视图和观察者
    override fun initView() {
        super.initView()

        setTitle("忘记密码")

        // 初始化点击监听器
        initClickListener()
        // 观察获取验证码结果
        observerKt(mViewModel.mGetVerifyCode) {
            CLgUtil.d("获取验证码成功")
            dismissProgressDialog()
            showToast("获取验证码成功")
            // 开始倒计时
            mLeftTime = 60
            mBinding.tvGetCode.text = "60s后重试"
            // The handler never reads the message's what value; only mLeftTime drives the
            // countdown, one tick per second.
            handler.sendEmptyMessageDelayed(mLeftTime, 1000)
        }
        // 观察获取验证码失败结果
        observerKt(mViewModel.mGetVerifyCodeFail) {
            dismissProgressDialog()
            // This exact server text for rate limiting is replaced by a local message; any other
            // failure text is shown as received.
            if (it == "Frequency limit reaches.") {
                showToast("发送过于频繁，请稍后再试")
                return@observerKt
            }
            showToast(it)
        }


        // 观察账号验证结果
        observerKt(mViewModel.mCheckAccount) {
            CLgUtil.d("验证账号")
            dismissProgressDialog()
            GetCodeDialog(requireContext()).setOnSlideSuccessListener {
                CLgUtil.d("sessionId $it")
                // 滑动验证成功后获取验证码
                onGetVerifyCodeClick(it)
                // Set after the code request has started, so it records the sessionId that request
                // used.
                mSessionId = it
            }.show()
        }
        observerKt(mViewModel.mCheckAccountFail) {
            dismissProgressDialog()
            showToast(it)
        }

        // 观察验证码校验结果
        observerKt(mViewModel.mValidateCode) {
            dismissProgressDialog()
            val edtAccount = mBinding.edtAccount.text?.trim().toString()
            val edtPsw = mBinding.edtPsw.text?.trim().toString()
            val bundle = Bundle().apply {
                putString("account", edtAccount)
                // The edtPsw field holds the verification code on this page, so its text travels
                // under the "code" key.
                putString("code", edtPsw)
            }
            navigate(
                R.id.navigation_set_new_psw, bundle, true, R.id.navigation_forget_psw, true
            )
        }
        // 观察验证码校验失败结果
        observerKt(mViewModel.mValidateCodeFail) {
            dismissProgressDialog()
            showToast(it)
        }
    }

    // 初始化点击监听器
    override fun initClickListener() {
        // 为“下一歩”按钮设置点击监听器
        mBinding.tvNext.setOnClickListenerWithDelay {
            val edtAccount = mBinding.edtAccount.text?.trim().toString()
            val edtPsw = mBinding.edtPsw.text?.trim().toString()
            // The account is checked before the code, so when both are empty only the account
            // prompt shows.
            if (edtAccount.isEmpty()) {
                showToast("请输入手机号或邮箱")
                return@setOnClickListenerWithDelay
            }
            if (edtPsw.isEmpty()) {
                showToast("请输入验证码")
                return@setOnClickListenerWithDelay
            }
            // Either the mValidateCode or the mValidateCodeFail observer closes this progress
            // dialog.
            showProgressDialog()
            mViewModel.validateCode(edtAccount, edtPsw)
        }

        mBinding.tvGetCode.setOnClickListenerWithDelay {
            // Taps are ignored while a countdown runs; mLeftTime only returns to 0 on the
            // handler's last tick.
            if (mLeftTime > 0) {
                return@setOnClickListenerWithDelay
            }
            val edtAccount = mBinding.edtAccount.text?.trim().toString()
            if (edtAccount.isEmpty()) {
                showToast("请输入手机号或邮箱")
                return@setOnClickListenerWithDelay
            }

            showProgressDialog()
            mViewModel.checkAccount(edtAccount)

        }
    }

    // 倒计时处理器
    private val handler = object : Handler(Looper.getMainLooper()) {
        // Runs on the main thread, so it may update the view directly.
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (mLeftTime > 0) {
                // The post-decrement shows the current value and then lowers it. With 60, the text
                // reads "60s后重试" and mLeftTime becomes 59. The tick that shows 1 leaves mLeftTime
                // at 0, and the following tick restores the button text.
                mBinding.tvGetCode.text = "${mLeftTime--}s后重试"
                // 每隔 1 秒更新一次
                sendEmptyMessageDelayed(mLeftTime, 1000)
            } else {
                mBinding.tvGetCode.text = "获取验证码"
                mLeftTime = 0
            }
        }
    }

    // 获取验证码点击事件
    private fun onGetVerifyCodeClick(sessionId: String) {
        // The account is read again when the slide succeeds, so an edit made while the dialog was
        // open is what gets sent with the sessionId.
        val edtAccount = mBinding.edtAccount.text?.trim().toString()
        // 验证手机号或邮箱是否为空
        if (edtAccount.isEmpty()) {
            showToast("请输入手机号或邮箱")
            return
        }

        // 显示进度对话框
        showProgressDialog()
        // 调用 ViewModel 获取验证码
        mViewModel.getVerifyCode(edtAccount, sessionId)
    }
}

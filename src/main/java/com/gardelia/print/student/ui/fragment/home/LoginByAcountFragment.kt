/*
 * Signs a user in with account and password, and offers card login, QR scan login, password reset
 * and the two rule pages as other routes. The login tap checks the agreement box and both fields,
 * copies them into LoginViewModel and calls loginGetCard. initView then observes three results:
 * success, failure and an account with no card bound. Each result hides the progress dialog and
 * then navigates or shows a message or dialog. The scan route relies on a cached PEMISSION_CAMERA
 * flag in SpCacheUtil. grantAccess sets that flag after a refusal, and the scan tap clears it once
 * permission is held; the flag decides between asking again and sending the user to system
 * settings.
 */
package com.gardelia.print.student.ui.fragment.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.InputType
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.VersionUpdateInfoBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentLoginAccountBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.dialog.CommonDialog
import com.gardelia.print.student.ui.dialog.VersionUpdateDialog
import com.gardelia.print.student.ui.viewmodel.login.LoginViewModel
import com.gardelia.print.student.ui.viewmodel.version.VersionViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.CameraUtils
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_LoginByAcountFragment as a subclass of BaseFragment, so this class extends
 * the generated type and inherits BaseFragment's helpers through it.
 */
@AndroidEntryPoint(BaseFragment::class)
class LoginByAcountFragment : Hilt_LoginByAcountFragment() {
    /**
     * The view model is scoped to this fragment, so mAccount, mPsw and isShowPsw outlive
     * configuration changes of the view.
     */
    private val mViewModel by viewModels<LoginViewModel>()
    /**
     * This is assigned in bindView, and every click handler reads it, so bindView must run before
     * initClickListener.
     */
    private lateinit var mBinding: FragmentLoginAccountBinding
    val mVersionViewModel: VersionViewModel by viewModels<VersionViewModel>()
    override fun initData() {

    }

    override fun bindView(view: View, savedInstanceState: Bundle?): FragmentLoginAccountBinding {
        mBinding = FragmentLoginAccountBinding.bind(view)
        return mBinding
    }

    override fun rootViewId(): Int {
        return R.layout.fragment_login_account;
    }

    override fun initView() {
        //登录接口
        initClickListener()
        observerKt(mViewModel.loginGetCard){
            dismissProgressDialog()
            // backStack.first is the oldest entry on the navigation stack; its destination id is
            // passed with two true flags to both navigate calls, first to the card page and then
            // home.
            val id = findNavController().backStack.first.destination.id
            CLgUtil.d("id "+id)
            navigate(R.id.navigation_login_card,null,true,id,true)
            navigate(
                R.id.navigation_home,
                null,
                true,
                id,
                true
            )
        }
        // The failure message from the view model is shown as a toast after the progress dialog
        // from the login tap is closed.
        observerKt(mViewModel.loginGetCardFail){
            dismissProgressDialog()
            showToast(it)
        }
        // This result means the credentials were accepted but no study card is bound; the dialog's
        // cancel button leads to scan login and its OK button to card login.
        observerKt(mViewModel.loginNoCard){
            dismissProgressDialog()
            showToast(it)
            CommonDialog(requireContext())
                .setTitle("账号尚未绑定学习卡，请先\n使用下列登录方式")
                .setCancelButtonText("扫码登录")
                .setOkButtonText("卡号登录")
                .setCancelStyle()
                .setOnOKListener {
                    // first { true } matches the first element, so this is the same oldest entry
                    // the success observer uses.
                    val id =
                        (findNavController().backStack.first { true } as NavBackStackEntry).destination.id
                    CLgUtil.d("id " + id)
                    navigate(R.id.navigation_login_card,null,true,id,true)
                }
                .setOnCancelListener {
                    // This goes straight to the scan page without the camera permission and
                    // hardware checks that the tvLoginScan tap makes.
                    navigate(R.id.navigation_login_scan)
                }
                .show()
        }

    }

    override fun initClickListener() {
        // Only the account field is cleared; the password stays.
        mBinding.imgEdtClear.setOnClickListener {
            mBinding.edtAccount.setText("")
        }
        // The drawable only mirrors the state; the login tap reads isChecked, not the image.
        mBinding.checkAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            CLgUtil.d("isChecked $isChecked")
            if (isChecked){
                mBinding.checkAgree.setButtonDrawable(resources.getDrawable(R.drawable.img_check_blue_check))
            }else{
                mBinding.checkAgree.setButtonDrawable(resources.getDrawable(R.drawable.img_check_blue_normal))
            }
        }

        mBinding.btnLogin.setOnClickListenerWithDelay {
            //查询手机号码是否激活 是否绑定卡 是进入首页 否则进入绑卡页面
            CLgUtil.d(" 登录 ")
            // Checks run in order: agreement, then account, then password, and the first failure
            // toasts and returns. For example, an unchecked box with empty fields shows only the
            // agreement message.
            if (!mBinding.checkAgree.isChecked){
                showToast("请选勾选用户协议")
                return@setOnClickListenerWithDelay
            }
            mViewModel.mAccount = mBinding.edtAccount.text.toString()
            mViewModel.mPsw = mBinding.edtPsw.text.toString()
            if (mViewModel.mAccount.isNullOrEmpty()){
                showToast("请输入用户名")
                return@setOnClickListenerWithDelay
            }
            if (mViewModel.mPsw.isNullOrEmpty()){
                showToast("请输入密码")
                return@setOnClickListenerWithDelay
            }
            //登录请求接口
            showProgressDialog()
            // The progress dialog opened above stays up until one of the three observers in
            // initView dismisses it.
            mViewModel.loginGetCard(mViewModel.mAccount, mViewModel.mPsw)
        }
        //扫码登录
        mBinding.tvLoginScan.setOnClickListenerWithDelay {
            // Once permission is held, the flag is reset to false, so a later refusal first shows
            // the explanation dialog again.
            if (checkPermission(Manifest.permission.CAMERA)) {
                SpCacheUtil.encode("PEMISSION_CAMERA",false)
                // Permission alone is not enough; the device must also report a usable camera.
                if (CameraUtils.hasCamera()&&CameraUtils.isCameraCanUse()){
                    navigate(R.id.navigation_login_scan)
                }else{
                    showToast("相机不可用")
                }
            } else {
                //判断是否是第一次请求，以及是否勾选，不在询问
                val b = SpCacheUtil.decodeBoolean("PEMISSION_CAMERA")!!
                // The flag is true only after grantAccess saw a Rationale or Deny result, so this
                // branch skips the system prompt and points the user to settings.
                if (b) {
                    //勾选了。在不询问
                    CommonDialog(requireContext()).apply {
                        setTitle("当前应用缺少【相机】权限。请点击【设置】-【应用权限】-打开所需权限")
                        setOkButtonText("去开启")
                        setOnOKListener {
                            val intent =
                                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // A package: URI naming this app makes
                            // ACTION_APPLICATION_DETAILS_SETTINGS open this app's own details
                            // screen.
                            val uri = Uri.fromParts("package", "com.gardelia.print.student", null)
                            intent.data = uri
                            startActivity(intent)
                        }
                        show()
                    }
                    CLgUtil.d("权限拒绝，且勾选了不再询问")
                } else {
                    // When the flag is false, the user sees an explanation first, and the system
                    // request is made only if they tap agree.
                    CommonDialog(requireContext())
                        .setTitle("智慧作业需要获取相机权限用于扫描二维码用于登录")
                        .setOkButtonText("同意")
                        .setCancelButtonText("取消")
                        .setOnOKListener {
                            grantAccess()
                        }
                        .show()
                }
            }
        }
        //进入登录卡号
        mBinding.tvLoginCard.setOnClickListenerWithDelay {
            // The card login link uses the same oldest back-stack id and flags as the other
            // card-login paths.
            val id =
                (findNavController().backStack.first { true } as NavBackStackEntry).destination.id
            CLgUtil.d("id " + id)
            navigate(R.id.navigation_login_card,null,true,id,true)
        }
        //进入忘记密码
        mBinding.tvForgetPsw?.setOnClickListenerWithDelay {
            navigate(R.id.navigation_forget_psw)
        }
        //切换密码明文显示
        mBinding.imgPswInputType?.run {
            // The icon is set from the view model state at setup, so it matches isShowPsw after
            // the view is rebuilt.
            val resId =
                if (!mViewModel.isShowPsw) R.drawable.img_psw_type else R.drawable.img_psw_see
            setImageResource(resId)
        }
        mBinding.imgPswInputType?.setOnClickListener {
            mViewModel.isShowPsw = !mViewModel.isShowPsw
            CLgUtil.d("isShowPsw ${mViewModel.isShowPsw}")
            val resId =
                if (!mViewModel.isShowPsw) R.drawable.img_psw_type else R.drawable.img_psw_see
            mBinding.imgPswInputType?.setImageResource(resId)
            // Visible mode uses the visible-password variation; hidden mode combines the text
            // class with the password variation so characters are masked.
            if (mViewModel.isShowPsw) {
                mBinding.edtPsw?.inputType =
                InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            } else {
                mBinding.edtPsw?.inputType =
                InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD

            }
            // Changing inputType can move the cursor, so it is placed back at the end of the
            // current text.
            mBinding.edtPsw?.run {
                setSelection(text.toString().length)
            }
        }
        mBinding.tvUserRule.setOnClickListener{
            navigate(R.id.navigation_user_rule)
        }
        mBinding.tvPrivateRule.setOnClickListener{
            navigate(R.id.navigation_person_private)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    private fun showVersionUpdateDlg(bean: VersionUpdateInfoBean) {
        // Only type 1 opens the download dialog; any other type shows nothing.
        if (bean.type == 1) {
            showVersionDownloadDlg(bean)
        }
    }

    private fun showVersionDownloadDlg(bean: VersionUpdateInfoBean) {
        val dialog = VersionUpdateDialog()
        dialog.show(requireActivity(), bean)
    }
    /**
     * The camera request result is delivered to an observer tied to this fragment's lifecycle.
     */
    fun grantAccess(){
        LivePermissions(this)
            .request(
                Manifest.permission.CAMERA
            )
            .observe(this, Observer {
                var deny = ""
                when (it) {
                    is PermissionResult.Grant -> {
                        CLgUtil.d("权限允许")
                    }
                    is PermissionResult.Rationale -> {
                        it.permissions.forEach {
                            println("Rationale:$it")
                        }
                        SpCacheUtil.encode("PEMISSION_CAMERA",true)
                        CLgUtil.d("权限拒绝")
                    }
                    is PermissionResult.Deny -> {
                        it.permissions.forEach {
                            println("deny:$it")
                            deny += it
                        }
                        SpCacheUtil.encode("PEMISSION_CAMERA",true)
                        CommonDialog(requireContext()).apply {
                            setTitle("当前应用缺少【相机】权限。请点击【设置】-【应用权限】-打开所需权限")
                            setOkButtonText("去开启")
                            setOnOKListener {
                                val intent =
                                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                val uri = Uri.fromParts("package", "com.gardelia.print.student", null)
                                intent.data = uri
                                startActivity(intent)
                            }
                            show()
                        }
                        CLgUtil.d("权限拒绝，且勾选了不再询问")
                    }
                }
            })
    }

}

/*
 * Handles password login for a card whose number and holder name arrive as fragment arguments. A
 * login click copies the card and typed password into LoginViewModel and starts its login. A login
 * result triggers a user-info fetch in the activity-scoped UserInfoViewModel for the same card
 * number, and that result navigates to the home destination. Either failure LiveData dismisses the
 * progress dialog and shows its message as a toast. Scan login goes through a camera-permission
 * flow that stores a boolean under "PEMISSION_CAMERA" to remember an earlier refusal, and uses it
 * to choose between a settings-page dialog and an explanation dialog that requests the permission.
 */
package com.gardelia.print.student.ui.fragment.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.VersionUpdateInfoBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentLoginPswBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.dialog.CommonDialog
import com.gardelia.print.student.ui.dialog.VersionUpdateDialog
import com.gardelia.print.student.ui.viewmodel.login.LoginViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.ui.viewmodel.version.VersionViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.CameraUtils
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import dagger.hilt.android.AndroidEntryPoint

/**
 * 密码登录
 */
@AndroidEntryPoint(BaseFragment::class)
class LoginPswFragment : Hilt_LoginPswFragment() {
    private lateinit var mBinding: FragmentLoginPswBinding
    /**
     * Obtained with activityViewModels, so it is shared with other fragments of the same activity,
     * unlike the fragment-scoped login and version view models.
     */
    private val mUserInfoViewModel by activityViewModels<UserInfoViewModel>()
    private val mViewModel by viewModels<LoginViewModel>()
    val mVersionViewModel by viewModels<VersionViewModel>()

    /**
     * Filled from arguments in initView; it stays empty if none is given, and onClickLogin then
     * rejects the login with a toast.
     */
    var mCard = ""
    var mName = ""

    override fun rootViewId(): Int = R.layout.fragment_login_psw

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentLoginPswBinding.bind(view)
        return mBinding
    }

    override fun initView() {
        // Missing arguments or keys give empty strings rather than null.
        mCard = arguments?.getString("card") ?: ""
        mName = arguments?.getString("name") ?: ""

        mBinding.tvCard.text = mCard
        mBinding.tvName.text = mName

        initClickListener()
        initCallBack()

    }


    override fun initData() {

    }

    private fun initCallBack() {
        // Reads mCardNum stored by onClickLogin rather than the emitted value, so user info is
        // fetched for the card that was submitted.
        observerKt(mViewModel.loginData) {
            mUserInfoViewModel.getUserInfo(mViewModel.mCardNum)
        }

        observerKt(mViewModel.loginFail) {
            // In this fragment the progress dialog from onClickLogin is dismissed only on the two
            // failure paths, so it stays up through the user-info fetch.
            dismissProgressDialog()
            showToast(it)
        }

        observerKt(mUserInfoViewModel.mUserInfo) {
            CLgUtil.d("获取个人信息成功" + it)

            val startDestinationId =
                findNavController().backStack.first().destination.id
            CLgUtil.d("id $startDestinationId")

            navigate(R.id.navigation_home, null, true, startDestinationId, true)
        }

        observerKt(mUserInfoViewModel.mUserInfoFail) {
            dismissProgressDialog()
            showToast(it)
        }
    }

    override fun initClickListener() {
        mBinding.btnLogin.setOnClickListenerWithDelay {
            // Login proceeds only when the agreement box is checked.
            if (mBinding.checkAgree.isChecked) {
                onClickLogin()
            } else {
                showToast("请先勾选用户协议")
            }

        }

        //点击扫码登录
        mBinding.tvLoginScan.setOnClickListenerWithDelay {
            onClickScan()
        }

        //卡号登录
        mBinding.tvLoginCard.setOnClickListenerWithDelay {

            // Uses the same oldest-entry lookup as the home navigation, here to switch to card
            // login.
            val startDestinationId =
                findNavController().backStack.first().destination.id

            navigate(R.id.navigation_login_card, null, true, startDestinationId, true)
        }

        //点击用户协议
        mBinding.tvUserRule.setOnClickListenerWithDelay {
            navigate(R.id.navigation_user_rule)
        }

        //点击隐私政策
        mBinding.tvPrivateRule.setOnClickListenerWithDelay {
            navigate(R.id.navigation_person_private)
        }


        // Swaps the check-box image on each toggle so that it follows the checked state.
        mBinding.checkAgree.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                mBinding.checkAgree.setButtonDrawable(resources.getDrawable(R.drawable.img_check_blue_check))
            } else {
                mBinding.checkAgree.setButtonDrawable(resources.getDrawable(R.drawable.img_check_blue_normal))
            }
        }
        //根据参数处理同意的状态
        if (arguments?.getBoolean("check") == true) {
            // The listener is already set, so this assignment also fires it, and the next line
            // sets the same image again. When "check" is false or absent, the box stays unchecked
            // with the normal image.
            mBinding.checkAgree.isChecked = true
            mBinding.checkAgree.setButtonDrawable(resources.getDrawable(R.drawable.img_check_blue_check))
        } else {
            mBinding.checkAgree.setButtonDrawable(resources.getDrawable(R.drawable.img_check_blue_normal))
        }

    }


    //点击扫码登录
    private fun onClickScan() {
        if (checkPermission(Manifest.permission.CAMERA)) {
            // Holding the permission resets the refusal flag to false, so if the permission is
            // lost later the explanation dialog is shown first again.
            SpCacheUtil!!.encode("PEMISSION_CAMERA", false)
            if (CameraUtils.hasCamera() && CameraUtils.isCameraCanUse()) {
                navigate(R.id.navigation_login_scan)
            } else {
                showToast("相机不可用")
            }
        } else { //没有权限
            val decodeBoolean = SpCacheUtil!!.decodeBoolean("PEMISSION_CAMERA")
            // True means an earlier request in grantAccess ended in Rationale or Deny, so the
            // settings dialog is shown instead of another request.
            if (decodeBoolean!!) { //之前已被拒绝过，引导去设置页开启
                CommonDialog(requireContext()).setTitle("当前应用缺少【相机】权限。请点击【设置】-【应用权限】-打开所需权限")
                    .setOkButtonText("去开启").setOnOKListener {
                        val intent =
                            Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        // The settings intent targets the package name written here as a literal.
                        val uri = Uri.fromParts(
                            "package", "com.gardelia.print.student", null
                        )
                        intent.data = uri
                        startActivity(intent)
                    }.show()
                CLgUtil.d("权限拒绝，且勾选了不再询问")
            } else {
                CommonDialog(requireContext()).setTitle("智慧作业需要获取相机权限用于扫描二维码用于登录").setOkButtonText("同意")
                    .setCancelButtonText("取消").setOnOKListener {
                        grantAccess()
                    }.show()
            }
        }
    }

    private fun grantAccess() { //前往授权
        // The result arrives as LiveData observed with this fragment as lifecycle owner. A Grant
        // only logs, so the user must tap scan again to reach the scanner. Rationale and Deny both
        // set the flag to true.
        LivePermissions(this).request(
            //请求权限&&监听请求结果
            *arrayOf(
                Manifest.permission.CAMERA
            )
        ).observe(this, Observer { permissionResult: PermissionResult? ->
            if (permissionResult is PermissionResult.Grant) {
                CLgUtil.d("权限允许")
            } else if (permissionResult is PermissionResult.Rationale) {
                for (per in permissionResult.permissions) {
                    println("Rationale:$per")
                }
                SpCacheUtil!!.encode("PEMISSION_CAMERA", true)
                CLgUtil.d("权限拒绝")
            } else if (permissionResult is PermissionResult.Deny) {
                // Collects the denied permission names joined without separators.
                var tip = ""
                for (per in permissionResult.permissions) {
                    println("deny:$per")
                    tip += per
                }
                //true表示用户点击不再提醒时系统回调的true
                SpCacheUtil!!.encode("PEMISSION_CAMERA", true)
                CommonDialog(requireContext()).setTitle("当前应用缺少【相机】权限。请点击【设置】-【应用权限】-打开所需权限")
                    .setOkButtonText("去开启").setOnOKListener {
                        val intent =
                            Intent("android.settings.APPLICATION_DETAILS_SETTINGS")
                        val uri = Uri.fromParts(
                            "package", "com.gardelia.print.student", null
                        )
                        intent.data = uri
                        startActivity(intent)
                    }.show()
                CLgUtil.d("权限拒绝，且勾选了不再询问")
            }
        })
    }

    private fun onClickLogin() {
        mViewModel.mCardNum = mCard
        // The string template turns the editable text into a String; an empty field gives "",
        // which the check below rejects.
        mViewModel.mPsw = "${mBinding.edtPsw.text}"

        // The card is checked before the password, and each check returns before the progress
        // dialog is shown.
        if (mViewModel.mCardNum.isNullOrEmpty()) {
            showToast("卡号为空")
            return
        }

        if (mViewModel.mPsw.isNullOrEmpty()) {
            showToast("请输入密码")
            return
        }

        showProgressDialog()

        mViewModel.login(mViewModel.mCardNum, mViewModel.mPsw)
    }

    private fun showVersionUpdateDlg(bean: VersionUpdateInfoBean) {
        // Only type 1 opens the download dialog; any other type shows nothing.
        if (bean.type == 1) {
            showVersionDownloadDlg(bean)
        }
    }

    private fun showVersionDownloadDlg(mApkInfo: VersionUpdateInfoBean) {
        val dialog = VersionUpdateDialog()
        dialog.show(requireActivity(), mApkInfo)
    }
}

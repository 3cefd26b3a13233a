/*
 * Runs the study-card login screen, where the user types a card number, agrees to the user terms
 * and asks the server for the card's status. A tap on login stores the number in LoginViewModel
 * and calls getCardStatus. The observers set up in initCallBack then open the activation page for
 * an inactive card or the password page for an active one, and show a toast on failure. The scan
 * entry checks camera permission and uses the persisted "PEMISSION_CAMERA" flag to choose between
 * asking for permission and sending the user to system settings.
 */
package com.gardelia.print.student.ui.fragment.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.VersionUpdateInfoBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentLoginCardBinding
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
import dagger.hilt.android.AndroidEntryPoint

/**
 * 输入/扫卡登录
 */
@AndroidEntryPoint(BaseFragment::class)
class LoginCardFragment : Hilt_LoginCardFragment() {

    private lateinit var mBinding: FragmentLoginCardBinding

    private val mUserInfoViewModel: UserInfoViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so mCardNum written in onClickLogin is still there when the
     * mCardStatus observer builds the navigation bundles.
     */
    private val mViewModel: LoginViewModel by viewModels()

    val mVersionViewModel: VersionViewModel by viewModels()

    override fun rootViewId(): Int = R.layout.fragment_login_card

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentLoginCardBinding.bind(view)
        return mBinding
    }

    override fun initView() {
        initClickListener()
        initCallBack()
    }

    /**
     * Called from initView, so both observers are registered before any login click can start a
     * request.
     */
    private fun initCallBack() {
        //回调
        mViewModel.mCardStatus.observerKt { cardStatusBean ->
            //0: 未激活 1: 已激活
            if (cardStatusBean.status == 0) {
                // Status 0 only offers activation and passes the typed card number to the
                // activation page. A status other than 0 or 1 falls through both branches and does
                // nothing.
                CommonDialog(requireContext())
                    .setTitle("该学习卡尚未激活，是否\n现在激活？")
                    .setCancelButtonText("暂不激活")
                    .setOkButtonText("马上激活")
                    .setOnOKListener {
                        val bundle = Bundle()
                        bundle.putString("card", mViewModel.mCardNum)
                        navigate(R.id.navigation_active_card, bundle)
                    }
                    .show()
            } else if (cardStatusBean.status == 1) {
                // The active-card path goes straight to password login, carrying the card number,
                // the user name from the response and the "check" flag set to true.
                val bundle = Bundle()
                bundle.putString("card", mViewModel.mCardNum)
                bundle.putString("name", cardStatusBean.userName)
                bundle.putBoolean("check", true)
                navigate(R.id.navigation_login_psw, bundle)
            }
        }

        mViewModel.mCardStatusFail.observerKt {
            showToast(it)
        }
    }

    override fun initClickListener() {
        //登录
        mBinding.btnLogin?.setOnClickListenerWithDelay {
            // The agreement box gates login, and only its checked state is read here, not its
            // drawable.
            if (mBinding.checkAgree.isChecked()) {
                onClickLogin()
            } else {
                showToast("请先勾选用户协议")
            }
        }

        //扫码登录
        mBinding.tvLoginScan.setOnClickListenerWithDelay {
            if (checkPermission(Manifest.permission.CAMERA)) {
                //允许
                SpCacheUtil.encode("PEMISSION_CAMERA", false)
                //判断相机是否可用
                if (CameraUtils.hasCamera() && CameraUtils.isCameraCanUse())
                    navigate(R.id.navigation_login_scan)
                else
                    showToast("相机不可用")

            } else {
                //非允许状态
                if (SpCacheUtil.decodeBoolean("PEMISSION_CAMERA")!!) {
                    val dialog = CommonDialog(requireContext())
                    dialog.setTitle("当前应用缺少【相机】权限。请点击【设置】-【应用权限】-打开所需权限")
                    dialog.setOkButtonText("去开启")
                    dialog.setOnOKListener {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        // Builds a "package:" URI for this app id, so the settings intent opens
                        // this app's own details page.
                        val uri = Uri.fromParts("package", "com.gardelia.print.student", null) // 这里输入包名
                        intent.data = uri
                        startActivity(intent)
                    }
                    dialog.show()
                    CLgUtil.d("权限拒绝，且勾选了不再询问")
                } else {
                    // First refusal path: the dialog explains the camera use, and only confirming
                    // it triggers the runtime request in grantAccess.
                    CommonDialog(requireContext())
                        .setTitle("智慧作业需要获取相机权限用于扫描二维码用于登录")
                        .setOkButtonText("同意") //确定按钮
                        .setCancelButtonText("取消") //返回按钮
                        .setOnOKListener {
                            grantAccess()
                        }
                        .show()
                }
            }
        }

        //密码登录
        mBinding.tvLoginPsw.setOnClickListenerWithDelay {
            // Takes the destination id of the oldest entry in the navigation back stack and passes
            // it to navigate along with the account-login target.
            val bsId=findNavController().getBackStack().first.getDestination().id
            CLgUtil.d("id "+bsId)
            navigate(R.id.navigation_login_account,null,true,bsId,true)
        }

        // 用户协议
        mBinding.tvUserRule.setOnClickListenerWithDelay {
            navigate(R.id.navigation_user_rule)
        }
        // 隐私协议
        mBinding.tvPrivateRule.setOnClickListenerWithDelay {
            navigate(R.id.navigation_person_private)
        }

        // 勾选协议
        mBinding.checkAgree.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                // Swaps the checkbox icon to match its state, blue-checked when ticked and the
                // normal icon otherwise.
                mBinding.checkAgree.buttonDrawable = resources.getDrawable(R.drawable.img_check_blue_check)
            } else {
                mBinding.checkAgree.buttonDrawable = resources.getDrawable(R.drawable.img_check_blue_normal)
            }
        }

        // 输入内容监听
        mBinding.edtAccount.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Trimming first means whitespace-only input such as "   " counts as empty, so the
                // clear icon stays hidden until real characters are typed.
                mBinding.imgEdtClear.visibility = if (mBinding.edtAccount.text?.trim()
                        .isNullOrEmpty()
                ) View.GONE else View.VISIBLE
            }
        })

        // 清空输入框
        mBinding.imgEdtClear.setOnClickListenerWithDelay {
            // Clearing the text fires afterTextChanged, which hides the clear icon again.
            mBinding.edtAccount.setText("")
        }

    }

    private fun grantAccess() {
        // The request is tied to this fragment, and its result is observed with the fragment as
        // lifecycle owner, so callbacks stop after the fragment is destroyed.
        val livePermissions = LivePermissions(this@LoginCardFragment)//传入上下文
        val observe = livePermissions.request(Manifest.permission.CAMERA)
        observe.observe(this) {
            when (it) {
                is com.ftd.livepermissions.PermissionResult.Grant -> {
                    // On a grant only a log entry is written, so the user has to tap scan again to
                    // reach the scanner.
                    CLgUtil.d("权限允许")
                }

                is com.ftd.livepermissions.PermissionResult.Rationale -> {
                    for (index in it.permissions.indices) {
                        println("Rationale:" + it.permissions[index])
                    }
                    // Marks the permission as refused, so the next tap on scan goes straight to
                    // the settings dialog.
                    SpCacheUtil.encode("PEMISSION_CAMERA", true)
                    CLgUtil.d("权限拒绝")
                }

                is com.ftd.livepermissions.PermissionResult.Deny -> {
                    var rejectPermissionStr = ""
                    for (index in it.permissions.indices) {
                        println("deny:" + it.permissions[index])
                        rejectPermissionStr = rejectPermissionStr + it.permissions[index]
                    }
                    // Marks the permission as refused and, because the system will not ask again,
                    // sends the user to the app's settings page to enable the camera.
                    SpCacheUtil.encode("PEMISSION_CAMERA", true)
                    val dialog = CommonDialog(requireContext())
                    dialog.setTitle("当前应用缺少【相机】权限。请点击【设置】-【应用权限】-打开所需权限")
                    dialog.setOkButtonText("去开启")
                    dialog.setOnOKListener {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                        val uri = Uri.fromParts("package", "com.gardelia.print.student", null) // 这里输入包名
                        intent.data = uri
                        startActivity(intent)
                    }
                    dialog.show()
                    CLgUtil.d("权限拒绝，且勾选了不再询问")
                }
            }
        }
    }

    override fun initData() {

    }

    private fun onClickLogin() {
        // The raw text is stored without trimming, so surrounding spaces reach getCardStatus and
        // the navigation bundles. Only an empty field, such as "", is stopped with a toast.
        mViewModel.mCardNum = mBinding.edtAccount.getText().toString()
        if (mViewModel.mCardNum.isNullOrEmpty()) {
            showToast("请输入卡号")
            return
        }
        mViewModel.getCardStatus(mViewModel.mCardNum)
    }

    private fun showVersionUpdateDlg(bean: VersionUpdateInfoBean) {
        // Only type 1 opens the update dialog, and any other type shows nothing.
        if (bean.type == 1) { //提示更新
            showVersionDownloadDlg(bean)
        }
    }

    private fun showVersionDownloadDlg(bean: VersionUpdateInfoBean) {
        val mDlg = VersionUpdateDialog()
        mDlg.show(requireActivity(), bean)
    }
}

/*
 * Lets the user top up with a card number and password in two steps: the entered card is looked up
 * through CardPayViewModel, then a confirmation dialog shows the card holder and paper count, and
 * confirming it submits the payment. Each request opens a progress dialog, which the matching
 * success or failure observer closes. A successful payment refreshes the activity-scoped user info
 * and clears both fields. The scan icon opens the scan screen only when the camera permission is
 * held and the camera is usable; otherwise it asks for the permission through CommonDialog and
 * LivePermissions.
 */
package com.gardelia.print.student.ui.fragment.home

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentCardBuyBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.dialog.CardBuyDialog
import com.gardelia.print.student.ui.dialog.CommonDialog
import com.gardelia.print.student.ui.viewmodel.login.CardPayViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.CameraUtils
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import dagger.hilt.android.AndroidEntryPoint
import android.view.View

@AndroidEntryPoint(BaseTitleFragment::class)
class CardPayFragment : Hilt_CardPayFragment() {

  /**
   * Activity-scoped, so this user info is shared with other fragments of the same activity; its
   * mPersonInfo supplies the dialog's card label and is refreshed after a payment.
   */
  private val mUserInfoViewModel by activityViewModels<UserInfoViewModel>()
  lateinit var mBinding: FragmentCardBuyBinding
  /**
   * Fragment-scoped; its lookup and payment results are observed in initCallBack.
   */
  internal val mViewModel by viewModels<CardPayViewModel>()
  var mCardNo: String = ""

  override fun contentViewId(): Int {
    return R.layout.fragment_card_buy
  }

  override fun bindContentView(contentView: View): ViewDataBinding {
    mBinding = FragmentCardBuyBinding.bind(contentView)
    return mBinding
  }

  override fun initData() {

  }

  override fun initView() {
    super.initView()
    setTitle("卡号充值")
    // If there are no arguments or no "payNo" key, the field starts empty.
    mCardNo = arguments?.getString("payNo", "") ?: ""
    mBinding.edCard.setText(mCardNo)
    initClickListener()
    initCallBack()
  }

  private fun initCallBack() {

    observerKt(mViewModel.mCardInfo) {
      dismissProgressDialog()
      // The card number is read from the field when the lookup result arrives, and the password is
      // read again when OK is tapped, so edits made in between change what is paid.
      CardBuyDialog(requireContext())
        .setCardNo(mBinding.edCard.text.trim().toString())
        .setCardInfo("${mUserInfoViewModel.mPersonInfo.mCardNum} (${mUserInfoViewModel.mPersonInfo.username})")
        .setPaper("${it}张")
        .setOnOKListener {
          showProgressDialog()
          // A missing school or class ID is sent as an empty string.
          mViewModel.cardPay(
            SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
            SpCacheUtil.decodeString("CLASS_ID") ?: "",
            mBinding.edCard.text.trim().toString(),
            mBinding.edCardPsw.text.trim().toString())
        }
        .show()
    }

    observerKt(mViewModel.mCardInfoFail) {
      dismissProgressDialog()
      showToast(it)
    }

    observerKt(mViewModel.mCardPay) {
      // Refresh the user info only when a card number is known
      mUserInfoViewModel.mPersonInfo.mCardNum?.let { cardNum ->
        mUserInfoViewModel.getUserInfo(cardNum)
      }
      dismissProgressDialog()
      // Fields are cleared even when the user info refresh above was skipped.
      mBinding.edCard.setText("")
      mBinding.edCardPsw.setText("")
      showToast("充值成功")
    }

    observerKt(mViewModel.mCardPayFail) {
      dismissProgressDialog()
      showToast(it)
    }
  }

  override fun initClickListener() {
    mBinding.tvOk.setOnClickListenerWithDelay {
      onClickBuy()
    }

    mBinding.imgScan.setOnClickListenerWithDelay {
      if (checkPermission(android.Manifest.permission.CAMERA)) {
        if (CameraUtils.hasCamera() && CameraUtils.isCameraCanUse()){
          val bundle = Bundle().apply {putInt("from",1)}
          navigate(R.id.navigation_login_scan,bundle)
        } else {
          showToast("相机不可用")
        }
      } else {
        CommonDialog(requireContext())
          .setTitle("智慧作业需要获取相机权限用于扫描二维码用于充值")
          .setOkButtonText("同意")
          .setCancelButtonText("取消")
          .setOnOKListener {
            grantAccess()
          }.show()
      }
    }
  }

  private fun onClickBuy() {
    // Both values are trimmed before the checks, so input made only of spaces counts as empty; the
    // card number is checked first, so only the first missing field is reported.
    val cardNo: String = mBinding.edCard.text.trim().toString()
    val psw: String = mBinding.edCardPsw.text.trim().toString()
    if (cardNo.isEmpty()) {
      showToast("请输入卡号")
      return
    }

    if (psw.isEmpty()) {
      showToast("请输入卡号密码")
      return
    }

    // This dialog stays open until the mCardInfo or mCardInfoFail observer fires.
    showProgressDialog()
    mViewModel.getCardPayInfo(cardNo, psw)
  }

  internal fun grantAccess() {
    LivePermissions(this)
      .request(android.Manifest.permission.CAMERA)
      .observe(this, Observer {
        // On Grant or Rationale the result is only logged, so the user must tap scan again to open
        // the scanner.
        when (it) {
          is PermissionResult.Grant -> CLgUtil.d("权限允许")
          is PermissionResult.Rationale -> {
            for (permission in it.permissions) println("Rationale:$permission")
            CLgUtil.d("权限拒绝")
          }
          is PermissionResult.Deny -> {
            // Permission names are joined with no separator; with only CAMERA requested, the title
            // holds a single name.
            var permissionStr = ""
            for (str in it.permissions) {
              println("deny:$str")
              permissionStr += str
            }
            // Permanently denied: point the user to the app's system settings page
            CommonDialog(requireContext())
              .setTitle("当前应用缺少【$permissionStr】权限。请点击【设置】-【应用权限】-打开所需权限")
              .setOkButtonText("去开启")
              .setOnOKListener {
                val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // Opens the details page for this hard-coded package name rather than one read
                // from the context.
                intent.setData(Uri.fromParts("package", "com.gardelia.print.student", null))
                startActivity(intent)
              }.show()
            CLgUtil.d("权限拒绝，且勾选了不再询问")
          }
        }
      })
  }
}

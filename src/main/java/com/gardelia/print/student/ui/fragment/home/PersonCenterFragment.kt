/*
 * Shows the student's profile (name, a school/grade/class line, balance count) and sends each
 * entry tap to another navigation destination. All profile data lives in the activity-scoped
 * UserInfoViewModel: initView fills the views from the stored mPersonInfo, then initData requests
 * fresh info by the stored card number and its mUserInfo observer overwrites the same views. The
 * two book entries need the subject list, so a tap made before it is loaded is remembered in
 * mClick, the list is fetched, and the mSubjectInfoInfo observer completes the navigation. onPause
 * resets mClick, and onResume re-reads the download flag that shows or hides the download entry.
 */
package com.gardelia.print.student.ui.fragment.home

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentPersonCenterBinding
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.dialog.CommonDialog
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import dagger.hilt.android.AndroidEntryPoint

/**
 *   个人中心
 */

@AndroidEntryPoint(BaseFragment::class)
class PersonCenterFragment : Hilt_PersonCenterFragment() {

    private lateinit var mBinding: FragmentPersonCenterBinding

    /**
     * activityViewModels shares one instance with the host activity, so the profile and subject
     * lists outlive this fragment's view.
     */
    private val mUserInfoViewModel: UserInfoViewModel by activityViewModels()

    // Which book entry (0 = error book, 1 = variable book) is waiting for the subject list; -1 = none
    private var mClick = -1


    /**
     * mBinding is assigned here and must exist before initView and initData touch any view.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        CLgUtil.d("bindView")
        mBinding = FragmentPersonCenterBinding.bind(view)
        return mBinding
    }


    override fun initView() {
        CLgUtil.d("initView")
        initClickListener()
        CLgUtil.d("name " + mUserInfoViewModel.mPersonInfo.username)
        if (mUserInfoViewModel.mPersonInfo != null) {
            mBinding.tvName.text = mUserInfoViewModel.mPersonInfo.username
            // The school line is schoolName, a dot, then gradeName and className joined with no
            // separator, e.g. "A", "Grade 3", "Class 2" gives "A.Grade 3Class 2".
            mBinding.tvSchool.text = mUserInfoViewModel.mPersonInfo.schoolName + "."+mUserInfoViewModel.mPersonInfo.gradeName+mUserInfoViewModel.mPersonInfo.className
            mBinding.tvNum.text = mUserInfoViewModel.mPersonInfo.balanceCount


            // Prefetch while mClick is still -1, so the result only fills the list and triggers no
            // navigation.
            if (mUserInfoViewModel.mAllSubjectList == null) {
                // A missing school id becomes an empty string and the request is still sent.
                val schoolId = SpCacheUtil.decodeString("SCHOOL_ID")?: ""
                mUserInfoViewModel.getSubjects(schoolId)
            }

        }

    }

    override fun onResume() {
        super.onResume()


        CLgUtil.d("name " + mUserInfoViewModel.mPersonInfo.username)
        CLgUtil.d("down  " + mUserInfoViewModel.mPersonInfo.isAllowStudentDownload)

        // decodeBoolean may yield null; anything other than true hides the entry, and re-reading
        // on each resume picks up changes made on other screens.
        val isDown = SpCacheUtil.decodeBoolean("DOWNLOAD_PDF")
        if (isDown == true) {
            mBinding.tvDownload.visibility = View.VISIBLE
        } else {
            mBinding.tvDownload.visibility = View.GONE
        }
    }

    override fun initData() {

        val cardNum = SpCacheUtil.decodeString("CARD_NUM")
        CLgUtil.d("card $cardNum")
        // With no stored card number nothing is refreshed and the views keep the values set in
        // initView.
        if (cardNum.isNullOrEmpty()) {
            showToast("卡号信息为空！")
        } else {
            mUserInfoViewModel.getUserInfo(cardNum)
        }


        // Uses the same text format as initView, so the latest fetched profile replaces the stored
        // one on screen.
        observerKt(mUserInfoViewModel.mUserInfo) {
            CLgUtil.d(it.toString())
            mBinding.tvName.text = it.username
            mBinding.tvSchool.text = it.schoolName + "."+it.gradeName+it.className
            mBinding.tvNum.text = it.balanceCount
        }


        observerKt(mUserInfoViewModel.mSubjectInfoInfo) {
            dismissProgressDialog()
            // Navigates only for a pending book tap, and only when mMySubjectList is non-empty;
            // otherwise the dialog is closed and the screen stays.
            if (mClick != -1) {
                if (!mUserInfoViewModel.mMySubjectList.isNullOrEmpty()) {
                    val bundle = Bundle()
                    // source carries the pending entry: 0 for the error book, 1 for the variable
                    // book.
                    bundle.putInt("source", mClick);
                    navigate(R.id.navigation_book_viewpager, bundle)
                }
            }
        }
        // mClick is not reset on failure, so a later successful fetch while this screen is active
        // still navigates.
        observerKt(mUserInfoViewModel.mSubjectInfoInfoFail) {
            dismissProgressDialog()
            showToast(it)
        }

    }


    override fun initClickListener() {
        CLgUtil.d("start initClickListener")

        mBinding.tvErrorBook.setOnClickListenerWithDelay {
            CLgUtil.d("onclick")
            // When subjects are already loaded, navigate at once with source 0; otherwise record
            // the tap, show progress and fetch, leaving navigation to the mSubjectInfoInfo
            // observer.
            if (!mUserInfoViewModel.mAllSubjectList.isNullOrEmpty()) {

                val bundle = Bundle()
                bundle.putInt("source", 0);
                navigate(R.id.navigation_book_viewpager, bundle)
            } else {
                mClick = 0
                showProgressDialog()
                val schoolId = SpCacheUtil.decodeString("SCHOOL_ID")?: ""
                mUserInfoViewModel.getSubjects(schoolId)
            }
        }
        mBinding.tvVariableBook.setOnClickListenerWithDelay {
            // Same two paths as the error-book entry, with source 1.
            if (!mUserInfoViewModel.mAllSubjectList.isNullOrEmpty()) {

                val bundle = Bundle()
                bundle.putInt("source", 1);
                navigate(R.id.navigation_book_viewpager, bundle)
            } else {
                mClick = 1
                showProgressDialog()
                val schoolId = SpCacheUtil.decodeString("SCHOOL_ID")?: ""
                mUserInfoViewModel.getSubjects(schoolId)
            }
        }
        mBinding.tvWorkRecord.setOnClickListenerWithDelay {
            navigate(R.id.navigation_card_pay_record_viewpager)
        }

        mBinding.tvBuyRecord.setOnClickListenerWithDelay {
            navigate(R.id.navigation_card_pay_record)
        }
        mBinding.tvDownload.setOnClickListenerWithDelay {
            navigate(R.id.navigation_pdffile_record)
        }

        mBinding.tvBuy.setOnClickListenerWithDelay {
            navigate(R.id.navigation_card_pay)
        }

        mBinding.rrlyUserInfo.setOnClickListenerWithDelay {
            CLgUtil.d("个人中心")
            navigate(R.id.navigation_user_info)
        }

        mBinding.rrlySetting.setOnClickListenerWithDelay {
            CLgUtil.d("设置")
            navigate(R.id.navigation_setting)
        }
        mBinding.imgUser.setOnClickListenerWithDelay {
            onClickPhoto()
        }

        CLgUtil.d("end initClickListener")

    }

    override fun onPause() {
        super.onPause()
        // Clears any pending tap so a subject result that arrives after the screen is paused does
        // not navigate.
        mClick = -1
    }


    private fun onClickPhoto() {
        val bundle = Bundle()
        // from = 1 tells the image selection destination which screen opened it.
        bundle.putInt("from", 1)
        navigate(R.id.navigation_select_image, bundle)
    }

    /**
     * Requests storage and camera permissions in one call, with this fragment as the lifecycle
     * owner for the result; Grant and Rationale only log.
     */
    private fun grantAccess() {
        LivePermissions(this).request(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
        )
            .observe(this) {
                when (it) {
                    is PermissionResult.Grant -> {
                        CLgUtil.d("权限允许")
                    }
                    is PermissionResult.Rationale -> {
                        for (p in it.permissions) {
                            println("Rationale:$p")
                        }
                        CLgUtil.d("权限拒绝")
                    }
                    is PermissionResult.Deny -> {
                        // The denied permission names are joined with no separator into the dialog
                        // title.
                        var deny = ""
                        for (p in it.permissions) {
                            println("deny:$p")
                            deny += p
                        }
                        val softDialog = CommonDialog(requireContext())
                        softDialog.setTitle("当前应用缺少【$deny】权限。请点击【设置】-【应用权限】-打开所需权限")
                        softDialog.setOkButtonText("去开启")
                        softDialog.setOnOKListener {
                            // Opens the system app-details settings page for the given package so
                            // the user can enable the permissions by hand.
                            val mIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val mUri = Uri.fromParts("package", "com.gardelia.print.student", null)
                            mIntent.data = mUri
                            startActivity(mIntent)
                        }
                        softDialog.show()
                        CLgUtil.d("权限拒绝，且勾选了不再询问")
                    }
                }
            }

    }

    /**
     * Layout resource used for this fragment's root view.
     */
    override fun rootViewId(): Int {
        return R.layout.fragment_person_center
    }


}

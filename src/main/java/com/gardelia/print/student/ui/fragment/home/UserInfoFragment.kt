/*
 * Shows the signed-in user's profile details and lets the user open the password reset screen. The
 * view model comes from the host activity, so its `mPersonInfo` may already hold data when the
 * view is built. `initView` fills the labels from that data straight away and asks for fresh info
 * using the card number cached under "CARD_NUM". It then refreshes every label whenever
 * `mUserInfo` emits. `initData` repeats the same card check and request.
 */
package com.gardelia.print.student.ui.fragment.home

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentUserInfoBinding
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil

/**
 * FileName: UserInfoFragment
 * Description: 个人信息
 */
class UserInfoFragment : BaseTitleFragment() {
    /**
     * Scoped to the host activity, so this instance and its data outlive this fragment's view and
     * are shared with other fragments of the same activity.
     */
    private val mUserInfoViewModel: UserInfoViewModel by activityViewModels()
    private lateinit var mBinding: FragmentUserInfoBinding
    override fun contentViewId() = R.layout.fragment_user_info


    /**
     * `mBinding` is lateinit, so reading it before this runs throws
     * `UninitializedPropertyAccessException`; the view model is also attached here for layout data
     * binding.
     */
    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentUserInfoBinding.bind(contentView)
        mBinding.vm = mUserInfoViewModel
        return mBinding
    }


    override fun initView() {
        super.initView()
        setTitle("个人中心")
        setRightInVisible()
        initClickListener()
        // Labels first show whatever `mPersonInfo` holds now, before any request returns.
        mBinding.tvName.text = mUserInfoViewModel.mPersonInfo.username
        mBinding.tvGuid.text = mUserInfoViewModel.mPersonInfo.mUserGuid
        mBinding.tvPhone.text = mUserInfoViewModel.mPersonInfo.mCardNum
        mBinding.tvSchool.text = mUserInfoViewModel.mPersonInfo.schoolName
        mBinding.tvGrade.text = mUserInfoViewModel.mPersonInfo.gradeName
        mBinding.tvClass.text = mUserInfoViewModel.mPersonInfo.className
        mBinding.tvGuid.text = mUserInfoViewModel.mPersonInfo.mUserGuid
        //请求用户信息
        val card = SpCacheUtil.decodeString("CARD_NUM")
        CLgUtil.d("card $card")
        // A null or empty card only shows a toast and sends no request, but the observer below is
        // still registered.
        if (card.isNullOrEmpty()) {
            showToast("卡号信息为空！")
        } else {
            mUserInfoViewModel.getUserInfo(card)
        }
        // The emitted value is only logged; the labels are re-read from `mPersonInfo`, not from
        // the emitted object.
        observerKt(mUserInfoViewModel.mUserInfo) {
            CLgUtil.d(it.toString())
            mBinding.tvName.text = mUserInfoViewModel.mPersonInfo.username
            mBinding.tvGuid.text = mUserInfoViewModel.mPersonInfo.mUserGuid
            mBinding.tvPhone.text = mUserInfoViewModel.mPersonInfo.mCardNum
            mBinding.tvSchool.text = mUserInfoViewModel.mPersonInfo.schoolName
            mBinding.tvGrade.text = mUserInfoViewModel.mPersonInfo.gradeName
            mBinding.tvClass.text = mUserInfoViewModel.mPersonInfo.className
            mBinding.tvGuid.text = mUserInfoViewModel.mPersonInfo.mUserGuid
        }
    }

    override fun initClickListener() {
        super.initClickListener()
        mBinding.rrlyModifyPsw.setOnClickListener {
            // Opens the password reset destination by its navigation id.
            navigate(R.id.navigation_resetpsw)
        }
    }


    override fun initData() {
        val card = SpCacheUtil.decodeString("CARD_NUM")
        CLgUtil.d("card $card")
        if (card.isNullOrEmpty()) {
            showToast("卡号信息为空！")
        } else {
            mUserInfoViewModel.getUserInfo(card)
        }
    }
}

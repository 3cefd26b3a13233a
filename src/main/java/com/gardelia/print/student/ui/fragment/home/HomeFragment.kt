/*
 * Hosts a two-page ViewPager that cannot be swiped, with MainFragment at 0 and
 * PersonCenterFragment at 1, switched by the btnHome and btnPersonCenter tabs, plus a button that
 * navigates to the card-pay destination. The selected index lives in the activity-scoped
 * UserInfoViewModel, so initView reopens the last chosen tab and restyles both tabs to match.
 * initData fills that view model's mPersonInfo from cached values. bindView must run first, since
 * every method reads the lateinit mBinding.
 */
package com.gardelia.print.student.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentHomeBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.main.view.MainFragment
import com.gardelia.print.student.ui.adapter.ViewPagerAdapter
import com.gardelia.print.student.ui.adapter.bean.PersonInfoBean
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HomeFragment : Hilt_HomeFragment() {
    private lateinit var mBinding: FragmentHomeBinding
     /**
      * Scoped to the activity, so currenIndex and mPersonInfo outlive this fragment's view and are
      * shared with any fragment of the same activity that also uses activityViewModels.
      */
     private val mUserInfoViewModel : UserInfoViewModel by activityViewModels()
    /**
     * Keys are page positions; both page fragments are created once per HomeFragment instance and
     * handed to the adapter.
     */
    private var mFragments = mapOf<Int, Fragment>(Pair(0, MainFragment()), Pair(1,PersonCenterFragment()))
    override fun initView() {
        CLgUtil.d("start initView")
        initViewPager()
        initClickListener()
        if (mUserInfoViewModel.currenIndex == 0) {
            clickMyQuestion()
        }else {
            clickPersonCenter()
        }
        CLgUtil.d("end initView")
    }

    private fun initViewPager() {
        CLgUtil.d("start initViewPager")
        CLgUtil.d("initViewPager")
        mBinding.viewPagerQuestions.adapter =
            ViewPagerAdapter(this@HomeFragment, mFragments)
        // Swiping is off, so pages change only through the tab buttons, which also keep
        // currenIndex in sync.
        mBinding.viewPagerQuestions.setUserInputEnabled(false)
        // A limit of 2 keeps both pages alive while off screen.
        mBinding.viewPagerQuestions.setOffscreenPageLimit(2)
        mBinding.viewPagerQuestions.setCurrentItem(mUserInfoViewModel.currenIndex, true)
        mBinding.btnPersonCenter.setTextColor(resources.getColor(R.color.color_666666))
        mBinding.btnHome.setTextColor(resources.getColor(R.color.color_000000))
        CLgUtil.d("end initViewPager")
    }

    override fun initData() {
        CLgUtil.d("start initData")
        val cardNum = SpCacheUtil.decodeString("CARD_NUM")
        mUserInfoViewModel.mPersonInfo.mCardNum = cardNum ?: ""
        val schoolId = SpCacheUtil.decodeString("SCHOOL_ID")
        mUserInfoViewModel.mPersonInfo.schoolId = schoolId ?: ""
        try {
            val userInfo = SpCacheUtil.decodeString("USER_INFO") ?: ""
            CLgUtil.d("json $userInfo")
            // An empty USER_INFO makes Gson return null, and assigning that to the non-null bean
            // throws, so the catch leaves the card number and school id set above. On success the
            // whole object is replaced, so those two values remain only if the parsed bean carries
            // them.
            val bean: PersonInfoBean =
                Gson().fromJson(userInfo, PersonInfoBean::class.java)
            mUserInfoViewModel.mPersonInfo = bean
            CLgUtil.d("user info${mUserInfoViewModel.mPersonInfo}")
        } catch (e: Exception) {
            e.printStackTrace()
        }
        CLgUtil.d("end initData")
    }

    override fun rootViewId(): Int = R.layout.fragment_home
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentHomeBinding.bind(view)
        return mBinding
    }

    override fun initClickListener() {
        CLgUtil.d("start initClickListener")
        mBinding.btnAddQuestion.setOnClickListenerWithDelay {
            addQuestion()
        }
        mBinding.btnPersonCenter.setOnClickListener {
            // false jumps straight to the page with no scroll animation.
            mBinding.viewPagerQuestions.setCurrentItem(1, false)
            // Stored in the view model so that initView restores this tab when the view is
            // rebuilt.
            mUserInfoViewModel.currenIndex =1
            clickPersonCenter()

        }
        mBinding.btnHome.setOnClickListener {
            mBinding.viewPagerQuestions.setCurrentItem(0, false)
            mUserInfoViewModel.currenIndex =0
            clickMyQuestion()
        }
        CLgUtil.d("end initClickListener")
    }

    /**
     * btnHome gets color_FF0C0C1E and the select icon, while btnPersonCenter gets color_FFA19FA8
     * and its normal icon; clickPersonCenter swaps these.
     */
    private fun clickMyQuestion() {
        CLgUtil.d("clickMyQuestion")
        mBinding.btnPersonCenter.setTextColor(resources.getColor(R.color.color_FFA19FA8))
        mBinding.btnHome.setTextColor(resources.getColor(R.color.color_FF0C0C1E))

        val myQuestionDrawable = resources.getDrawable(R.drawable.img_main_home_normal_select)
        // setCompoundDrawables draws with the drawable's current bounds, so they are set to its
        // intrinsic size first; without this the icon would have zero size.
        myQuestionDrawable.setBounds(0, 0, myQuestionDrawable.intrinsicWidth, myQuestionDrawable.intrinsicHeight)
        mBinding.btnHome.setCompoundDrawables(null, myQuestionDrawable, null, null)

        val myPersonDrawable = resources.getDrawable(R.drawable.img_main_item_person_normal)
        myPersonDrawable.setBounds(0, 0, myPersonDrawable.intrinsicWidth, myPersonDrawable.intrinsicHeight)
        mBinding.btnPersonCenter.setCompoundDrawables(null, myPersonDrawable, null, null)
    }

    private fun clickPersonCenter() {
        CLgUtil.d("clickPersonCenter")
        mBinding.btnPersonCenter.setTextColor(resources.getColor(R.color.color_FF0C0C1E))
        mBinding.btnHome.setTextColor(resources.getColor(R.color.color_FFA19FA8))

        val myQuestionDrawable = resources.getDrawable(R.drawable.img_main_home_normal)
        myQuestionDrawable.setBounds(0, 0, myQuestionDrawable.intrinsicWidth, myQuestionDrawable.intrinsicHeight)
        mBinding.btnHome.setCompoundDrawables(null, myQuestionDrawable, null, null)

        val myPersonDrawable = resources.getDrawable(R.drawable.img_main_item_person_select)
        myPersonDrawable.setBounds(0, 0, myPersonDrawable.intrinsicWidth, myPersonDrawable.intrinsicHeight)
        mBinding.btnPersonCenter.setCompoundDrawables(null, myPersonDrawable, null, null)
    }

    private fun addQuestion() {
        CLgUtil.d("addQuestion")
        navigate(R.id.navigation_card_pay)
    }
}

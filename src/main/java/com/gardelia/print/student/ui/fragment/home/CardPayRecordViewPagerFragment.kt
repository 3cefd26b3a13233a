/*
 * Shows a titled screen whose pager has an "all" tab first, then one tab per subject item loaded
 * through the scan view model. initView sends the subject request using the school and class ids
 * from the preference cache. When the list is already filled, it rebuilds the tabs from that list
 * instead. initData observes the success and failure results, closing the progress dialog in both
 * cases. initTab pairs each title with a tab fragment by position and links the tab bar to the
 * pager. The right menu button opens chapter selection with empty subject and book values.
 */
package com.gardelia.print.student.ui.fragment.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentCardrecordViewpagerBinding
import com.gardelia.print.student.ui.adapter.ViewPagerAdapter
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.fragment.home.card.ScanPhotoViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class CardPayRecordViewPagerFragment : Hilt_CardPayRecordViewPagerFragment() {

    private lateinit var mBinding: FragmentCardrecordViewpagerBinding
    val mUserInfo by activityViewModels<UserInfoViewModel>()
    val mViewModel by viewModels<ScanPhotoViewModel>()
    /**
     * Keys are taken from the current size, so each key equals its pager position; key 0 is the
     * "all" fragment, created with an empty code.
     */
    private var mFragments: ArrayMap<Int, Fragment> = ArrayMap()
    var mTitleList: MutableList<String> = mutableListOf()
    /**
     * Lives on the fragment instance rather than the view, so loaded items stay here when the view
     * is recreated and initView can skip the request.
     */
    var mList: MutableList<TextItem> = mutableListOf()

    override fun contentViewId(): Int = R.layout.fragment_cardrecord_viewpager

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentCardrecordViewpagerBinding.bind(contentView)
        return mBinding
    }

    override fun initView() {
        CLgUtil.d("initView")
        super.initView()
        setTitle("作业记录")
        setTitleColor(resources.getColor(R.color.white))
        setRightImg(R.drawable.img_filter)

        if (mList.isEmpty()) {
            showProgressDialog()
            val schoolId = SpCacheUtil.decodeString("SCHOOL_ID")
            val classId = SpCacheUtil.decodeString("CLASS_ID")
            // Without both ids no request is sent, and the progress dialog shown above is closed.
            if (schoolId.isNullOrEmpty() || classId.isNullOrEmpty()) {
                dismissProgressDialog()
                showToast("学校班级信息获取失败")
                return
            }
            mViewModel.answerSubjectList(schoolId, classId)
        } else {
            initTab(mList)
        }
    }

    override fun initData() {
        CLgUtil.d("initData")
        mViewModel.answerSubjectList.observerKt {
            dismissProgressDialog()
            // A null or empty result only closes the dialog; no tabs are built, not even the "all"
            // tab.
            if (!it.isNullOrEmpty()) {
                mList.addAll(it)
                initTab(mList)
            }
        }
        mViewModel.answerSubjectListFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }
    }

    private fun initTab(mList: List<TextItem>) {
        // Titles and fragments are added only once, so calling initTab again cannot duplicate
        // them; the adapter and mediator below are still set on every call.
        if (mTitleList.isEmpty()) {
            mTitleList.add("全部")
            mFragments[mFragments.size] = UploadCardRecordTabFragment.newInstance("")
            val itemView = LayoutInflater.from(context).inflate(R.layout.layout_record_tab, null, false)
            itemView.findViewById<AppCompatTextView>(R.id.tab_name).text = "全部"
            val newTab: TabLayout.Tab = mBinding.tabLayout.newTab()
            newTab.customView = itemView
            mBinding.tabLayout.addTab(newTab)
            mList.forEach {
                CLgUtil.d(it.toString())
                mTitleList.add(it.name)
                mFragments[mFragments.size] = UploadCardRecordTabFragment.newInstance(it.code)
                val itemView = LayoutInflater.from(context).inflate(R.layout.layout_record_tab, null, false)
                itemView.findViewById<AppCompatTextView>(R.id.tab_name).text = it.name
                val tab: TabLayout.Tab = mBinding.tabLayout.newTab()
                tab.customView = itemView
                mBinding.tabLayout.addTab(tab)
            }
        }


        mBinding.viewPage.adapter = ViewPagerAdapter(this@CardPayRecordViewPagerFragment, mFragments)
        mBinding.viewPage.isUserInputEnabled = true
        // Keeps every page alive; for example, three subjects give four titles and a limit of
        // four.
        mBinding.viewPage.offscreenPageLimit = mTitleList.size
        mBinding.viewPage.setCurrentItem(0, true)

        // The flags turn off automatic refresh on adapter changes and turn on smooth scrolling
        // when a tab is tapped.
        TabLayoutMediator(
            mBinding.tabLayout,
            mBinding.viewPage,
            false,
            true
        ) { tab: TabLayout.Tab, position: Int ->
            val itemView = LayoutInflater.from(context).inflate(R.layout.layout_record_tab, null, false)
            tab.customView = itemView
            // Titles are looked up by pager position, so mTitleList must stay in the same order as
            // mFragments; position 0 shows "全部".
            itemView.findViewById<AppCompatTextView>(R.id.tab_name).text = mTitleList[position]
        }.attach()
    }

    override fun onRightMenuClick() {
        super.onRightMenuClick()
        val mBundle = Bundle()
        // Both values are sent empty, so the chapter selection screen opens without a preselected
        // subject or book.
        mBundle.putString("subjectCode", "")
        mBundle.putString("bookId", "")
        navigate(R.id.navigation_chapter_select, mBundle)
    }
}

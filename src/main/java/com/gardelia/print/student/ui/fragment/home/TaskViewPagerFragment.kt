/*
 * Shows one of several student list screens as a set of swipeable pages, one tab per page, picked
 * by the "source" argument. initView sets the title and clears the matching unread marker on the
 * shared activity view model. It then adds an "全部" page with an empty subject code and one page
 * per subject in mUserInfo.mAllSubjectList, each with its own inflated tab view. Pages and tabs
 * are added in the same order so that their positions line up.
 */
package com.gardelia.print.student.ui.fragment.home

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.angcyo.tablayout.delegate2.ViewPager2Delegate
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentTaskViewpagerBinding
import com.gardelia.print.student.ui.adapter.ViewPagerAdapter
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 *  @Description  : 我的任务
 */
@AndroidEntryPoint(BaseTitleFragment::class)
class TaskViewPagerFragment : Hilt_TaskViewPagerFragment() {

    /**
     * Both delegates ask for UserInfoViewModel from the same activity, so they give the same
     * instance.
     */
    val mUserInfo by activityViewModels<UserInfoViewModel>()
    private val mUserInfoViewModel by activityViewModels<UserInfoViewModel>()
    private lateinit var mBinding: FragmentTaskViewpagerBinding
    /**
     * The default of 2 selects the task list. Values outside 2 to 6 match no when branch, so the
     * title and the page type are both left untouched.
     */
    private var mSource = 2
    /**
     * Keys are page positions: each insert uses the current size, so keys run 0, 1, 2 and so on in
     * insertion order.
     */
    private val mFragments: ArrayMap<Int, Fragment> = ArrayMap()
    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentTaskViewpagerBinding.bind(contentView)
        return mBinding
    }


    override fun contentViewId(): Int = R.layout.fragment_task_viewpager

    override fun initView() {
        CLgUtil.d("initView")
        super.initView()
        setTitle("我的任务")
        setTitleColor(resources.getColor(R.color.white))
        // Bundle.getInt returns 0 when the bundle exists but lacks the key, so the fallback to 2
        // applies only when there are no arguments at all.
        mSource = arguments?.getInt("source") ?: 2

        // 2 任务, 3 收藏, 4 老师推荐, 5 名师优选, 6 学科速递
        when (mSource) {
            2 -> {
                setTitle("我的任务")
            }
            3 -> {
                setTitle("我的收藏")
            }
            4 -> {
                setTitle("老师推荐")
                mUserInfoViewModel.removeRecommondNew()
            }
            5 -> {
                setTitle("名师优选")
                mUserInfoViewModel.removeSubjectMsgNew(1)
            }
            6 -> {
                setTitle("学科速递")
                mUserInfoViewModel.removeSubjectMsgNew(2)
            }
        }
        val mTabs = mutableListOf<String>()
        // Clearing first makes the index keys start again at 0.
        mFragments.clear()
        when (mSource) {
            2 -> {
                mFragments[mFragments.size] = TaskListFragment.newInstance("")
            }
            3 -> {
                mFragments[mFragments.size] = CollectionListFragment.newInstance("")
            }
            4 -> {
                mFragments[mFragments.size] = RecommendListFragment.newInstance("")
            }
            5 -> {
                mFragments[mFragments.size] = TeacherChooseListFragment.newInstance("")
            }
            6 -> {
                mFragments[mFragments.size] = SubjectChooseListFragment.newInstance("")
            }
        }

        //默认全部
        val zhengTabView =
            LayoutInflater.from(context).inflate(R.layout.layout_name_tab, null, false)
        zhengTabView.findViewById<AppCompatTextView>(R.id.tab_name).setText("全部")
        mBinding.tabLayout.addView(zhengTabView)

        // When the subject list is null, only the "全部" page and tab exist. For example, three
        // subjects give pages at keys 0 to 3.
        mUserInfo.mAllSubjectList?.forEach { item ->
            mTabs.add(item.name)

            when (mSource) {
                2 -> {
                    mFragments[mFragments.size] = TaskListFragment.newInstance(item.code)
                }
                3 -> {
                    mFragments[mFragments.size] = CollectionListFragment.newInstance(item.code)
                }
                4 -> {
                    mFragments[mFragments.size] = RecommendListFragment.newInstance(item.code)
                }
                5 -> {
                    mFragments[mFragments.size] = TeacherChooseListFragment.newInstance(item.code)
                }
                6 -> {
                    mFragments[mFragments.size] = SubjectChooseListFragment.newInstance(item.code)
                }
            }

            val tabView =
                LayoutInflater.from(context).inflate(R.layout.layout_name_tab, null, false)
            tabView.findViewById<AppCompatTextView>(R.id.tab_name).setText(item.name)
            mBinding.tabLayout.addView(tabView)
        }

        mBinding.viewPage.adapter = ViewPagerAdapter(this, mFragments)
        mBinding.viewPage.isUserInputEnabled = true//能否滑动
        // mTabs holds only subject names, so three subjects give a limit of 3. From page 0 that
        // keeps all four pages loaded, and with no subjects the limit is 1.
        mBinding.viewPage.offscreenPageLimit = mTabs.size.coerceAtLeast(1)//预加载数量
        mBinding.viewPage.setCurrentItem(0, true)
        // The delegate pairs tab children with pager pages by position, so the order of addView
        // calls must match the fragment keys.
        ViewPager2Delegate(mBinding.viewPage, mBinding.tabLayout)
    }

    override fun initData() {
        // Nothing is loaded here beyond the log line.
        CLgUtil.d("initData")
    }
}

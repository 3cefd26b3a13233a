/*
 * Builds a tabbed pager of question-book pages: one page for all subjects, then one per subject
 * from the activity-scoped user info view model, with a tab view inflated for each and the tabs
 * linked to the pager. The title depends on the "source" argument, which is also passed to every
 * page. The right-side menu opens a dialog for picking a print-status filter from data. The choice
 * is kept in the shared mPrint, and the visible page is asked to refresh. initView reads mBinding,
 * so bindContentView must run first.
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
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.databinding.FragmentBookViewpagerBinding
import com.gardelia.print.student.ui.adapter.ViewPagerAdapter
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.dialog.SubjectSelectDialog
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class BookViewPagerFragment : Hilt_BookViewPagerFragment() {


    private lateinit var mBinding: FragmentBookViewpagerBinding;

    val mUserInfo: UserInfoViewModel by activityViewModels()

    companion object {
        // Lives in the companion, so it is shared by every instance. After a dialog choice it
        // holds one of the codes in data: "", "0" or "1".
        var mPrint = ""
    }

    private var mSource = 2

    override fun contentViewId(): Int {
        return R.layout.fragment_book_viewpager
    }

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentBookViewpagerBinding.bind(contentView)
        return mBinding
    }

    /**
     * Keys are pager positions. Each is taken from the map's size at insertion, so they run 0, 1,
     * 2… in the same order the tabs are added.
     */
    private var mFragments: ArrayMap<Int, Fragment> = ArrayMap()
 val data = arrayListOf(
        TextItem("全部", ""),
        TextItem("未打印", "0"),
        TextItem("已打印", "1"),
    )
    override fun initView() {
        CLgUtil.d("initView")
        super.initView()

        setTitle("我的任务")
        setTitleColor(resources.getColor(R.color.white))
        // A missing argument gives 0 and the first title below. Any value other than 0 or 1 keeps
        // the "my tasks" title set above.
        mSource = arguments?.getInt("source")?:0
        when(mSource) {
            0 -> {
                setTitle("我的错题集")
            }
            1 -> {
                setTitle("我的类题集")
            }
        }
        var allSubjectList = mUserInfo.mAllSubjectList
        // With no subjects it returns before any tab or adapter is set, leaving the pager empty.
        if (allSubjectList.isNullOrEmpty())
            return

        val list: ArrayList<String> = ArrayList()
        mFragments.clear()
        // Position 0 is the all-subjects page with an empty code, paired with the first tab added
        // below.
        mFragments[mFragments.size] = MyQuestionBookFrament.newInstance("",mSource)
        list.add("")
        var view = LayoutInflater.from(context).inflate(R.layout.layout_name_tab, null, false);
        view.findViewById<AppCompatTextView>(R.id.tab_name).text = "全部"
        mBinding.tabLayout.addView(view)
        mUserInfo.mAllSubjectList?.forEach {
            list.add(it.name)
            // With two subjects the keys become 1 and 2, after the all page at 0.
            this.mFragments[this.mFragments.size] =
                MyQuestionBookFrament.newInstance(it.code,mSource)

            var view = LayoutInflater.from(context).inflate(R.layout.layout_name_tab, null, false);
            view.findViewById<AppCompatTextView>(R.id.tab_name).text = it.name
            mBinding.tabLayout.addView(view)
            CLgUtil.d(it.toString())
        }


        mBinding.viewPage.adapter = ViewPagerAdapter(this, mFragments)
        mBinding.viewPage.isUserInputEnabled = true

        // The list holds one entry per page, so every page stays alive. For example, 3 subjects
        // give a limit of 4.
        mBinding.viewPage.offscreenPageLimit = list.size
        mBinding.viewPage.setCurrentItem(0, true)

        // Tabs and pages are paired by index, which is why both are added in the same order above.
        ViewPager2Delegate(mBinding.viewPage, mBinding.tabLayout)

    }

    override fun initData() {
        CLgUtil.d("initData")
        // The label starts at the all item of data.
        setRightText("全部")
    }


    override fun onRightMenuClick() {
        // Maps the stored code back to its position in data so the dialog opens with it
        // preselected. Any code other than "" or "0" maps to 2.
        val index  =when(mPrint){
            "" ->{
                0
            }
            "0"->{
                1
            }
            else->{
                2
            }
        }
        SubjectSelectDialog(requireContext())
            .setDataList( index,data )
            .setOnOKListener {
                // Only the page currently shown is refreshed. The safe cast skips the call if that
                // page isn't a MyQuestionBookFrament.
                mPrint = it.code
                setRightText(it.name)
                (mFragments[mBinding.viewPage.currentItem] as? (MyQuestionBookFrament))?.refreshData()
            }
            .show()
    }
}

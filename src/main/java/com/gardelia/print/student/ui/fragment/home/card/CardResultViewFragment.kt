/*
 * Shows the answer-card records of one group as swipeable pages with matching tabs. initView reads
 * groupId, chapterCode and showCard from the arguments and, when groupId is non-empty, shows a
 * progress dialog and asks ScanPhotoViewModel to load that group's chapter records. initData
 * observes the result: for a non-empty list it builds one CardResultData1Fragment per record from
 * the record's JSON and the showCard flag, attaches the pages to a ViewPager2 through
 * ViewPagerAdapter and TabLayoutMediator, and opens the page whose chapterCode matches the
 * argument. The failure stream dismisses the dialog and shows the message.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentCardResultBinding
import com.gardelia.print.student.ui.adapter.ViewPagerAdapter
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.util.CLgUtil
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class CardResultViewFragment : Hilt_CardResultViewFragment() {
  override fun contentViewId(): Int {
    return R.layout.fragment_card_result
  }

  /**
   * mViewBinding is lateinit, so the tab and pager code in initData depends on this having run
   * first.
   */
  override fun bindContentView(contentView: View): ViewDataBinding {
    mViewBinding = FragmentCardResultBinding.bind(contentView)
    return mViewBinding
  }

  private lateinit var mViewBinding: FragmentCardResultBinding
  private val mViewModel: ScanPhotoViewModel by viewModels()
  /**
   * Maps page index to page fragment, with keys 0 to n-1 in list order; it is cleared and refilled
   * on each non-empty result.
   */
  private val mFragments = ArrayMap<Int, Fragment>()
  /**
   * An empty value means no group, and no request is made.
   */
  private var groudId = ""
  private var chapterCode = ""
  /**
   * Stays true when the arguments are absent or the key is missing, and is forwarded unchanged to
   * every page.
   */
  private var showCard = true

  override fun initView() {
    super.initView()
    setTitle("答题卡详情")

    try {
      // Null arguments or a missing key both give "".
      groudId = if (arguments?.getString("groupId") != null) {
        arguments?.getString("groupId")!!
      } else {
        ""
      }

      chapterCode = if (arguments?.getString("chapterCode") != null) {
        arguments?.getString("chapterCode")!!
      } else {
        ""
      }

      showCard = if (arguments?.getBoolean("showCard", true) != null) {
        arguments?.getBoolean("showCard", true)!!
      } else {
        true
      }


      // With an empty id only a toast appears; no progress dialog is shown and the pager stays
      // empty.
      if (groudId.isNotEmpty()) {
        showProgressDialog()
        mViewModel.answerCardChapterRecord(groudId)
      } else {
        showToast("没有groupId")
      }
    } catch (e: Exception) {
      e.printStackTrace()
      groudId = ""
      showToast("没有groupId")
    }
  }


  override fun initData() {
    observerKt(mViewModel.answerCardChapterRecord) {
      dismissProgressDialog()
      if (!it.isNullOrEmpty()) {
        // Stays 0 when no record matches chapterCode; if several records match, the last one wins.
        var position = 0
        mFragments.clear()
        it.forEachIndexed { index, bean ->
          CLgUtil.d(bean.toString())
          val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_record_tab, null, false)
          // The map size is read before the put below, so the first tab reads 1 and the third
          // reads 3, the same as index + 1.
          view.findViewById<AppCompatTextView>(R.id.tab_name).text = "课时${mFragments.size + 1}"
          //tabLayout设置每一个item的view
          val tab = mViewBinding.tabLayout.newTab()
          tab.customView = view
          mViewBinding.tabLayout.addTab(tab)

          // Because the map was cleared first, the key equals index; for example, the third record
          // gets key 2.
          mFragments[mFragments.size] = CardResultData1Fragment.newInstance(GsonUtils.toJson(it[index]),showCard)
          if(it[index].chapterCode == chapterCode){
            position = index
          }
        }

        mViewBinding.viewPage.adapter = ViewPagerAdapter(this@CardResultViewFragment, mFragments)
        mViewBinding.viewPage.isUserInputEnabled = true
        // Keeps every page alive; with 5 records the limit is 5.
        mViewBinding.viewPage.offscreenPageLimit = mFragments.size
        // false jumps straight to the matched chapter without a scroll animation.
        mViewBinding.viewPage.setCurrentItem(position, false)
        // autoRefresh is false and smoothScroll is true; the callback gives each tab a fresh
        // custom view labelled position + 1, the same text used above.
        TabLayoutMediator(
          mViewBinding.tabLayout,
          mViewBinding.viewPage,
          false,
          true
        ) { tab, position ->
          val view = LayoutInflater.from(context)
            .inflate(R.layout.layout_record_tab, null, false)
          tab.customView = view
          view.findViewById<AppCompatTextView>(R.id.tab_name).text = "课时${position + 1}"
        }.attach()
      }

    }
    // Runs when loading fails: it closes the dialog opened in initView and shows the error text.
    observerKt(mViewModel.answerCardChapterRecordFail) {
      dismissProgressDialog()
      showToast(it)
    }
  }

}

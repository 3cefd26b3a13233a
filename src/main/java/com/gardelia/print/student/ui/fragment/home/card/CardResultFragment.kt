/*
 * Shows the scan result of an answer card as one tab and one pager page per lesson. initView reads
 * a JSON string from the "data" argument, parses it into mBean, and for each lesson builds a
 * CardResultDataFragment from that lesson's JSON, keyed by its position in mFragments. The pager
 * gets these pages, and a TabLayoutMediator links tabs to pages, labelling each "课时" plus the
 * lesson index. Any exception while parsing or building leaves mBean null.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.ScanExamResultDataBean
import com.gardelia.print.student.databinding.FragmentCardResultBinding
import com.gardelia.print.student.ui.adapter.ViewPagerAdapter
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class CardResultFragment : Hilt_CardResultFragment() {

 private val mFragments = ArrayMap<Int, Fragment>()
 private lateinit var mViewBinding: FragmentCardResultBinding
 private var mBean: ScanExamResultDataBean? = null
 private val mViewModel: ScanPhotoViewModel by viewModels()
 override fun contentViewId(): Int {
  return R.layout.fragment_card_result
 }

 override fun initData() {
 }

 override fun bindContentView(contentView: View): ViewDataBinding {
  mViewBinding = FragmentCardResultBinding.bind(contentView)
  return mViewBinding
 }

 override fun initView() {
  super.initView()
  setTitle("答题卡详情")
  try {
   // A missing argument becomes an empty string, which Gson parses to null, so no tabs or pages
   // are built.
   val jsonString = arguments?.getString("data") ?: ""
   mBean =
    GsonUtils.fromJson(jsonString, ScanExamResultDataBean::class.java)
   if (mBean?.lesson != null) {
    mBean?.lesson?.let { list ->
     for (i in list.indices) {
      val view = LayoutInflater.from(context).inflate(R.layout.layout_record_tab, null, false)
      view.findViewById<AppCompatTextView>(R.id.tab_name).text =
       "课时" + list[i].lesson_index
      val tab = mViewBinding.tabLayout.newTab()
      tab.setCustomView(view)
      mViewBinding.tabLayout.addTab(tab)
      // Keys run 0, 1, 2 in lesson order because each key is the map size before insertion, which
      // matches the pager position.
      val key = mFragments.size
      val lessonJson = GsonUtils.toJson(list[i])
      mFragments[key] =
       CardResultDataFragment.newInstance(lessonJson)
     }
    }

    mViewBinding.viewPage.adapter =
     ViewPagerAdapter(this@CardResultFragment, mFragments)
    mViewBinding.viewPage.isUserInputEnabled = true
    // Keeps every lesson page alive off screen; an empty lesson list gives 0, which ViewPager2
    // rejects with an exception that the catch below absorbs.
    mViewBinding.viewPage.offscreenPageLimit = mBean?.lesson?.size!!
    mViewBinding.viewPage.setCurrentItem(0, true)
    val mediator = TabLayoutMediator(
     mViewBinding.tabLayout, mViewBinding.viewPage, false, true
    ) { tab: TabLayout.Tab, position: Int ->
     val view = LayoutInflater.from(context)
      .inflate(R.layout.layout_record_tab, null, false)
     tab.setCustomView(view)
     val textView = view.findViewById<AppCompatTextView>(R.id.tab_name)
     textView.text =
      "课时" + mBean!!.lesson!![position].lesson_index
    }
    // attach() clears the tabs added in the loop and recreates them from the adapter through the
    // callback above.
    mediator.attach()
   }

  } catch (e: Exception) {
   e.printStackTrace()
   mBean = null
  }
 }
}

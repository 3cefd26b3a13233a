/*
 * Shows a swipeable three-page welcome guide with a row of dot indicators beneath it. initData
 * fills the page data list, turns each entry into a GuideFragment page and inflates one indicator
 * view per page into the indicator layout, so page index and indicator child index line up. The
 * pager adapter is then attached, the current page is restored from mIndexImg, and a page-change
 * callback keeps mIndexImg, the highlighted dot and the indicator visibility in step. bindView
 * must run before initData, since every step reads mBinding.
 */
package com.gardelia.print.student.ui.fragment.home

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentWelcomeGuideBinding
import com.gardelia.print.student.ui.adapter.PhotoViewPagerAdapter
import com.gardelia.print.student.ui.adapter.bean.GuideDataBean
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.util.CLgUtil

/**
 * 欢迎引导页面
 */
class WelcomeGuideFrament : BaseFragment() {
 private lateinit var mBinding: FragmentWelcomeGuideBinding
 private var mInflater: LayoutInflater? = null
 /**
  * Index of the page on screen; starts at 0 and is updated by the page-change callback, so
  * setCurrentItem and highLightIndicator agree on it.
  */
 private var mIndexImg: Int = 0
 private val mDataList: MutableList<GuideDataBean> = ArrayList()
 /**
  * Pages handed to the adapter, one per mDataList entry and in the same order; the index of the
  * final page decides when the indicators are hidden.
  */
 private val mData: ArrayList<Fragment> = ArrayList()
 private lateinit var mAdapter: PhotoViewPagerAdapter

 override fun bindView(view: View, savedInstanceState: Bundle?):ViewDataBinding {
  mBinding = FragmentWelcomeGuideBinding.bind(view)
  return mBinding
 }
 override fun initView() {
 }

 override fun initData() {
  mDataList.clear()
  mDataList.add(
   GuideDataBean(
    "一对一答疑",
    "优质教师在线一对一问题解答",
    R.drawable.img_home_viewpager0
   )
  )
  mDataList.add(
   GuideDataBean(
    "问答形式多样",
    "支持语音、文字、图片问答",
    R.drawable.img_home_viewpager1
   )
  )
  mDataList.add(
   GuideDataBean(
    "VIP服务",
    "无限次提问，解锁更多精彩内容",
    R.drawable.img_home_viewpager2,
    true
   )
  )
  if (mDataList.size > 0) {
   for (i in mDataList.indices) {
    val fragment = GuideFragment.newInstance(mDataList[i])
    mData.add(fragment)
    // The inflater is created once from the host activity and reused for every indicator view.
    if (mInflater == null) mInflater = LayoutInflater.from(requireActivity())

    val itemView = mInflater!!.inflate(R.layout.view_pager_indicator_text_guide, null, false)
    val tvIndicator = itemView.findViewById<TextView>(R.id.tv_indicator)
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
     tvIndicator.setBackground(resources.getDrawable(R.drawable.img_pager_grey_dot))
    } else {
     tvIndicator.setBackgroundDrawable(resources.getDrawable(R.drawable.img_pager_grey_green))
    }
    mBinding.llytIndicator.addView(itemView)
    CLgUtil.d("size =" + mBinding.llytIndicator.childCount)
   }
   CLgUtil.d("size =" + mData.size)
   CLgUtil.d(mDataList.toString())
   // The adapter is built on the parent fragment, so requireParentFragment throws if this fragment
   // is not nested inside another one.
   mAdapter = PhotoViewPagerAdapter(requireParentFragment())
   mAdapter.setData(mData)
   mBinding.imagePager.adapter = mAdapter
   mBinding.imagePager.isUserInputEnabled = true
   mBinding.imagePager.setCurrentItem(mIndexImg, true)
   highLightIndicator(mIndexImg)
   mBinding.imagePager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
     super.onPageSelected(position)
     CLgUtil.d("onPageSelected " + position)
     mIndexImg = position
     highLightIndicator(mIndexImg)
     // With three pages, last is 2: landing on page 2 hides the dot row but keeps its space
     // (INVISIBLE), and moving back to page 0 or 1 shows it again.
     val last = mData.size - 1
     if (position == last) {
      mBinding.llytIndicator.visibility = View.INVISIBLE
     } else {
      mBinding.llytIndicator.visibility = View.VISIBLE
     }
    }
   })
  }
 }

 /**
  * 设置指示器哪个高亮
  *
  * @param index 指示器需要高亮的index
  */
 private fun highLightIndicator(index: Int) {
  // Walks every indicator child: the one at index gets the green background and all others get the
  // grey dot; an index past the child count leaves every dot grey.
  val childCount = mBinding.llytIndicator.childCount
  if (childCount > 0) {
   for (i in 0 until childCount) {
    val childAt = mBinding.llytIndicator.getChildAt(i)
    val tvIndicator = childAt.findViewById<TextView>(R.id.tv_indicator)
    if (i == index) {
     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      tvIndicator.setBackground(resources.getDrawable(R.drawable.img_pager_grey_green))
     } else {
      tvIndicator.setBackgroundDrawable(resources.getDrawable(R.drawable.img_pager_grey_green))
     }
    } else {
     if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
      tvIndicator.setBackground(resources.getDrawable(R.drawable.img_pager_grey_dot))
     } else {
      tvIndicator.setBackgroundDrawable(resources.getDrawable(R.drawable.img_pager_grey_dot))
     }
    }
   }
  }
 }

 override fun rootViewId(): Int {
  return R.layout.fragment_welcome_guide
 }
}

/*
 * Shows a download centre with three child pages in a ViewPager2 that changes only when one of
 * three text tabs is tapped. initView stores the pages in an ArrayMap keyed by position and hands
 * that map to ViewPagerAdapter. Each tab's click handler moves the pager to its own index and then
 * restyles all three tabs: the selected tab gets blue text on white, and the other two get grey
 * text on a light background.
 */
package com.gardelia.print.student.ui.fragment.home

import android.view.View
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentDownloadTabBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.adapter.ViewPagerAdapter
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 学生端 - 下载中心，三个页签切换下载记录
 */
@AndroidEntryPoint(BaseTitleFragment::class)
class DownloadTabFragment : Hilt_DownloadTabFragment() {
    /**
     * Assigned in bindContentView; because it is lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentDownloadTabBinding

    /**
     * Keys are the pager positions that the click handlers pass to setCurrentItem.
     */
    private val mFragments = ArrayMap<Int, Fragment>()

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentDownloadTabBinding.bind(contentView)
        return mBinding
    }

    override fun initView() {
        CLgUtil.d("initView")
        super.initView()
        setTitle("下载中心")
        setTitleColor(resources.getColor(R.color.white))

        // Each key is the map size just before the put, so the three pages get keys 0, 1 and 2, in
        // the order written here.
        mFragments.put(mFragments.size, PdfFileRecordFragment())
        mFragments.put(mFragments.size, DownloadingRecordFragment())
        mFragments.put(mFragments.size, DownloadFinishedRecordFragment())

        mBinding.viewPage.apply {
            adapter = ViewPagerAdapter(this@DownloadTabFragment, mFragments)
            // Swiping is off so the page only changes through the tab handlers; a swipe would move
            // the pager without updating the tab highlight.
            isUserInputEnabled = false
            // With exactly three pages, a limit of 3 keeps every page around, so switching tabs
            // does not recreate them.
            offscreenPageLimit = 3
            setCurrentItem(0, true)
        }

        // These starting styles match page 0 being shown, so the first tab looks selected before
        // any tap.
        mBinding.tvFileCreate.setTextColor(requireContext().getColor(R.color.text_color_4990ff))
        mBinding.tvFileCreate.delegate.setBackgroundColor(requireContext().getColor(R.color.white))

        mBinding.tvFileDownload.setTextColor(requireContext().getColor(R.color.text_color_444444))
        mBinding.tvFileDownload.delegate.setBackgroundColor(requireContext().getColor(R.color.bg_color_ECEDF4))

        mBinding.tvFileFinished.setTextColor(requireContext().getColor(R.color.text_color_444444))
        mBinding.tvFileFinished.delegate.setBackgroundColor(requireContext().getColor(R.color.bg_color_ECEDF4))

        // Each handler sets the style of all three tabs, not just the old and new ones, so the
        // result does not depend on which tab was selected before.
        mBinding.tvFileCreate.setOnClickListenerWithDelay {
            mBinding.viewPage.setCurrentItem(0, true)

            mBinding.tvFileCreate.setTextColor(requireContext().getColor(R.color.text_color_4990ff))
            mBinding.tvFileCreate.delegate.setBackgroundColor(requireContext().getColor(R.color.white))

            mBinding.tvFileDownload.setTextColor(requireContext().getColor(R.color.text_color_444444))
            mBinding.tvFileDownload.delegate.setBackgroundColor(requireContext().getColor(R.color.bg_color_ECEDF4))

            mBinding.tvFileFinished.setTextColor(requireContext().getColor(R.color.text_color_444444))
            mBinding.tvFileFinished.delegate.setBackgroundColor(requireContext().getColor(R.color.bg_color_ECEDF4))
        }

        mBinding.tvFileDownload.setOnClickListenerWithDelay {
            mBinding.viewPage.setCurrentItem(1, true)

            mBinding.tvFileDownload.setTextColor(requireContext().getColor(R.color.text_color_4990ff))
            mBinding.tvFileDownload.delegate.setBackgroundColor(requireContext().getColor(R.color.white))

            mBinding.tvFileCreate.setTextColor(requireContext().getColor(R.color.text_color_444444))
            mBinding.tvFileCreate.delegate.setBackgroundColor(requireContext().getColor(R.color.bg_color_ECEDF4))

            mBinding.tvFileFinished.setTextColor(requireContext().getColor(R.color.text_color_444444))
            mBinding.tvFileFinished.delegate.setBackgroundColor(requireContext().getColor(R.color.bg_color_ECEDF4))
        }

        mBinding.tvFileFinished.setOnClickListenerWithDelay {
            mBinding.viewPage.setCurrentItem(2, true)

            mBinding.tvFileFinished.setTextColor(requireContext().getColor(R.color.text_color_4990ff))
            mBinding.tvFileFinished.delegate.setBackgroundColor(requireContext().getColor(R.color.white))

            mBinding.tvFileDownload.setTextColor(requireContext().getColor(R.color.text_color_444444))
            mBinding.tvFileDownload.delegate.setBackgroundColor(requireContext().getColor(R.color.bg_color_ECEDF4))

            mBinding.tvFileCreate.setTextColor(requireContext().getColor(R.color.text_color_444444))
            mBinding.tvFileCreate.delegate.setBackgroundColor(requireContext().getColor(R.color.bg_color_ECEDF4))
        }
    }

    /**
     * Only logs; all setup is done in initView.
     */
    override fun initData() {
        CLgUtil.d("initData")

    }

    /**
     * Layout resource whose root view is later passed to bindContentView.
     */
    override fun contentViewId(): Int {
        return R.layout.fragment_download_tab
    }
}

/*
 * Serves ViewPager2 pages from a map keyed by page index. The page count is the map size, so the
 * keys must run from 0 to size minus one; a missing key throws IllegalStateException.
 */
package com.gardelia.print.student.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPagerAdapter(fragment: Fragment,private val fragments: Map<Int, Fragment>): FragmentStateAdapter(fragment) {
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int) = fragments[position]
        ?: throw IllegalStateException("index索引错误")
}

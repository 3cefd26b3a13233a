/*
 * Feeds a ViewPager2 from a list of ready-made fragments: setData swaps in the caller's list, the
 * page count is its size, and each position returns the fragment stored at that index.
 */
package com.gardelia.print.student.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import java.util.ArrayList

class PhotoViewPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    var mData: ArrayList<Fragment> = arrayListOf()

    fun setData( list: java.util.ArrayList<Fragment>){
        mData = list
    }
    override fun getItemCount(): Int {
        return mData.size
    }

    override fun createFragment(position: Int): Fragment {
        return mData[position]
    }
}

// Stand-in for angcyo DslTabLayout's ViewPager2Delegate, written from the app's calls.
package com.angcyo.tablayout.delegate2;

import androidx.viewpager2.widget.ViewPager2;

import com.angcyo.tablayout.DslTabLayout;

/** Keeps a DslTabLayout and a ViewPager2 on the same index: a tab tap turns the page, a page turn selects the tab. */
public class ViewPager2Delegate {

    public ViewPager2Delegate(ViewPager2 viewPager, DslTabLayout tabLayout) {
        tabLayout.setOnTabSelectedListener(index -> {
            if (viewPager.getCurrentItem() != index) viewPager.setCurrentItem(index, false);
        });
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                tabLayout.setCurrentItem(position);
            }
        });
        tabLayout.setCurrentItem(viewPager.getCurrentItem());
    }
}

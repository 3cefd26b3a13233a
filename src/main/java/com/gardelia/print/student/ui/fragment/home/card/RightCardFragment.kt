/*
 * Supplies BaseFragment with the right_card_fragment layout and its binding through Hilt's
 * generated base class. Neither initView nor initData does any setup of its own.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.RightCardFragmentBinding
import com.gardelia.print.student.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class RightCardFragment : Hilt_RightCardFragment() {
    companion object {
        fun newInstance(): Fragment {
            return RightCardFragment()
        }
    }

    override fun initView() {
    }

    override fun initData() {
    }

    override fun rootViewId(): Int = R.layout.right_card_fragment

    /**
     * Binds the view that BaseFragment inflates from rootViewId's layout.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding =
        RightCardFragmentBinding.bind(view)
}

/*
 * Hilt-injected fragment that inflates error_card_fragment and returns its binding, with no
 * further view or data setup. newInstance just builds a new instance without arguments.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.ErrorCardFragmentBinding
import com.gardelia.print.student.ui.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ErrortCardFragment : Hilt_ErrortCardFragment() {

  companion object {
    fun newInstance(): Fragment {
      return ErrortCardFragment()
    }
  }

  override fun onDestroyView() {
    super.onDestroyView()
  }

  override fun rootViewId(): Int = R.layout.error_card_fragment

  override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding? {
    return ErrorCardFragmentBinding.bind(view)
  }

  override fun initView() {}

  override fun initData() {}


}

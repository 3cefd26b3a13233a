/*
 * Shows one guide page built from a GuideDataBean: newInstance serialises the bean to JSON in the
 * arguments, initView parses it back into mData and wires the button, and initData fills the
 * title, content, image and button visibility from it. bindView must run before initView and
 * initData, because mBingding is lateinit and reading it earlier throws.
 */
package com.gardelia.print.student.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentGuideBinding
import com.gardelia.print.student.ui.adapter.bean.GuideDataBean
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.util.CLgUtil
import com.google.gson.Gson

class GuideFragment : BaseFragment() {
    private lateinit var mBingding: FragmentGuideBinding
    private var mData: GuideDataBean? = null
    override fun initView() {
        CLgUtil.d("initView")
        val bundle = arguments
        val str = bundle?.getString("bean", "")
        // Gson returns null for a missing or empty string, which leaves mData null so that
        // initData shows nothing.
        mData = Gson().fromJson(str, GuideDataBean::class.java)
        CLgUtil.d("mData $mData")
        mBingding.tvKnown.setOnClickListener {
            SpCacheUtil.encode("FIRSTIN", true)
            navigate(R.id.navigation_login_card, null, true, R.id.navigation_welcome, true)
        }
    }

    override fun initData() {
        mData?.let {
            CLgUtil.d(it.toString())
            mBingding.tvTitle.setText(it.title)
            mBingding.tvContent.setText(it.content)
            mBingding.imgGuide.setImageDrawable(resources.getDrawable(it.imgRes))
            // INVISIBLE rather than GONE keeps the button's space in the layout, so the layout
            // does not shift between pages that show it and pages that hide it.
            if (it.btnShow) {
                mBingding.tvKnown.visibility = View.VISIBLE
            } else {
                mBingding.tvKnown.visibility = View.INVISIBLE
            }
        }
    }

    override fun rootViewId(): Int = R.layout.fragment_guide
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBingding = FragmentGuideBinding.bind(view)
        return mBingding
    }

    companion object {
        fun newInstance(bean: GuideDataBean): GuideFragment {
            CLgUtil.d("bean ${Gson().toJson(bean)}")
            val fragment = GuideFragment()
            val bundle = Bundle()
            // The key "bean" must match the one read back in initView.
            bundle.putString("bean", Gson().toJson(bean).toString())
            fragment.setArguments(bundle)
            return fragment
        }
    }
}

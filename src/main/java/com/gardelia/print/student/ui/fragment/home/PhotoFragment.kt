/*
 * Shows one image whose URL newInstance stores under "url" in the arguments; initView reads it
 * back and loads it with Glide into the binding's image view.
 */
package com.gardelia.print.student.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.signature.ObjectKey
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentPhotoViewBinding
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.util.CLgUtil

class PhotoFragment : BaseFragment() {

    private lateinit var mBingding: FragmentPhotoViewBinding

    /**
     * Stays empty until initView reads the "url" argument; it ends up null only when the fragment
     * has no arguments bundle.
     */
    private var mUrl: String? = ""

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBingding = FragmentPhotoViewBinding.bind(view)
        return mBingding
    }

    override fun initView() {
        CLgUtil.d("initView")
        mUrl = arguments?.getString("url", "")
        CLgUtil.d("murl $mUrl")
        // A signature built from the current time gives every load a new cache key, e.g. two opens
        // a second apart use different keys, so Glide does not serve an earlier cached image for
        // the same URL.
        val options = RequestOptions().signature(ObjectKey(System.currentTimeMillis()))
        mBingding.imgPhoto?.let { Glide.with(requireContext()).applyDefaultRequestOptions(options).load(mUrl).into(it) }

    }

    override fun initData() {
    }

    override fun rootViewId(): Int {
        return R.layout.fragment_photo_view
    }

    companion object {
        fun newInstance(url: String): PhotoFragment {
            CLgUtil.d("url $url")
            val fragment = PhotoFragment()
            val bundle = Bundle()
            bundle.putString("url", url)
            fragment.arguments = bundle
            return fragment
        }
    }
}

/*
 * Full-screen dialog fragment that shows a single image from a URL. newInstance stores the URL in
 * the arguments, and onViewCreated then runs bindView, initView and initData in that order.
 * initView loads the image twice into imgPhoto, once with a placeholder and once as a decoded
 * bitmap. Tapping the image closes the dialog only when it was opened through showFragment,
 * because only that method records the FragmentManager that hideFragment needs.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentPhotoViewBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseApplication
import com.gardelia.print.student.util.CLgUtil

/**
 *  查看大图
 */
class PhotoViewDialogFragment : DialogFragment() {
  companion object {
    private const val URL = "URL"
    private const val TYPE = "TYPE"
    /**
     * The URL goes under the URL key, and initView reads it back with "" as the default.
     */
    fun newInstance(url: String): PhotoViewDialogFragment {
      CLgUtil.d("url " + url)
      val fragment = PhotoViewDialogFragment()
      val bundle = Bundle()
      bundle.putString(URL, url)
      fragment.arguments = bundle
      return fragment
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    val view = inflater.inflate(rootViewId(), container, false)
    return view
  }

  /**
   * This order matters: bindView sets the lateinit mBingding before initView uses it.
   */
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    bindView(view, savedInstanceState)
    initView()
    initData()
  }

  override fun onResume() {
    super.onResume()
  }

  private lateinit var mBingding: FragmentPhotoViewBinding
  private var mUrl: String? = ""
  /**
   * Set only by showFragment; otherwise it stays null and tapping does nothing.
   */
  private var mFragmentManager: FragmentManager? = null

  open fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding? {
    mBingding = FragmentPhotoViewBinding.bind(view)
    mBingding.setLifecycleOwner(viewLifecycleOwner)
    return mBingding
  }

  open fun initView() {
    CLgUtil.d("initView")
    mUrl = arguments?.getString(URL, "")
    CLgUtil.d("murl " + mUrl)
    val url = mUrl
    // Uses the application context and shows img_default until the image arrives.
    Glide.with(BaseApplication.CONTEXT)
      .load(url)
      .placeholder(R.drawable.img_default)
      .into(mBingding.imgPhoto)


    // This second load is tied to the activity; when the bitmap is ready it is set directly on
    // imgPhoto.
    Glide.with(requireActivity())
      .asBitmap()
      .load(url)
      .into(object : SimpleTarget<Bitmap?>() {
        override fun onResourceReady(
          resource: Bitmap,
          transition: Transition<in Bitmap?>?
        ) {
          mBingding.imgPhoto.setImageBitmap(resource)
        }
      })

    mBingding.imgPhoto.setOnClickListenerWithDelay {
      if (mFragmentManager != null) {
        hideFragment(mFragmentManager)
      }
    }

  }


  open fun initData() {
    CLgUtil.d("initData")
  }

  open fun rootViewId(): Int {
    return R.layout.fragment_photo_view
  }

  fun showFragment(fragmentManager: FragmentManager) {
    mFragmentManager = fragmentManager
    try {
      CLgUtil.d("showFragment")
      // Adds the dialog in a plain transaction tagged "PHOTO_VIEW_FRAGMENT"; exceptions from
      // commit, such as a commit after the state is saved, are caught and printed.
      fragmentManager.beginTransaction().add(this, "PHOTO_VIEW_FRAGMENT").show(this).commit();
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  fun hideFragment(fragmentManager: FragmentManager?) {
    if (fragmentManager == null) return
    try {
      // Removes this fragment in its own transaction; exceptions are printed rather than thrown.
      fragmentManager.beginTransaction().remove(this).commit();
    } catch (e: Exception) {
      e.printStackTrace()
    }

  }

  override fun getTheme(): Int {
    return R.style.Dialog_NoTitle_Fullscreen_Translucent
  }
}

/*
 * Shows a full-screen translucent dialog that pages through a list of picture strings, one
 * PhotoFragment per entry, with a row of indicator views whose highlight follows the current page.
 * The list and the start index travel in the arguments Bundle as a JSON string and an int.
 * initView rebuilds them, creates the pages and indicators, and registers a page-change callback
 * that keeps mIndexImg and the highlight in step. showFragment adds the dialog and remembers the
 * FragmentManager, and the back button later removes the dialog through that manager, so back does
 * nothing until showFragment has succeeded.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.widget.ViewPager2
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentPhotoViewPagerBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.adapter.PhotoViewPagerAdapter
import com.gardelia.print.student.ui.fragment.home.PhotoFragment
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.StatusBarUtil
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class PhotoViewPagerDialogFragment : DialogFragment() {

    private lateinit var mBingding: FragmentPhotoViewPagerBinding
    /**
     * Set only by showFragment, and only after its commit call returns.
     */
    private var mFragmentManager: FragmentManager? = null

    companion object {
        /**
         * Stores the list as one JSON string under "picList" and the start index under "index";
         * initView reads these same keys back, so the names must match.
         */
        fun newInstance(pictureList: List<String>, imgIndex: Int): PhotoViewPagerDialogFragment {
            val fragment = PhotoViewPagerDialogFragment()
            val bundle = Bundle()
            bundle.putInt("index", imgIndex)
            val strPicList = Gson().toJson(pictureList).toString()
            bundle.putString("picList", strPicList)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Current page. It starts from the "index" argument and is replaced on every page selection.
     */
    private var mIndexImg: Int = 0
    private var mInflater: LayoutInflater? = null
    private var mDataList: List<String> = ArrayList()
    /**
     * Holds one PhotoFragment per picture in list order, so page i, mDataList[i] and indicator
     * child i all line up.
     */
    private val mData = arrayListOf<Fragment>()
    private lateinit var mAdapter: PhotoViewPagerAdapter

    override fun getTheme(): Int {
        return R.style.Dialog_NoTitle_Fullscreen_Translucent
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(rootViewId(), container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindView(view, savedInstanceState)
        initView()
        initData()
        // Removes the dialog through the manager saved by showFragment.
        mBingding.imgBack.setOnClickListenerWithDelay {
            if (mFragmentManager != null) {
                hideFragment(mFragmentManager!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the status bar is set again each time the dialog comes back to
        // the front.
        StatusBarUtil.setColor(requireActivity(), R.color.color_000000)
        StatusBarUtil.setLightMode(requireActivity())
    }

    @Suppress("UNUSED_PARAMETER")
    fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {

        // Wraps the view already inflated in onCreateView, with the binding tied to the view
        // lifecycle.
        mBingding = FragmentPhotoViewPagerBinding.bind(view)
        mBingding.lifecycleOwner = viewLifecycleOwner
        return mBingding
    }

    fun initView() {
        CLgUtil.d("initView")
        // Falls back to page 0 when the arguments or the key are absent.
        mIndexImg = arguments?.getInt("index", 0) ?: 0
        // The TypeToken keeps the generic List<String> type, so Gson builds a list of strings.
        mDataList = Gson().fromJson(arguments?.getString("picList"), object : TypeToken<List<String>>() {}.type)
        CLgUtil.d("index $mIndexImg")
        CLgUtil.d("size ${mDataList.size}")
        // With an empty list, no pages, indicators, adapter or callback are set up.
        if (mDataList.size > 0) {
            for (i in 0..(mDataList.size - 1)) {
                val frg = PhotoFragment.newInstance(mDataList[i])
                mData.add(frg)
                // The inflater is created once and reused for every indicator.
                if (mInflater == null) mInflater = LayoutInflater.from(requireActivity())
                // Every indicator starts with the normal drawable, and highLightIndicator later
                // marks one as selected.
                val indicator = mInflater!!.inflate(R.layout.view_pager_indicator_text, null, false)

                (indicator.findViewById(R.id.tv_indicator) as TextView).apply {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        this.background = resources.getDrawable(R.drawable.view_indicator_normal)
                    } else {
                        this.setBackgroundDrawable(resources.getDrawable(R.drawable.view_indicator_normal))
                    }
                }

                mBingding.llytIndicator.addView(indicator)
                CLgUtil.d("size =${mBingding.llytIndicator.childCount}")
            }
            CLgUtil.d("size =${mData.size}")
            CLgUtil.d(mDataList.toString())
            // requireParentFragment throws IllegalStateException when this dialog has no parent
            // fragment. The manager given to showFragment must therefore belong to a fragment.
            mAdapter = PhotoViewPagerAdapter(requireParentFragment()).apply {
                setData(mData)
            }
            mBingding.imagePager.apply {
                adapter = mAdapter
                isUserInputEnabled = true
                // Set after the adapter so that the index refers to existing pages. For example,
                // index 2 with 5 pictures opens on the third picture.
                currentItem = mIndexImg
            }
            // Highlights the starting indicator directly, because the callback is registered only
            // after currentItem is set.
            highLightIndicator(mIndexImg)
            mBingding.imagePager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        CLgUtil.d("onPageSelected $position")
                        mIndexImg = position
                        highLightIndicator(mIndexImg)
                    }
                }
            )

        }
    }

    fun initData() {
        CLgUtil.d("initData")
    }

    @Suppress("DEPRECATION")
    private fun highLightIndicator(index: Int) {
        mBingding.llytIndicator.let {
            val childCount = it.childCount
            if (childCount > 0) {
                for (i in 0 until childCount) {
                    val tv = it.getChildAt(i).findViewById<TextView>(R.id.tv_indicator)
                    if (index == i) {
                        // API 16 and later use the background property; older versions use the
                        // deprecated setter.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            tv.background = resources.getDrawable(R.drawable.view_indicator_select)
                        } else {
                            tv.setBackgroundDrawable(resources.getDrawable(R.drawable.view_indicator_select))
                        }
                    } else {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            tv.background = resources.getDrawable(R.drawable.view_indicator_normal)
                        } else {
                            tv.setBackgroundDrawable(resources.getDrawable(R.drawable.view_indicator_normal))
                        }
                    }
                }
            }
        }
    }

    fun showFragment(fragmentManager: FragmentManager) {
        try {
            CLgUtil.d("showFragment")
            // Adds the dialog with a plain transaction under the tag "PHOTO_VIEW_FRAGMENT".
            fragmentManager.beginTransaction()
                .add(this, "PHOTO_VIEW_FRAGMENT")
                .show(this)
                .commit()
            // Skipped when commit throws, and the back button then stays inactive.
            mFragmentManager = fragmentManager
        } catch (ex: Exception) {
            // Failures such as committing after state is saved are printed and not rethrown.
            ex.printStackTrace()
        }
    }

    fun hideFragment(fragmentManager: FragmentManager) {
        try {
            // Removing the fragment closes the dialog. Errors are printed and ignored.
            fragmentManager.beginTransaction()
                .remove(this)
                .commit()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    fun rootViewId() = R.layout.fragment_photo_view_pager
}

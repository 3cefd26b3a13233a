/*
 * Shows a help dialog that back and outside taps cannot cancel, sized to 80% of the app screen
 * width and 60% of its height, with pages that come from fragments the caller supplies. The
 * constructor inflates the binding and sets up the window, so setViewPagerData can be chained
 * right after construction. That method installs a pager adapter and a page callback that moves
 * the highlight between two dot indicators. The close image stores true under "HELP_SHOW" and then
 * dismisses.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Window
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.DialogHelpDialogBinding
import com.gardelia.print.student.util.CLgUtil

/**
 * @Description  帮助文档
 */
class HelpDialog : Dialog {
    /**
     * Bound once in init() from the constructor, so it is non-null for every later call.
     */
    private var mBinding: DialogHelpDialogBinding? = null

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    private fun init() {
        mBinding = DialogHelpDialogBinding.bind(layoutInflater.inflate(R.layout.dialog_help_dialog, null))
        setContentView(mBinding!!.root)

        //window宽高按屏幕比例设置
        val window: Window = window!!
        val windowParams = window.attributes

        // For example, a 1080-pixel-wide app screen gives 1080 × 0.8 = 864.0, truncated to 864
        // pixels; the height is likewise 60% of the app screen height.
        windowParams.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        windowParams.height = (ScreenUtils.getAppScreenHeight() * 0.6).toInt()

        window.attributes = windowParams
        mBinding?.imgClose?.setOnClickListener {
            SpCacheUtil.encode("HELP_SHOW", true)
            dismiss()
        }
        //不可以取消
        setCancelable(false)
        // With back and outside taps disabled, the close image, which also records the flag, is
        // the way out this dialog offers.
        setCanceledOnTouchOutside(false)
    }


    fun setViewPagerData(
        fragment: Fragment,
        mFragments: List<Fragment>,
    ): HelpDialog {
        // Pages are served by position from the caller's list, hosted by the given fragment's
        // child FragmentManager and lifecycle; createFragment hands back the list's own instances
        // rather than new ones.
        mBinding?.viewPager?.let {
            it.adapter = object : FragmentStateAdapter(fragment) {
                override fun getItemCount(): Int {
                    return mFragments.size
                }

                override fun createFragment(position: Int): Fragment {
                    return mFragments[position]
                }
            }
            // Keeps every page alive off screen; ViewPager2 rejects a limit of 0, so an empty list
            // throws here.
            it.offscreenPageLimit = mFragments.size
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    CLgUtil.d("index $position")
                    // Only positions 0 and 1 recolor the two dots; any later page leaves them as
                    // they were.
                    when (position) {
                        0 -> {
                            mBinding!!.imgDot1.setImageResource(R.drawable.img_viewpager_dot_green)
                            mBinding!!.imgDot2.setImageResource(R.drawable.img_viewpager_dot)
                        }
                        1 -> {
                            mBinding!!.imgDot1.setImageResource(R.drawable.img_viewpager_dot)
                            mBinding!!.imgDot2.setImageResource(R.drawable.img_viewpager_dot_green)
                        }
                    }
                }
            })
        }
        return this
    }
}

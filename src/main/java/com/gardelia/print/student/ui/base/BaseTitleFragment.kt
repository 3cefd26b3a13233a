/*
 * A base for fragments that place their own layout inside a shared title bar. bindView binds the
 * title layout named by rootViewId, inflates the subclass layout from contentViewId into its
 * content frame and passes that view to bindContentView. initView then wires the back and
 * right-side controls to overridable callbacks. The remaining setters only change the bar's text,
 * colours, images and visibility, and they need the binding set in bindView first.
 */
package com.gardelia.print.student.ui.base

import android.os.Bundle
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.findNavController
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentBaseTitleBinding
import com.gardelia.print.student.ext.px
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.util.CLgUtil

abstract class BaseTitleFragment : BaseFragment() {

    private lateinit var mBindingTitle: FragmentBaseTitleBinding
    /**
     * Stays null when contentViewId returns -1. The assertion in bindView then throws, so
     * subclasses must return a real layout id.
     */
    private var contentView: View? = null

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding? {
        mBindingTitle = FragmentBaseTitleBinding.bind(view)
        if (contentViewId() != -1) {
            // With a null parent, the root layout attributes of the content layout are dropped,
            // and addView gives it the frame's default params.
            contentView = LayoutInflater.from(requireContext()).inflate(contentViewId(), null)
            mBindingTitle.framlayoutContent.addView(contentView)
        }
        // Using the view lifecycle makes bindings in the title layout stop observing once the view
        // is destroyed.
        mBindingTitle.lifecycleOwner = viewLifecycleOwner
        // The binding returned for the content is discarded here. The title binding is what
        // bindView returns.
        bindContentView(contentView!!)
        return mBindingTitle
    }

    //================================功能函数 start
    override fun initView() {
        CLgUtil.d("initView")
        mBindingTitle.imgBack.setOnClickListenerWithDelay { onBackMenuClick() }
        // The text and image right controls share one callback, so a subclass handles a right tap
        // the same way whichever is shown.
        mBindingTitle.tvRight.setOnClickListenerWithDelay { onRightMenuClick() }
        mBindingTitle.imgRight.setOnClickListenerWithDelay { onRightMenuClick() }
        // Clears any title set before initView runs, so subclasses set theirs afterwards.
        setTitle("")
        initClickListener()
    }

    abstract fun contentViewId(): Int

    abstract fun bindContentView(contentView: View): ViewDataBinding

    override fun rootViewId(): Int {
        return R.layout.fragment_base_title
    }

    open fun setTitle(title: String) {
        if (title.isEmpty()) {
            mBindingTitle.tvTitle.text = ""
        } else {
            mBindingTitle.tvTitle.text = title
        }
    }

    open fun setTitleColor(color: Int) {
        mBindingTitle.llytContent.setBackgroundColor(color)
        mBindingTitle.rllyTitle.setBackgroundColor(color)
    }

    /**
     * Non-empty text also makes the view visible. Empty text only clears it and leaves visibility
     * unchanged.
     */
    open fun setRightText(title: String) {
        if (title.isEmpty()) {
            mBindingTitle.tvRight.text = ""
        } else {
            mBindingTitle.tvRight.text = title
            mBindingTitle.tvRight.visibility=View.VISIBLE
        }
    }

    open fun setRightTextColor(text: String, color: Int) {
        mBindingTitle.tvRight.text = text
        // Takes a colour resource id and resolves it, unlike setTitleColor, which takes a colour
        // value.
        mBindingTitle.tvRight.setTextColor(resources.getColor(color))
    }

    open fun setNotitle() {
        mBindingTitle.rllyTitle.visibility = View.GONE
    }




    fun setAddStyle() {
        mBindingTitle.tvRight.delegate.backgroundColor = this@BaseTitleFragment.resources.getColor(R.color.color_44D2B3)
        mBindingTitle.tvRight.setTextColor(this@BaseTitleFragment.resources.getColor(R.color.white))
        mBindingTitle.tvRight.delegate.cornerRadius=px(4f)
    }

    fun showRoundText(text: String) {
        mBindingTitle.tvRightText.visibility = View.VISIBLE
        mBindingTitle.tvRightText.text = text
        // The rounded label forwards taps to the same onRightMenuClick as the other right
        // controls.
        mBindingTitle.tvRightText.setOnClickListenerWithDelay { onRightMenuClick() }
    }

    fun setRightText(string: SpannableString) {
        mBindingTitle.tvRight.text = string
    }

    fun setRightImg(res:Int) {
        mBindingTitle.imgRight.visibility = View.VISIBLE
        mBindingTitle.imgRight.setImageResource(res)
    }

    open  fun setRightTextColor(color: Int) {
        mBindingTitle.tvRight.setTextColor(requireContext().resources.getColor(color))
    }

    open fun setRightInvisible() {
        mBindingTitle.tvRight.visibility = View.INVISIBLE
    }
    open fun setRightInVisible() {
        mBindingTitle.tvRight.visibility = View.INVISIBLE
    }

    open fun setLefInVisible() {
        mBindingTitle.imgBack.visibility = View.INVISIBLE
    }
    open fun onRightMenuClick() {
        CLgUtil.d("onRightMenuClick")
    }

    open fun onBackMenuClick() {
        CLgUtil.d("onBackMenuClick")
        // By default this pops the navigation back stack. Override it to intercept back taps.
        findNavController().navigateUp()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Drops the reference to the inflated content view before the title binding is unbound.
        if (contentView != null) {
            contentView = null
        }
        mBindingTitle.unbind()
    }


    //================================功能函数 end
}

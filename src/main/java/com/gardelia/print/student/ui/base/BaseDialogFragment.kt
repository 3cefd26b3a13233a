/*
 * Base for dialog fragments built on view binding. onCreateView makes the window background
 * transparent and inflates the subclass binding. The first onStart after each view creation
 * applies cancelability, gravity, size and dim amount from overridable hooks, then calls initView.
 * A progress dialog can be shown as a child fragment and dismissed again.
 */
package com.gardelia.print.student.ui.base

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.ToastUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.ext.px

/**
 * @desc：DialogFragment基类
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    protected val toast: ToastUtils = ToastUtils.getDefaultMaker()

    private var _binding: VB? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws a
     * NullPointerException.
     */
    protected val binding get() = _binding!!

    private var progressDialogFragment: ProgressDialogFragment? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        //背景透明。默认背景是白色
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        _binding = initBinding(inflater, container)
        return binding.root
    }

    private var isStart = false

    override fun onStart() {
        super.onStart()
        // isStart keeps setup and initialize from repeating on later onStart calls, and
        // onDestroyView clears it so a new view is set up again.
        if (!isStart) {
            isStart = true
            val dialog = dialog ?: return
            val window = dialog.window
            dialog.setCancelable(cancelable())
            if (window != null) {
                window.setGravity(gravity())
                window.setLayout(dialogWidth(), dialogHeight())
            }
            // The default of 1f leaves the window's own dim amount unchanged; only a subclass
            // value below 1 is applied.
            if (dialogBackground() < 1f) {
                window?.setDimAmount(dialogBackground())
            }

            initialize()
        }
    }

    protected open fun initialize() {
        initView()
    }

    protected open fun gravity(): Int = Gravity.CENTER

    protected open fun cancelable(): Boolean = true

    protected open fun dialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    /**
     * 背景变暗程度：0.0f为完全透明，1.0f为完全不透明
     */
    protected open fun dialogBackground(): Float = 1.0f

    protected open fun dialogWidth(): Int = px(320f)

    protected abstract fun initView()

    //销毁视图时通知关闭监听
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null  // to prevent from memory leak
        isStart = false
        mOnDismissListener?.onDismiss(dialog)
    }

    private var mOnDismissListener: DialogInterface.OnDismissListener? = null

    private var tag = false
    fun showProgressDialog(@StringRes message: Int = R.string.please_later) {
        // tag blocks repeat calls within the same message on this thread, and the post below
        // clears it on the looper's next pass.
        if (tag) return
        tag = true

        if (progressDialogFragment == null) {
            progressDialogFragment = ProgressDialogFragment.newInstance()
        }

        // Shows the dialog only when the fragment is not already added, visible or being removed,
        // and no fragment with this tag is in the child manager.
        if (!progressDialogFragment!!.isAdded && !progressDialogFragment!!.isVisible && !progressDialogFragment!!.isRemoving
            && childFragmentManager.findFragmentByTag("PROGRESS_DIALOG_FRAGMENT") == null
        ) {
            progressDialogFragment!!.show(childFragmentManager, message)
        }

        Handler().post {
            tag = false
        }
    }


    fun dismissProgressDialog() {
        // Does nothing if no progress dialog was ever created, and allowing state loss means it
        // does not throw after state is saved.
        progressDialogFragment?.dismissAllowingStateLoss()
    }

    abstract fun initBinding(inflater: LayoutInflater, container: ViewGroup?): VB

}

/*
 * Shows a two-button confirmation dialog, 80% of the app screen width, that back presses and
 * outside touches cannot close. The init block inflates the layout and wires both buttons before
 * any setter can run, so the chainable setters can write to the binding at once. Each button runs
 * its stored callback, if one was set, and then dismisses.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DialogCommonDialogBinding

class CommonDialog : Dialog {
    private lateinit var mBinding: DialogCommonDialogBinding

    private var mOnCancelListener: (() -> Unit)? = null

    private var mOnOKListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)
    init {
        init()
    }

    private fun init() {
        mBinding = DialogCommonDialogBinding.bind(layoutInflater.inflate(R.layout.dialog_common_dialog, null))
        setContentView(mBinding.root)

        // Reads, changes and writes back the window attributes, since reassigning them is what
        // applies the new width. For example, a 1080-pixel-wide screen gives an 864-pixel dialog.
        val attributes = window!!.attributes
        attributes.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        window!!.attributes = attributes

        mBinding.btnCancel.setOnClickListener {
            mOnCancelListener?.invoke()
            dismiss()
        }

        mBinding.btnOk.setOnClickListener {
            mOnOKListener?.invoke()
            dismiss()
        }

        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    /**
     * Writes into the content text view, not the window title, and returns this dialog so calls
     * can chain.
     */
    fun setTitle(title: String)= apply { mBinding.tvContent.text = title }

    fun setCancelButtonText(text: String)= apply { mBinding.btnCancel.text = text }

    /**
     * Gives the cancel button white text on the text_color_4990ff background through its delegate.
     */
    fun setCancelStyle()= apply {
        mBinding.btnCancel.setTextColor(context.getColor(R.color.white))
        mBinding.btnCancel.delegate.backgroundColor = context.getColor(R.color.text_color_4990ff)

    }

    fun setOkButtonText(text: String) = apply { mBinding.btnOk.text = text }

    fun setOnCancelListener(listener: () -> Unit) = apply { mOnCancelListener = listener }

    fun setOnOKListener(listener: () -> Unit) = apply { mOnOKListener = listener }
}

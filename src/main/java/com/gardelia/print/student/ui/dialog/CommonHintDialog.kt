/*
 * Shows a single-button notice dialog at 80% of the app screen width that only its OK button can
 * close, since back presses and outside touches are turned off. The binding is filled in during
 * init, so the safe calls in the setters always reach the views. OK runs the optional callback and
 * then dismisses.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DialogCommonHintDialogBinding

class CommonHintDialog : Dialog {
    private var mBinding: DialogCommonHintDialogBinding? =null

    private var mOnOKListener: (() -> Unit)? = null

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)

    init {
        init()
    }

    constructor(context: Context, themeResId: Int):super(context, themeResId)
    private fun init() {
        mBinding= DialogCommonHintDialogBinding.bind(layoutInflater.inflate(R.layout.dialog_common_hint_dialog, null))
        setContentView(mBinding!!.root)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        val p = window!!.attributes  // 获取对话框当前的参数值
        p.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt() // 宽度设置为屏幕的0.8
        window!!.attributes = p
        mBinding?.btnOk?.setOnClickListener {
            mOnOKListener?.invoke()
            dismiss()
        }
    }

    /**
     * Sets the message text view, chainable like the other setters.
     */
    fun setTitle(title: String)= apply { mBinding?.tvContent?.text = title }

    fun setOkButtonText(text: String) = apply { mBinding?.btnOk?.text = text }

    fun setOnOKListener(listener: () -> Unit) = apply { mOnOKListener = listener }
}

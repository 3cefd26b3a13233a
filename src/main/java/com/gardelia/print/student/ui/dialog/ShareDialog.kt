/*
 * Shows a bottom sheet with three share buttons. Each button calls its matching method on the
 * registered listener and then dismisses the dialog. The listener is a lateinit field, so
 * setListener must be called before any button is tapped.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DialogShareBinding

class ShareDialog : Dialog {

    private lateinit var mContext: Context
    private lateinit var mBinding: DialogShareBinding

    private lateinit var mListener: OnShareSelectListener

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle) {

    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        this.mContext = context
        init()
    }

    private fun init() {
        val view = layoutInflater.inflate(R.layout.dialog_share, null)
        mBinding = DialogShareBinding.bind(view)
        setContentView(mBinding.root)

        window!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = layoutParams
        window!!.decorView.setBackgroundColor(android.R.color.transparent)
        window!!.setGravity(Gravity.BOTTOM)

        // The listener runs before dismiss, so its work happens while the dialog is still showing.
        mBinding.tvShareWechat.setOnClickListener {
            mListener.onShareWechat()
            dismiss()
        }
        mBinding.tvShareQq.setOnClickListener {
            mListener.onShareQQ()
            dismiss()
        }
        mBinding.tvShareCopy.setOnClickListener {
            mListener.onShareCopy()
            dismiss()
        }
    }

    private fun initData() {
    }


    /**
     * Returns the dialog so the call can be chained after the constructor, for example before
     * show().
     */
    fun setListener(listener:OnShareSelectListener): ShareDialog {
        mListener = listener
        return this
    }

    interface OnShareSelectListener {
        fun onShareWechat()
        fun onShareQQ()
        fun onShareCopy()
    }

}

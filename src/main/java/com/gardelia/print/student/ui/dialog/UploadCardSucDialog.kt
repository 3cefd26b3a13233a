/*
 * Shows a modal dialog that displays a card number and offers a close button and a detail button.
 * The dialog takes 80% of the app screen width. The views are inflated and wired inside the
 * constructor, so setCardNo and setOnOKListener can be chained right after construction and before
 * show(). The close button only dismisses. The detail button dismisses and then runs the listener.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DialogUploadCardSuccessBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay

class UploadCardSucDialog : Dialog {

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    private var mBinding: DialogUploadCardSuccessBinding? = null

    private var mLisenter: (() -> Unit)? = null

    private fun init() {
        // The binding is created during construction, so the non-null assertion in setCardNo holds
        // from then on.
        mBinding = DialogUploadCardSuccessBinding.bind(layoutInflater.inflate(R.layout.dialog_upload_card_success, null))
        setContentView(mBinding!!.root)
        val attributes = window!!.attributes
        // Example: a 1080 px wide app screen gives a dialog width of 864 px.
        attributes.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        window!!.attributes = attributes
        mBinding?.apply {
            dialogIvClose.setOnClickListener {
                dismiss()
            }
            // The dialog dismisses before the listener runs, and with no listener set the tap only
            // closes it.
            tvDetail.setOnClickListenerWithDelay {
                dismiss()
                mLisenter?.invoke()
            }
        }
        // The back key and outside taps are ignored, so the two buttons are the only way to close
        // the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }


    fun setCardNo(no: String): UploadCardSucDialog {
        // This replaces whatever text the layout held and returns the dialog so calls can be
        // chained.
        mBinding!!.tvNo.text = "" + no
        return this
    }

    fun setOnOKListener(listener: () -> Unit): UploadCardSucDialog {
        this.mLisenter = listener
        return this
    }
}

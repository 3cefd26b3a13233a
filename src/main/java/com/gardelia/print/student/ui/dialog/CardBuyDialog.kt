/*
 * Asks the user to confirm a card purchase in a modal dialog that neither Back nor an outside
 * touch can close; only its two buttons can. The card number, card info and paper text are set
 * through chainable setters, which write straight into the views built at construction. OK runs
 * the optional listener and then dismisses, while Cancel only dismisses.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DialogCardBuyConfirmBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay

/**
 * 卡购买确认弹框
 */
class CardBuyDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private lateinit var mBinding: DialogCardBuyConfirmBinding

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle) {

    }

    init {
        init()
    }

    private fun init() {
        val inflater = layoutInflater
        mBinding = DialogCardBuyConfirmBinding.bind(inflater.inflate(R.layout.dialog_card_buy_confirm, null))
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        setContentView(mBinding.root)


        val mLayoutParams = window!!.attributes
        // The width is 80% of the app screen width, truncated to an int. For example, 1080 px
        // gives 864 px.
        val width = ScreenUtils.getAppScreenWidth() * 0.8

        mLayoutParams.width = width.toInt()
        window!!.attributes = mLayoutParams

        mBinding.tvCancel.setOnClickListenerWithDelay {
            dismiss()
        }
        // The listener runs before dismiss(). With no listener set, OK behaves like Cancel.
        mBinding.tvOk.setOnClickListenerWithDelay {
            mOnOKListener?.invoke()
            dismiss()
        }
    }

    fun setCardNo(card: String): CardBuyDialog {
        mBinding.tvCard.setText(card)
        return this
    }

    fun setCardInfo(text: String): CardBuyDialog {
        mBinding.tvCardInfo.setText(text)
        return this
    }

    fun setPaper(text: String): CardBuyDialog {
        mBinding.tvPaper.setText(text)
        return this
    }

    /**
     * This field is nullable, so setting a listener is optional.
     */
    private var mOnOKListener: (() -> Unit)? = null
    fun setOnOKListener(listener: () -> Unit): CardBuyDialog {
        mOnOKListener = listener
        return this
    }

}

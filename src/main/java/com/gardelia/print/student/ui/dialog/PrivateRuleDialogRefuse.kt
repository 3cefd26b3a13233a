/*
 * Shows a dialog with the same layout and behavior as the consent dialog, but its body states
 * where the user agreement and privacy policy can be read. It is fixed at 80% of the app screen
 * width and cannot be dismissed by back or outside taps. Both buttons run an optional callback,
 * then dismiss. Link taps run the matching optional callback and leave the dialog open. Everything
 * is wired in init from the constructor, and each setter returns the dialog for chaining.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DialogPrivateRuleRefuseBinding

class PrivateRuleDialogRefuse : Dialog {
    /**
     * Set in init, which the constructor always runs, so setters never see it uninitialized.
     */
    private lateinit var mBinding: DialogPrivateRuleRefuseBinding

    private var mOnCancelListener: (() -> Unit)? = null
    private var mOnOKListener: (() -> Unit)? = null
    private var mUserRule: (() -> Unit)? = null
    private var mPrivateRule: (() -> Unit)? = null


    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }


    private fun init() {
        mBinding = DialogPrivateRuleRefuseBinding.bind(layoutInflater.inflate(R.layout.dialog_private_rule_refuse, null))
        setContentView(mBinding.root)
        // window!! throws if there is no window; e.g. a 720 px wide app screen gives
        // (576.0).toInt() = 576 px.
        val layoutParams = window!!.attributes
        layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        window!!.attributes = layoutParams

        // Listener first, then dismiss; a null listener means the button just closes the dialog.
        mBinding.btnCancel.setOnClickListener {
            mOnCancelListener?.invoke()
            dismiss()
        }
        mBinding.btnOk.setOnClickListener {
            mOnOKListener?.invoke()
            dismiss()
        }

        // Back key and outside taps are ignored, so the buttons are the user's only way out.
        setCancelable(false)
        setCanceledOnTouchOutside(false)


        // Spans are set on each link string over its full length before it is appended, so after
        // appending they cover exactly the bracketed link text.
        val ss = SpannableStringBuilder()
        ss.append("用户协议和隐私政策说明:阅读完整的")

        val ss2 = SpannableString("《用户协议》")
        // EXCLUSIVE_EXCLUSIVE keeps the span from spreading onto the joiner appended right after
        // it.
        ss2.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mUserRule?.invoke()
            }
        }, 0, ss2.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        ss2.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.text_color_4990ff)),
            0,
            ss2.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.append(ss2)
        ss.append("和")
        val ss3 = SpannableString("《隐私政策》")
        ss3.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                mPrivateRule?.invoke()
            }
        }, 0, ss3.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss3.setSpan(
            ForegroundColorSpan(context.resources.getColor(R.color.text_color_4990ff)),
            0,
            ss3.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        ss.append(ss3)
        ss.append("了解详细内容。")
        // Needed for the ClickableSpans to get touch events; without it link taps do nothing.
        mBinding.tvPrivate.movementMethod = LinkMovementMethod.getInstance();
        mBinding.tvPrivate.text = ss
    }

    /**
     * With a String argument Kotlin picks this over Dialog.setTitle(CharSequence), writing
     * tvContent instead of the window title.
     */
    fun setTitle(title: String): PrivateRuleDialogRefuse {
        mBinding.tvContent?.text = title
        return this
    }

    fun setCancelButtonText(text: String): PrivateRuleDialogRefuse {
        mBinding.btnCancel?.text = text
        return this
    }

    /**
     * Restyles cancel as a filled button: white text on the link color.
     */
    fun setCancelStyle(): PrivateRuleDialogRefuse {
        mBinding.btnCancel.setTextColor(context.getColor(R.color.white))
        mBinding.btnCancel.delegate.backgroundColor = context.getColor(R.color.text_color_4990ff)
        return this
    }

    fun setOkButtonText(text: String): PrivateRuleDialogRefuse {
        mBinding.btnOk?.text = text
        return this
    }

    /**
     * Invoked only by the cancel button; it is not Dialog's cancel listener and dismiss does not
     * trigger it.
     */
    fun setOnCancelListener(listener: () -> Unit): PrivateRuleDialogRefuse {
        mOnCancelListener = listener
        return this
    }

    fun setOnOKListener(listener: () -> Unit): PrivateRuleDialogRefuse {
        mOnOKListener = listener
        return this
    }

    /**
     * Runs on a tap of the first link; the dialog stays open.
     */
    fun setUserRule(listener: () -> Unit): PrivateRuleDialogRefuse {
        mUserRule = listener
        return this
    }

    fun setPrivateRule(listener: () -> Unit): PrivateRuleDialogRefuse {
        mPrivateRule = listener
        return this
    }

}

/*
 * Shows a consent dialog that cannot be dismissed by back or outside taps and is 80% of the app
 * screen width wide. Its body text has two tappable links, and each of its two buttons runs an
 * optional callback and then dismisses. The constructors do all inflation and wiring in init, so
 * the chainable setters work straight after construction. Callbacks are read from nullable fields
 * at click time, so they can be set before or after show, and an unset one is skipped.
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
import com.gardelia.print.student.databinding.DialogPrivateRuleBinding

class PrivateRuleDialog : Dialog {
    /**
     * Assigned in init during construction, so every setter can use it without the lateinit access
     * throwing.
     */
    private lateinit var mBinding: DialogPrivateRuleBinding

    private var mOnCancelListener: (() -> Unit)? = null
    private var mOnOKListener: (() -> Unit)? = null
    private var mUserRule: (() -> Unit)? = null
    private var mPrivateRule: (() -> Unit)? = null


    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }


    private fun init() {
        mBinding = DialogPrivateRuleBinding.bind(layoutInflater.inflate(R.layout.dialog_private_rule, null))
        setContentView(mBinding.root)
        // window!! throws if the dialog has no window; the width is written back through
        // attributes so it takes effect, e.g. a 1080 px screen gives (864.0).toInt() = 864.
        val layoutParams = window!!.attributes
        layoutParams.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        window!!.attributes = layoutParams

        // The callback runs before dismiss; with no callback set the button only closes the
        // dialog.
        mBinding.btnCancel.setOnClickListener {
            mOnCancelListener?.invoke()
            dismiss()
        }
        mBinding.btnOk.setOnClickListener {
            mOnOKListener?.invoke()
            dismiss()
        }

        // With both off, only the two buttons or code calling dismiss can close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)


        // The text is built as prefix, first link, joiner, second link, suffix; each span covers 0
        // until its own string's length, and appending the Spanned carries its spans into the
        // builder at the right offset.
        val ss1 = SpannableStringBuilder()
        ss1.append("你可以阅读")

        val ss2 = SpannableString("《用户协议》")
        // EXCLUSIVE_EXCLUSIVE stops the span from growing over text appended next to it.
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
        ss1.append(ss2)
        ss1.append("和")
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
        ss1.append(ss3)
        ss1.append("了解详细信息。如果同意，请点击下面按钮开始接受我们的服务。")
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpans, so
        // neither link callback would fire.
        mBinding.tvPrivate.movementMethod = LinkMovementMethod.getInstance();

        mBinding.tvPrivate.text = ss1
    }

    /**
     * A String argument picks this overload over Dialog's CharSequence one, so the text goes into
     * tvContent, not the window title.
     */
    fun setTitle(title: String): PrivateRuleDialog {
        mBinding.tvContent?.text = title
        return this
    }

    fun setCancelButtonText(text: String): PrivateRuleDialog {
        mBinding.btnCancel?.text = text
        return this
    }

    /**
     * Makes the cancel button white text on the same color the links use.
     */
    fun setCancelStyle(): PrivateRuleDialog {
        mBinding.btnCancel.setTextColor(context.getColor(R.color.white))
        mBinding.btnCancel.delegate.backgroundColor = context.getColor(R.color.text_color_4990ff)
        return this
    }

    fun setOkButtonText(text: String): PrivateRuleDialog {
        mBinding.btnOk?.text = text
        return this
    }

    /**
     * Separate from Dialog's own cancel listener: it runs only from the cancel button, and dismiss
     * does not call it.
     */
    fun setOnCancelListener(listener: () -> Unit): PrivateRuleDialog {
        mOnCancelListener = listener
        return this
    }

    fun setOnOKListener(listener: () -> Unit): PrivateRuleDialog {
        mOnOKListener = listener
        return this
    }

    /**
     * Runs when the first link in the body text is tapped; setPrivateRule's listener runs for the
     * second.
     */
    fun setUserRule(listener: () -> Unit): PrivateRuleDialog {
        mUserRule = listener
        return this
    }

    fun setPrivateRule(listener: () -> Unit): PrivateRuleDialog {
        mPrivateRule = listener
        return this
    }

}

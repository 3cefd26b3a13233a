/*
 * Offers two print options, analysis and original, both checked at start, and reports them to a
 * listener as 1 or 0 when print is tapped, then dismisses. The window is 80% of the app screen
 * width and closes on back or an outside touch without notifying the listener. setListener has to
 * be called before print is tapped.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DlgPrintVariableBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay

class PrintVariableDialog : Dialog {

    /**
     * Both start at 1 to match the two boxes checked in init(); each print tap overwrites them
     * with the current checks.
     */
    var isAnalysis = 1
    var isOriginal = 1
    private var mBinding: DlgPrintVariableBinding? = null
    lateinit var mOnClickPrintListener: OnClickPrintListener

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    private fun init() {
        mBinding = DlgPrintVariableBinding.bind(layoutInflater.inflate(R.layout.dlg_print_variable, null))
        setContentView(mBinding!!.root)

        val window = window
        val attributes = window!!.attributes
        attributes.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        window.attributes = attributes


        //点击外部dialog消失
        setCanceledOnTouchOutside(true)
        //设置按Back键dialog能够关闭
        setCancelable(true)
        mBinding!!.btnAnalysis.isChecked = true
        mBinding!!.btnOriginal.isChecked = true
        // The tip is visible only while original is unchecked; for example, unchecking it and
        // tapping print shows the tip and reports (1, 0).
        mBinding!!.tvTip.visibility = View.GONE
        mBinding!!.btnOriginal.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding!!.tvTip.visibility = if (isChecked) View.GONE else View.VISIBLE
        }

        mBinding!!.tvPrint.setOnClickListenerWithDelay {
            isAnalysis = if (mBinding!!.btnAnalysis.isChecked) 1 else 0
            isOriginal = if (mBinding!!.btnOriginal.isChecked) 1 else 0
            // Reads the lateinit listener directly, so it throws if setListener was never called.
            mOnClickPrintListener.onClickPrint(isAnalysis, isOriginal)
            dismiss()
        }
    }

    fun setListener(onClickPrintListener: OnClickPrintListener): PrintVariableDialog {
        mOnClickPrintListener = onClickPrintListener
        return this
    }

    interface OnClickPrintListener {
        /**
         * 各参数：勾选为 1，未勾选为 0
         */
        fun onClickPrint(analysisStatus: Int, originalStatus: Int)
    }
}

/*
 * Collects three print options as check boxes and reports them to a listener as 1 or 0 when print
 * is tapped. The constructor sets the window to 80% of the app screen width, lets back or an
 * outside touch cancel the dialog, and seeds the default checks. setListener must be called before
 * print is tapped, because the lateinit listener is read then. Cancelling reports nothing.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DlgPrintErrorBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay

/**
 * @Description 打印异常
 */
class PrintErrorDialog : Dialog {
    private var mBinding: DlgPrintErrorBinding? = null
    /**
     * Unset until setListener runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mOnClickPrintListener: OnClickPrintListener

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    private fun init() {
        mBinding = DlgPrintErrorBinding.bind(layoutInflater.inflate(R.layout.dlg_print_error, null))
        setContentView(mBinding!!.root)

        val window = window
        val attributes = window!!.attributes
        attributes.width = (ScreenUtils.getAppScreenWidth() * 0.8).toInt()
        window.attributes = attributes


        //点击外部dialog消失
        setCanceledOnTouchOutside(true)
        //设置按Back键dialog能够关闭
        setCancelable(true)
        // Defaults are analysis off, variable on and variable analysis off, so an untouched dialog
        // reports (0, 1, 0).
        mBinding!!.btnAnalysis.isChecked = false
        isAnalysis = 0
        mBinding!!.btnVariable.isChecked = true
        isVariable = 1
        mBinding!!.btnVariableAnalysis.isChecked = false
        isVariableAnalysis = 0
        // Attached after the initial check, so the row's starting visibility comes from the
        // layout; after that, unchecking variable hides the variable-analysis row.
        mBinding!!.btnVariable.setOnCheckedChangeListener { buttonView, isChecked ->
            mBinding!!.llytVarialbeAnalysis.visibility = if (isChecked) View.VISIBLE else View.GONE
        }

        mBinding!!.tvPrint.setOnClickListenerWithDelay {
            isAnalysis = if (mBinding!!.btnAnalysis.isChecked) 1 else 0
            isVariable = if (mBinding!!.btnVariable.isChecked) 1 else 0
            isVariableAnalysis = if (mBinding!!.btnVariableAnalysis.isChecked) 1 else 0
            // Arguments go in the order analysis, variable, variable analysis.
            mOnClickPrintListener.onClickPrint(isAnalysis, isVariable,isVariableAnalysis)
            dismiss()
        }


    }

    /**
     * Property initializers run before the constructor body calls init(), so these zeros are
     * replaced by the defaults set there and later by the values read at print time.
     */
    var isAnalysis = 0
    var isVariable = 0
    var isVariableAnalysis = 0

    fun setListener(onClickPrintListener: OnClickPrintListener): PrintErrorDialog {
        mOnClickPrintListener = onClickPrintListener
        return this
    }

    interface OnClickPrintListener {
        /**
         * 各参数：勾选为 1，未勾选为 0
         */
        fun onClickPrint(status: Int, variable: Int,isVariableAnalysis:Int)
    }
}

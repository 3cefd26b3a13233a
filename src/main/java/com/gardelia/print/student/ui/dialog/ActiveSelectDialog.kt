/*
 * Shows a full-width dialog pinned to the bottom of the screen, with a wheel picker of ActiveBean
 * items; confirming passes the chosen item and its code as text to the listener, then closes the
 * dialog. Setup inflates the layout and wires the confirm button. setDataList fills the wheel
 * through the nested adapter and records each selected index, which the confirm handler later
 * reads. The setters return the dialog, so calls can be chained before show().
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.ActiveBean
import com.gardelia.print.student.databinding.DialogActiveCardBinding
import com.gardelia.print.student.util.CLgUtil
import com.contrarywind.adapter.WheelAdapter

/**
 * 激活类 选择框
 */
class ActiveSelectDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {

    private lateinit var mBinding: DialogActiveCardBinding

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle) {

    }

    /**
     * Every constructor passes through this block, so mBinding is set before any setter can touch
     * it.
     */
    init {
        init()
    }

    private fun init() {
        val inflater = layoutInflater
        mBinding = DialogActiveCardBinding.bind(inflater.inflate(R.layout.dialog_active_card, null))
        setContentView(mBinding.root)
        mBinding.wheelview.setTextSize(16f)


        // Zero decor padding and MATCH_PARENT width make the dialog span the full screen width,
        // and Gravity.BOTTOM anchors it to the bottom edge.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp: WindowManager.LayoutParams = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.setAttributes(lp)
        window!!.decorView.setBackgroundColor(android.R.color.transparent)
        window!!.setGravity(Gravity.BOTTOM)

        // If mDataList is empty, indexing it throws. The catch logs the error, and the dialog
        // still closes without calling the listener.
        mBinding.tvConfirm.setOnClickListener {
            try {
                mOnSelectResult?.onSelect(
                    mDataList!![mSelectIndex],
                    mDataList[mSelectIndex].code.toString()
                )
            } catch (e: Exception) {
                e.printStackTrace()
                CLgUtil.d(Unit.toString())
            }
            dismiss()
        }

    }

    /**
     * Holds the index last reported by the wheel. It stays 0 until the user scrolls, so confirming
     * at once picks the first item.
     */
    var mSelectIndex = 0
    var mDataList: List<ActiveBean> = ArrayList()
    /**
     * The listener is optional. With none set, confirm only dismisses the dialog.
     */
    fun setOnSelectListener(listener: onSelectResult): ActiveSelectDialog {
        mOnSelectResult = listener
        return this
    }

    private var mOnSelectResult: onSelectResult? = null
    interface onSelectResult {
        fun onSelect(bean: ActiveBean, codeString: String)
    }

    fun setTitle(text: String): ActiveSelectDialog {
        mBinding.tvTitle.setText(text)
        return this
    }


    /**
     * Builds a new adapter over the given list and turns cycling off, so the wheel stops at the
     * first and last items.
     */
    fun setDataList(data: List<ActiveBean>): ActiveSelectDialog {
        mDataList = data
        if (data == null) {
            CLgUtil.d("数据为空")
        } else {
            // 设置是否循环播放
            mBinding.wheelview.setCyclic(false)
            mBinding.wheelview.setAdapter(ArrayWheelAdapter(mDataList))
            mBinding.wheelview.setOnItemSelectedListener { index ->
                CLgUtil.d("index ${index}")
                mSelectIndex = index
            }
        }
        return this
    }


    /**
     * Feeds the list to the wheel. A null list counts as empty, with zero items and null for any
     * item.
     */
    class ArrayWheelAdapter<T>(data: List<T>?) : WheelAdapter<T> {
        // items
        var mList: List<T>? = ArrayList()

        init {
            this.mList = data
        }

        override fun getItemsCount(): Int {
            return if (mList == null) 0 else mList!!.size
        }

        override fun getItem(index: Int): T? {
            return if (mList == null) {
                null
            } else mList!!.get(index)
        }

        override fun indexOf(o: T): Int {
            return if (mList == null) {
                0
            } else mList!!.indexOf(o)
        }
    }


}

/*
 * Shows a bottom-anchored subject picker. setDataList builds a SubjectAdapter for rvItem with the
 * items and the starting selection. Tapping an item moves the selection to it. OK passes the
 * adapter's selected TextItem to the callback and dismisses. Because mAdapter is lateinit and only
 * created in setDataList, that method must be called before OK is tapped.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.databinding.DialogSubjectSelectBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.adapter.SubjectAdapter

/**
 *@describe
 * 首页选择科目dialog
 */
class SubjectSelectDialog : Dialog {
    private lateinit var mBinding: DialogSubjectSelectBinding
    private lateinit var mAdapter: SubjectAdapter
    /**
     * This is nullable, so with no callback set, OK still closes the dialog whenever an item is
     * selected.
     */
    private var mOnOKListener: ((TextItem) -> Unit)? = null
    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    private fun init() {
        val view = layoutInflater.inflate(R.layout.dialog_subject_select, null)
        mBinding = DialogSubjectSelectBinding.bind(view)

        setContentView(mBinding.root)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = layoutParams
        window!!.decorView.setBackgroundColor(android.R.color.transparent)
        window!!.setGravity(Gravity.BOTTOM)

        mBinding.imgClose.setOnClickListenerWithDelay {
            dismiss()
        }
        mBinding.tvOk.setOnClickListenerWithDelay {
            // When the adapter reports no selection, the dialog stays open and no callback runs.
            mAdapter.getSelectData()?.let {
                mOnOKListener?.invoke(it)
                dismiss()
            }
        }
    }
    /**
     * Each call creates a fresh adapter, which discards any earlier items and selection. Returns
     * this for chaining.
     */
    fun setDataList(selectPos: Int, list: MutableList<TextItem>): SubjectSelectDialog {
        mAdapter = SubjectAdapter(context)
        mBinding.rvItem.adapter = mAdapter
        mAdapter.setData(list, selectPos)
        mAdapter.setOnItemClickListener(object : SubjectAdapter.OnItemClickListener{
            // The selection only moves here; nothing is reported until OK is tapped.
            override fun onItemClick(position: Int, mData: TextItem) {
                mAdapter.setSelectPos(position)
            }
        })
        return this
    }

    /**
     * Replaces any earlier callback.
     */
    fun setOnOKListener(listener:(mData:TextItem)->Unit): SubjectSelectDialog{
        mOnOKListener = listener
        return this
    }

}

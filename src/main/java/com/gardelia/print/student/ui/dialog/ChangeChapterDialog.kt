/*
 * Shows a full-width bottom dialog with a grid of chapters. OK passes the selected
 * AnswerCardDetailBean to the OnChapterSelectListener and closes; Cancel only closes. setData
 * builds ChangeChapterAdapter from the list and a selected code, takes the adapter's starting
 * position, and then tracks every selection change in mSelectPos. Both setData and
 * setOnSubjectChange must run before OK is tapped. Otherwise the empty default list or the unset
 * lateinit listener throws.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.WindowManager
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.AnswerCardDetailBean
import com.gardelia.print.student.databinding.DialogChangeChapterBinding
import com.gardelia.print.student.ui.adapter.ChangeChapterAdapter
import com.gardelia.print.student.util.CLgUtil

/**
 * 章节更换弹框
 */
class ChangeChapterDialog(context: Context, themeResId: Int) : Dialog(context, themeResId) {
    private lateinit var mBinding: DialogChangeChapterBinding
    private var mAdapter: ChangeChapterAdapter? = null
    private var mContext: Context = context
    private var mList: List<AnswerCardDetailBean>? = ArrayList()

    /**
     * This field is lateinit, so reading it before setOnSubjectChange throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mOnOKListener: OnChapterSelectListener

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)


    init {
        init()
    }

    private fun init() {
        val inflater = layoutInflater
        mBinding = DialogChangeChapterBinding.bind(inflater.inflate(R.layout.dialog_change_chapter, null))
        setContentView(mBinding.root)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val lp = window!!.attributes
        lp.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = lp
        window!!.decorView.setBackgroundColor(android.R.color.transparent)
        window!!.setGravity(Gravity.BOTTOM)

        // Looks up mSelectPos in mList, so the position must stay within the list passed to
        // setData.
        mBinding.tvOk.setOnClickListener {
            mOnOKListener.onChange(mList!![mSelectPos])
            dismiss()
        }

        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

    private var mSelectPos = 0
    fun setData(list: List<AnswerCardDetailBean>, selectCode: String): ChangeChapterDialog {
        mList = list
        mAdapter = ChangeChapterAdapter(context, list, selectCode)
        mBinding.gridList.setAdapter(mAdapter)
        // Seeds the position from the adapter's selecPos, so tapping OK without touching the grid
        // returns that item.
        mSelectPos = mAdapter!!.selecPos
        // Only pos is kept. The bean is logged and check is ignored.
        mAdapter!!.setOnSelectedChange { pos, bean: AnswerCardDetailBean, check ->
            CLgUtil.d(bean.toString())
            mSelectPos = pos
        }

        return this
    }

    /**
     * Replaces any earlier listener, and returns the dialog for chaining.
     */
    fun setOnSubjectChange(listener: (OnChapterSelectListener)): ChangeChapterDialog {
        mOnOKListener = listener
        return this
    }

    private fun initData() {

    }


    interface OnChapterSelectListener {
        fun onChange(item: AnswerCardDetailBean)
    }

}

/*
 * Shows a bottom-anchored picker with two grids: subjects first, then the books of the chosen
 * subject. Picking a subject rebuilds the book grid from that subject's bookInfoDTOList and resets
 * the book choice to index 0. OK hands the selected book and subject to the registered listener
 * and closes the dialog. The constructor creates both adapters over empty lists, so callers fill
 * them afterwards with setData. A listener must be set through setOnOKListener or
 * setOnSubjectChange before OK is tapped.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DialogSearchBookFilterSelectChapterBinding
import com.gardelia.print.student.ui.adapter.BookAdapter
import com.gardelia.print.student.ui.adapter.SelectChapterSubjectAdapter
import com.gardelia.print.student.ui.viewmodel.book.BookInfoDTO
import com.gardelia.print.student.ui.viewmodel.book.SubjectBookBean
import com.gardelia.print.student.util.CLgUtil

/**
 *@describe 根据章节搜索的
 */

class SelectChapterBookFilterDialog : Dialog {

    private lateinit var mContext: Context
    private lateinit var mBinding: DialogSearchBookFilterSelectChapterBinding
    private var mSubjectAdapter: SelectChapterSubjectAdapter? = null
    private var mBookAdapter: BookAdapter? = null

    /**
     * 科目数据源，每次打开允许显示不同的数据
     */
    private var mData: MutableList<SubjectBookBean>? = null
    /**
     * Both lists start empty and are first handed to the adapters in initAdapter; later refills
     * pass the current list again through setDataList.
     */
    private var mListSubject: MutableList<SubjectBookBean>? = mutableListOf()
    private var mListBook: MutableList<BookInfoDTO>? = mutableListOf()
    /**
     * mPos1 is the selected subject index and mPos2 the selected book index; setData and the two
     * selection callbacks keep them up to date.
     */
    private var mPos1: Int = 0
    private var mPos2: Int = 0
    private lateinit var mOnOKListener: OnBookSearchFilterListener
    private var mBookId: String = ""

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle) {

    }

    constructor(context: Context, theme: Int) : super(context, theme) {
        this.mContext = context
        init()
    }

    private fun init() {
        val view = layoutInflater.inflate(R.layout.dialog_search_book_filter_select_chapter, null)
        mBinding = DialogSearchBookFilterSelectChapterBinding.bind(view)
        setContentView(mBinding.root)

        // The 250 px top padding, full width and bottom gravity together place the content as a
        // sheet along the bottom of the screen.
        window!!.decorView.setPadding(0, 250, 0, 0)
        val layoutParams = window!!.attributes
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = layoutParams
        window!!.decorView.setBackgroundColor(android.R.color.transparent)
        window!!.setGravity(Gravity.BOTTOM)
        mBinding.tvOk.setOnClickListener {
            // Returns without dismissing when either adapter reports no selection.
            if (mSubjectAdapter?.getSelected() == null || mBookAdapter?.getSelected() == null) {
                return@setOnClickListener
            }
            // Both selections are force-unwrapped, so this call needs a selection in each adapter;
            // the guard above returns when either is missing.
            mOnOKListener.onSearchFilter(mBookAdapter?.getSelected()!!,mSubjectAdapter?.getSelected()!!)
            dismiss()
        }
        mBinding.tvCancel.setOnClickListener {
            dismiss()
        }
        // This must run after mBinding is bound, because initAdapter attaches adapters to the
        // grids inside it.
        initAdapter()
    }


    private fun initAdapter() {
        mSubjectAdapter = SelectChapterSubjectAdapter(context, mListSubject, mPos1)
        mBinding.gridListSubject.adapter = mSubjectAdapter
        // Choosing a subject resets the book index before reloading. For example, choosing subject
        // 2 sets mPos1 = 2 and mPos2 = 0, so the book grid shows subject 2's books with the first
        // one selected.
        mSubjectAdapter!!.setOnSelectedChange { position, data, map ->
            CLgUtil.d( data.toString())
            mPos1 = position
            mPos2 = 0
            initBookList(data.bookInfoDTOList,mPos2)
        }
        mBookAdapter = BookAdapter(context, mListBook, mPos2)
        mBinding.gridListBook.adapter = mBookAdapter
        mBookAdapter!!.setOnSelectedChange { position, data, map ->
            CLgUtil.d( data.toString())
            mPos2 = position

        }
    }

    /**
     * Replaces the book list contents with data and selects pos. Empty data leaves an empty grid,
     * but setSelected(pos) is still called.
     */
    private fun initBookList(data: List<BookInfoDTO>,pos:Int) {
        if (mListBook.isNullOrEmpty()) {
            mListBook = mutableListOf()
        } else {
            mListBook?.clear()
        }
        mListBook?.addAll(data)
        mBookAdapter?.setDataList(mListBook)
        mBookAdapter?.setSelected(pos)
        mBookAdapter?.notifyDataSetChanged()
    }

    /**
     * When list is null, the subject list is emptied but not passed to the adapter, and the
     * adapter is not notified.
     */
    fun initListSubject(list: MutableList<SubjectBookBean>?, pos: Int) {

        if (mListSubject.isNullOrEmpty()) {
            mListSubject = mutableListOf()
        } else {
            mListSubject?.clear()
        }

        if (list!=null) {
            mListSubject?.addAll(list)
            mSubjectAdapter?.setDataList(mListSubject)
            mSubjectAdapter?.setSelected(pos)
            mSubjectAdapter?.notifyDataSetChanged()
        }
    }

    /**
     * Fills the subjects, then the books of subject pos1 only if that index is in range and its
     * book list is non-null. For example, with 3 subjects and pos1 = 3, 3 > 3 is false, so the
     * book grid is left unchanged.
     */
    fun setData(data: MutableList<SubjectBookBean>?, pos1: Int, pos2: Int) {
        mData = data
        mPos1 = pos1
        mPos2 = pos2
        initListSubject(mData,mPos1)
        mData?.let {
            if (it.size>mPos1) {
                it[mPos1].bookInfoDTOList?.let {
                    initBookList(it,mPos2)
                }
            }
        }

    }

    /**
     * This and setOnOKListener assign the same field, so whichever is called last supplies the
     * listener.
     */
    fun setOnSubjectChange(listener: OnBookSearchFilterListener): SelectChapterBookFilterDialog {
        this.mOnOKListener = listener
        return this
    }

    fun setOnOKListener(listener: OnBookSearchFilterListener): SelectChapterBookFilterDialog {
        this.mOnOKListener = listener
        return this
    }

    /**
     * Receives the chosen book and the subject it belongs to when OK is tapped.
     */
    interface OnBookSearchFilterListener {
        fun onSearchFilter(data: BookInfoDTO,subjectDTO:SubjectBookBean)
    }

}

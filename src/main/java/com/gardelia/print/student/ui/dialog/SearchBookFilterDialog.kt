/*
 * Shows a bottom-anchored dialog with three linked grids: categories, the grade registers of the
 * chosen category, and the books of the chosen register. It then reports the picked book to a
 * listener. setData stores the data and three starting indices, and initList1, initList2 and
 * initList3 then rebuild the grids in that order. Each level reads the index set by the level
 * above it. Picking an item resets the indices below it to 0 and rebuilds those lower grids.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import com.blankj.utilcode.util.ToastUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.StudentBookBean
import com.gardelia.print.student.databinding.DialogSearchBookFilterBinding
import com.gardelia.print.student.ui.adapter.BookFilterAdapter
import com.gardelia.print.student.ui.adapter.CategoryAdapter
import com.gardelia.print.student.ui.adapter.GradeRegisterAdapter
import com.gardelia.print.student.util.CLgUtil

/**
 * 搜索时的图书筛选
 */
class SearchBookFilterDialog : Dialog {
    private lateinit var mBinding: DialogSearchBookFilterBinding
    private lateinit var mOnOKListener: OnBookSearchFilterListener
    private var mCategoryAdapter: CategoryAdapter? = null
    private var mGradeAdapter: GradeRegisterAdapter? = null
    private var mBookAdapter: BookFilterAdapter? = null

    /**
     * Selected index at each level. initList2 and initList3 treat -1 as no selection.
     */
    private var mPosition1: Int = 0
    private var mPosition2: Int = 0
    private var mPosition3: Int = 0

    private var mListCategory: MutableList<StudentBookBean>? = ArrayList()
    private var mListGrade: MutableList<StudentBookBean.BookGradeRegister>? = ArrayList()
    private var mListBook: MutableList<StudentBookBean.BookGradeRegister.Book>? = ArrayList()

    private var mData: List<StudentBookBean>? = null

    private var mBookId: String = "" //选中书的id
    private var mContext: Context? = null


    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)

    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        mContext = context
        init()
    }

    private fun init() {
        mBinding = DialogSearchBookFilterBinding.bind(
            layoutInflater.inflate(R.layout.dialog_search_book_filter, null)
        )
        setContentView(mBinding.root)
        // The top padding and full width, together with bottom gravity, make the dialog a
        // full-width sheet at the bottom of the screen.
        window!!.decorView.setPadding(0, 250, 0, 0)
        val p: WindowManager.LayoutParams = window!!.attributes
        p.width = ViewGroup.LayoutParams.MATCH_PARENT
        window!!.attributes = p
        window!!.decorView.setBackgroundColor(android.R.color.transparent)
        window!!.setGravity(Gravity.BOTTOM)

        // The filter text is the abbreviation of the book at mPosition3. If mPosition3 is -1,
        // mBookId becomes empty, so the toast is shown and the dialog stays open.
        mBinding.tvOk.setOnClickListener {
            //拼接选中图书的简称作为筛选文字
            val book = StringBuffer()

            if (mPosition3 != -1 && !mListBook.isNullOrEmpty()) {
                val cBook = mListBook!![mPosition3]
                book.append(cBook.teachAbbreName)
            }

            CLgUtil.d(book.toString())
            mBookId = if (mPosition3 != -1) {
                mListBook!![mPosition3].id
            } else {
                ""
            }

            if (mBookId.isNotEmpty()) {
                mOnOKListener.onSearchFilter(mBookId, book.toString(), mPosition1, mPosition2, mPosition3)
                dismiss()
            } else {
                ToastUtils.showShort("请选择图书")
            }

        }
        mBinding.tvCancel.setOnClickListener { dismiss() }
    }

    /**
     * Clears isCheck on every register of the chosen category and marks the one at mPosition2. The
     * adapter gets mData[mPosition1]'s list, which is the same list as mListGrade because
     * mListCategory is mData itself.
     */
    private fun initList2() {
        if (mPosition1 != -1) {
            mListGrade = mListCategory?.get(mPosition1)?.bookGradeRegisterList
            mListGrade?.forEach {
                it.isCheck = false
                CLgUtil.d(it.toString())
            }

            val grade = mListGrade?.get(mPosition2)
            grade?.isCheck = true

            mGradeAdapter = GradeRegisterAdapter(
                context,
                mData!![mPosition1].bookGradeRegisterList,
                mPosition2
            )
        } else {
            // With no category selected, the grade grid gets an empty adapter.
            mGradeAdapter = GradeRegisterAdapter(context, null, -1)
        }

        mBinding.gridList2.adapter = mGradeAdapter
        // A new grade moves the book selection back to the first book and rebuilds only the book
        // grid.
        mGradeAdapter!!.setOnSelectedChange { posi, register, pos ->
            CLgUtil.d(register.toString())
            CLgUtil.d("选择 $posi")
            mPosition2 = pos
            mPosition3 = 0
            initList3()
        }

    }

    private fun initList1() {
        // This is a cast, not a copy, so the isCheck flags set below change the caller's beans.
        mListCategory = mData as MutableList<StudentBookBean>?
        mListCategory?.forEach {
            it.isCheck = false
            CLgUtil.d(it.toString())
        }
        val category = mListCategory?.get(mPosition1)
        category?.isCheck = true

        mCategoryAdapter = CategoryAdapter(context, mListCategory, mPosition1)
        mBinding.gridList1.adapter = mCategoryAdapter
        // The reset and rebuild go level 2 and then level 3. initList3 reads the mListGrade that
        // initList2 has just replaced.
        mCategoryAdapter!!.setOnSelectedChange { posi, categoryBean, pos ->
            CLgUtil.d(categoryBean.toString())
            CLgUtil.d("选择 $posi")
            mPosition1 = pos
            mPosition2 = 0
            mPosition3 = 0
            initList2()
            initList3()
        }


    }

    /**
     * Marks the book at mPosition3 and sets mBookId to that book's id. This lets OK succeed
     * without a further tap.
     */
    private fun initList3() {
        if (mPosition2 != -1) {
            mListBook = mListGrade?.get(mPosition2)!!.books

            mListBook?.forEach {
                it.isCheck = false
                CLgUtil.d(it.toString())
            }
            val book = mListBook?.get(mPosition3)
            book?.isCheck = true

            mBookAdapter = BookFilterAdapter(context, mListBook, mPosition3)
            mBookId = mListBook?.get(mPosition3)?.id ?: ""
        } else {
            // With no grade selected, the book state is cleared and mBookId is set to empty, so OK
            // shows the toast instead of calling the listener.
            mListBook = null
            mPosition3 = -1
            mBookAdapter = BookFilterAdapter(context, null, -1)
            mBookId = ""
        }
        mBinding.gridList3.adapter = mBookAdapter
        mBookAdapter!!.setOnSelectedChange { posi, book, pos ->
            CLgUtil.d(book.toString())
            CLgUtil.d("选择 $posi")
            // A deselection (pos -1) clears mBookId.
            mPosition3 = pos
            if (pos != -1) {
                mBookId = mListBook!![pos].id
            } else {
                mBookId = ""
            }
        }

    }

    /**
     * The indices are used directly as list positions. For example, setData(list, 1, 0, 2) selects
     * the second category, its first register and that register's third book.
     */
    fun setData(data: List<StudentBookBean>?, pos1: Int, pos2: Int, pos3: Int) {
        mData = data
        mPosition1 = pos1
        mPosition2 = pos2
        mPosition3 = pos3
        initData()
    }


    private fun initData() {
        initList1()
        initList2()
        initList3()
    }

    /**
     * OK按钮点击事件
     *
     * @param listener 监听
     * @return this
     */
    fun setOnOKListener(listener: OnBookSearchFilterListener): SearchBookFilterDialog {
        // This must be set before OK is tapped, because reading an unset lateinit property throws.
        mOnOKListener = listener
        return this
    }


    /**
     * It receives the book id and its abbreviation, plus the three indices, which setData accepts
     * in the same order.
     */
    interface OnBookSearchFilterListener {
        /**
         * @param bookId
         * @param filterString
         * @param pos1
         * @param pos2
         * @param pos3
         * 筛选结果回调
         */
        fun onSearchFilter(
            bookId: String,
            filterString: String,
            pos1: Int,
            pos2: Int,
            pos3: Int
        )
    }
}

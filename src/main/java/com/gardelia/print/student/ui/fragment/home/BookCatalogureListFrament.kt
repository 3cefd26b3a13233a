/*
 * Shows one book's chapter tree as a flat, selectable list. The book arrives as JSON in the "book"
 * argument and is parsed into mBook during initView. initData then builds the catalog request from
 * mBook's id, so that parse must have run first. Each successful catalog result is flattened
 * depth-first into mDataList and handed to the item adapter, which is wrapped by EmptyAdapter.
 * Tapping a chapter that has questions navigates onward with its code and its JSON.
 */
package com.gardelia.print.student.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.databinding.FragmentBookCatagalogueListBinding
import com.gardelia.print.student.ui.adapter.base.EmptyAdapter
import com.gardelia.print.student.ui.adapter.bean.BookBean
import com.gardelia.print.student.ui.adapter.bean.BookCatalog
import com.gardelia.print.student.ui.adapter.itemadapter.BookCatagalueAdapter
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.viewmodel.book.BookViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.StringUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * 书本目录列表
 */
@AndroidEntryPoint(BaseTitleFragment::class)
class BookCatalogureListFrament : Hilt_BookCatalogureListFrament() {
    private val mViewModel: BookViewModel by viewModels()
    private var mItemAdapter: BookCatagalueAdapter? = null
    private var mEmptyAdapter: EmptyAdapter? = null
    private lateinit var mBinding: FragmentBookCatagalogueListBinding
    var mBook: BookBean? = null

    val mDataList: MutableList<BookCatalog> = mutableListOf()

    override fun contentViewId(): Int = R.layout.fragment_book_catagalogue_list
    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentBookCatagalogueListBinding.bind(contentView)
        return mBinding
    }

    override fun initView() {
        super.initView()
        setTitle("选择试题")
        setRightInVisible()
        showBook()
        initRecycleView()
    }

    /*直接显示书名称*/
    private fun showBook() {
        // Any exception while parsing the argument leaves mBook null, so the name and count header
        // stay unset.
        val b = arguments?.getString("book")
        try {
            mBook = GsonUtils.fromJson(b, BookBean::class.java)
        } catch (e: Exception) {
            mBook = null
        }

        if (mBook != null) {
            mBinding.tvBookName.text = StringUtil.getString(mBook?.teachName)
            mBinding.tvNum.text = "总题数：" + StringUtil.getString(mBook?.questionNum)
        }

    }

    override fun initClickListener() {
        super.initClickListener()
    }

    private fun initRecycleView() {
        mItemAdapter = BookCatagalueAdapter(requireActivity())
        // The RecyclerView gets the wrapper, not the item adapter, so it can show an empty or
        // retry state around the real rows.
        mEmptyAdapter = EmptyAdapter(mItemAdapter!!)
        mBinding.recyclerview.adapter = mEmptyAdapter

        mEmptyAdapter?.registerListenerBuilder {
            onRetryClick {
            }
        }

        mItemAdapter?.registerListener {
            onSelectClick {
                CLgUtil.d("onSelectClick" + it)
                // Only a positive countActualQuestionNum opens the question list; zero or less
                // shows a toast instead.
                if (it.countActualQuestionNum > 0) {
                    val bundle = Bundle()
                    bundle.putString("code", it.chapterCode.toString())
                    bundle.putString("bookCatalog", GsonUtils.toJson(it).toString())
                    this@BookCatalogureListFrament.navigate(R.id.navigation_book_catagalogue_question_select_list, bundle)
                } else {
                    showToast("没有试题")
                }
            }
        }
    }

    override fun initData() {
        // A null mBook still produces a request, because the template writes "bookId":null.
        val s = """{"bookId":${mBook?.id},"chapterType":0,"isTree":1}"""
        mViewModel.getBookCatalog(s)

        observerKt(mViewModel.bookCatalogState) {
            // Any non-success code leaves the current list and adapter unchanged.
            if (it.code == STATUS_CODE_SUCCESS) {
                // Clearing first keeps repeated successful results from stacking duplicate rows.
                mDataList.clear()
                it.data?.forEach { catalog ->
                    CLgUtil.d(catalog?.chapterName)
                    // Flattening is pre-order, parent before children: root A with children B
                    // (holding C) and D yields A, B, C, D.
                    catalog?.visitTree { node ->
                        CLgUtil.i("catalogue = $node")
                        mDataList.add(node)
                    }

                }

                mItemAdapter?.setData(mDataList)
                mItemAdapter?.notifyDataSetChanged()
            }
        }
    }

    // Visitor模式遍历树形结构
    private fun BookCatalog.visitTree(visitor: (BookCatalog) -> Unit) {
        // A node with null children is treated as a leaf, and recursion depth equals tree depth.
        visitor(this)
        children?.forEach {
            it.visitTree(visitor)
        }
    }
}

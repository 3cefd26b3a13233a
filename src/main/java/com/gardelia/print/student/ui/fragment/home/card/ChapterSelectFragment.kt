/*
 * Lets the student pick a textbook and then a chapter within it. The subject-book list is
 * requested with the cached school and class ids, and when it arrives a default book is chosen
 * from the arguments or from the first subject that has books. That book's chapter tree is then
 * requested and flattened into the list the adapter shows. The filter dialog can switch the book,
 * and tapping a chapter caches its code and navigates to the record-detail screen with a JSON
 * payload. mBook, mSubjectCode and mSubjectName are shared by the default choice, the dialog, the
 * retry click and the chapter click.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.UploadCardRecordBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentSelectChapterBinding
import com.gardelia.print.student.ext.hideSoftInput
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.adapter.itemadapter.CardBookCatagalueAdapter
import com.gardelia.print.student.ui.base.BaseApplication
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.dialog.SelectChapterBookFilterDialog
import com.gardelia.print.student.ui.viewmodel.book.BookInfoDTO
import com.gardelia.print.student.ui.viewmodel.book.BookViewModel
import com.gardelia.print.student.ui.viewmodel.book.ChapterCardItem
import com.gardelia.print.student.ui.viewmodel.book.SubjectBookBean
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * 切换章节
 */
@AndroidEntryPoint(BaseTitleFragment::class)
class ChapterSelectFragment : Hilt_ChapterSelectFragment() {
    override fun contentViewId(): Int {
        return R.layout.fragment_select_chapter
    }

    /**
     * Assigned only in bindContentView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentSelectChapterBinding

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentSelectChapterBinding.bind(contentView)
        return mBinding
    }

    /**
     * The ids and arguments are read before initConfigData issues the request, so that the
     * default-book search and the chapter requests see them.
     */
    override fun initView() {
        super.initView()
        hideSoftInput()
        // Missing cache entries become empty strings, but onClickChapter converts both ids with
        // toInt, so at that point they must hold integer text.
        mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        mClassId = SpCacheUtil.decodeString("CLASS_ID") ?: ""
        setTitle("切换章节")
        // If either argument is empty, getBookDefault skips its search and takes the first
        // available book.
        mSubjectCode = arguments?.getString("subjectCode", "") ?: ""
        mBookId = arguments?.getString("bookId", "") ?: ""

        initRecycleView()
        initConfigData()
        initCallBack()
        initClickListener()
    }

    private val mUserViewModel: UserInfoViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so its LiveData and requests go away with the fragment.
     */
    private val mBookViewModel: BookViewModel by viewModels()

    /**
     * A subject-list result leads into a chapter request. Both chapter success and chapter failure
     * dismiss the progress dialog shown by the filter dialog, and a failure passes null to
     * showBook so the error layout appears.
     */
    private fun initCallBack() {
        mBookViewModel.mSubjectBookList.observerKt {
            onGetSubjectBookList(it)
        }
        mBookViewModel.mSubjectBookListFail.observerKt {
            showToast(it)
        }
        mBookViewModel.mChapterList.observerKt {
            CLgUtil.d("mChapterList ${it.answerCardRecordChapterCount}")
            dismissProgressDialog()
            showBook(it.bookChapterDTOList)
        }
        mBookViewModel.mChapterListFail.observerKt {
            dismissProgressDialog()
            showBook(null)
            showToast(it)
        }
    }

    /**
     * The book whose chapters are shown. It stays null until a default or dialog choice exists,
     * and the retry click and onClickChapter depend on it.
     */
    var mBook: BookInfoDTO? = null

    /**
     * When a book is already selected, a redelivered list keeps that choice and only refetches its
     * chapters. Otherwise a default is chosen. An empty or null list leaves mSubjectBookList
     * unchanged and only shows a toast.
     */
    private fun onGetSubjectBookList(bookList: List<SubjectBookBean>?) {
        if (!bookList.isNullOrEmpty()) {
            mSubjectBookList.clear()
            mSubjectBookList.addAll(bookList)
            if (mBook != null) {
                val b = mBook!!
                showBookInfo(b)
                getChapterListData("${b.bookId}")
                return
            } else {
                mBook = getBookDefault(bookList)
                if (mBook != null) {
                    showBookInfo(mBook!!)
                    getChapterListData("${mBook!!.bookId}")
                } else {
                    showToast("没有图书")
                }
            }
        } else {
            showToast("没有关联的图书")
        }

    }

    /**
     * Uses the ids stored in initView, not a fresh cache read.
     */
    private fun getChapterListData(bookId: String) {
        mBookViewModel.getBookChapterList(mSchoolId, mClassId, bookId)
    }

    /**
     * The category and register labels are hidden when blank, so no empty label is shown. Glide
     * loads with the application context and falls back to img_book_default when the load fails.
     */
    private fun showBookInfo(book: BookInfoDTO) {
        mBinding.tvBookName.setText(book.bookName)
        CLgUtil.d(book.belongCategoryName)
        CLgUtil.d(book.registerName)
        if (book.belongCategoryName.isNullOrEmpty()) {
            mBinding.tvSubItem.visibility = View.GONE
        } else {
            mBinding.tvSubItem.visibility = View.VISIBLE
            mBinding.tvSubItem.setText("${book.belongCategoryName}")
        }
        if (book.registerName.isNullOrEmpty()) {
            mBinding.tvSubItem1.visibility = View.GONE
        } else {
            mBinding.tvSubItem1.visibility = View.VISIBLE
            mBinding.tvSubItem1.setText("${book.registerName}")
        }

        Glide.with(BaseApplication.CONTEXT).load(book.coverImage)
            .error(R.drawable.img_book_default)
            .into(mBinding.imgBook)

    }

    /**
     * Looks for the subject whose code equals mSubjectCode, then for a book in it whose bookId, as
     * a string, equals mBookId. For example, with "math" and "12", book 12 under subject "math" is
     * returned and mSubjectName is set from that subject. With no match it falls back to
     * getFirstBook.
     */
    private fun getBookDefault(bookList: List<SubjectBookBean>?): BookInfoDTO? {
        if (bookList.isNullOrEmpty()) {
            return null
        } else {
            if (mSubjectCode.isEmpty() || mBookId.isEmpty()) {
                return getFirstBook(bookList)
            }
            for (process in bookList.indices) {
                if (bookList[process].code == mSubjectCode) {
                    if (!bookList[process].bookInfoDTOList.isNullOrEmpty()) {
                        if (bookList[process].bookInfoDTOList.size > 0) {
                            for (process2 in 0 until bookList[process].bookInfoDTOList.size) {
                                if (bookList[process].bookInfoDTOList[process2].bookId.toString() == mBookId) {
                                    mSubjectCode = bookList[process].code
                                    mSubjectName = bookList[process].name
                                    return bookList[process].bookInfoDTOList[process2]
                                }
                            }
                        }
                    }
                }
            }
            return getFirstBook(bookList)
        }
    }

    /**
     * Returns the first book of the first subject that has any books and records that subject's
     * code and name. If no subject has books, it returns null and the fields are left as they
     * were.
     */
    private fun getFirstBook(bookList: List<SubjectBookBean>): BookInfoDTO? {
        for (process in bookList.indices) {
            if (!bookList[process].bookInfoDTOList.isNullOrEmpty() && bookList[process].bookInfoDTOList.size > 0) {
                mSubjectCode = bookList[process].code
                mSubjectName = bookList[process].name
                return bookList[process].bookInfoDTOList[0]
            }
        }
        return null
    }

    /**
     * The result comes back through the mSubjectBookList observer registered in initCallBack.
     */
    private fun initConfigData() {
        val schoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        val classId = SpCacheUtil.decodeString("CLASS_ID") ?: ""
        mBookViewModel.getSubjectBookList(schoolId, classId)
    }

    private var mDlgSearchBook: SelectChapterBookFilterDialog? = null
    /**
     * Filled by onGetSubjectBookList and handed to the filter dialog.
     */
    var mSubjectBookList = mutableListOf<SubjectBookBean>()

    /**
     * Finds the positions of the current subject and book so the dialog opens on them. Both
     * default to 0. If the subject at index 2 holds the current book at index 1, setData receives
     * (list, 2, 1). If the subject matches but the book does not, the book index stays 0.
     */
    private fun showSearchItemDialog() {
        mDlgSearchBook = SelectChapterBookFilterDialog(requireContext())
        var process = 0
        var process1 = 0
        CLgUtil.d(mSubjectCode)
        CLgUtil.d(mBook?.bookName)
        for (process2 in mSubjectBookList.indices) {
            CLgUtil.d(mSubjectBookList[process2].code)
            if (mSubjectBookList[process2].code == mSubjectCode) {
                process = process2
                if (!mSubjectBookList[process2].bookInfoDTOList.isNullOrEmpty()) {
                    if (mSubjectBookList[process2].bookInfoDTOList.size > 0) {
                        for (cg1 in 0 until mSubjectBookList[process2].bookInfoDTOList.size) {
                            CLgUtil.d(mSubjectBookList[process2].bookInfoDTOList[cg1].bookName)
                            if (mSubjectBookList[process2].bookInfoDTOList[cg1].bookId == mBook?.bookId) {
                                process1 = cg1
                                break
                            }

                        }
                    }
                }
                break
            }
        }
        CLgUtil.d(process.toString())
        CLgUtil.d(process1.toString())

        // On confirm the chosen subject and book replace the current selection and their chapters
        // are requested. The progress dialog shown here is dismissed by the chapter observers.
        mDlgSearchBook?.setData(mSubjectBookList, process, process1)
        mDlgSearchBook!!.setOnOKListener(object :
            SelectChapterBookFilterDialog.OnBookSearchFilterListener {
            override fun onSearchFilter(book: BookInfoDTO, subject: SubjectBookBean) {
                CLgUtil.d(book.toString())
                CLgUtil.d(subject.toString())
                showProgressDialog()
                mSubjectCode = subject.code
                mSubjectName = subject.name
                mBook = book
                showBookInfo(book)
                getChapterListData("${book.bookId}")
            }

        })
        mDlgSearchBook!!.show()
    }

    override fun initClickListener() {

        mBinding.tvFilter.setOnClickListenerWithDelay {
            onFilterClick()
        }
        // The status layout acts as a retry. It shows the loading state and refetches, but only
        // when a book is selected.
        mBinding.viewStatusLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String?) {
                if (mBook != null) {
                    val id = mBook!!.bookId
                    mBinding.viewStatusLayout.switchLayout("loading_content")
                    getChapterListData("${id}")
                }
            }

        })

    }


    private fun onFilterClick() {
        showSearchItemDialog()
    }

    private var mItemAdapter: CardBookCatagalueAdapter? = null

    private fun initRecycleView() {
        CLgUtil.d("initRecycleView")
        mItemAdapter = CardBookCatagalueAdapter(requireContext())
        val rvFileList = mBinding.recyclerview
        rvFileList.setAdapter(mItemAdapter)

        // The adapter receives the same mDataList instance that showBook later clears and refills.
        mItemAdapter?.setData(mDataList)
        mItemAdapter?.notifyDataSetChanged()

        mItemAdapter?.registerListener {
            onSelectClick {
                onClickChapter(it)
            }
        }
    }

    /**
     * Caches the tapped chapter code and then redraws the rows. It needs mBook to be non-null,
     * which holds once chapters are shown, because chapters are requested only for a selected
     * book. The record bean is built positionally with the class and school ids parsed to Int, and
     * is passed as JSON under the "data" key.
     */
    fun onClickChapter(it: ChapterCardItem) {
        SpCacheUtil.encode("SELECT_CHAPTER_CODE", it.chapterCode)
        mItemAdapter?.notifyDataSetChanged()

        val bundle = Bundle()
        val upCard = UploadCardRecordBean(
            mBook!!.bookId,
            mBook!!.bookName,
            "",
            mSubjectCode,
            mSubjectName,
            it.chapterCode,
            it.chapterName, mClassId.toInt(), 0, 0, "", 0, mSchoolId.toInt(), 0, 0
        )
        bundle.putString("data", Gson().toJson(upCard))
        navigate(R.id.navigation_card_record_detailb, bundle)
    }

    /**
     * Flattens the chapter tree in depth-first pre-order and skips null roots. For example, A with
     * children A1 and A2, followed by B, yields [A, A1, A2, B]. A null or empty tree clears the
     * list and switches to the error layout.
     */
    private fun showBook(treeBean: List<ChapterCardItem?>?) {
        if (treeBean.isNullOrEmpty()) {
            mDataList.clear()
            mBinding.viewStatusLayout.switchLayout("error_content")
        } else {
            mBinding.viewStatusLayout.showDefaultContent()
            mDataList.clear()
            for (process in treeBean.indices) {
                CLgUtil.d(treeBean[process]?.chapterName)
                treeBean[process]?.let { visitTree(it, { bb -> mDataList.add(bb) }) }
            }
            mItemAdapter?.setData(mDataList)
            mItemAdapter?.notifyDataSetChanged()
        }

    }

    /**
     * Each node is visited before its children, and the recursion goes as deep as the tree.
     */
    private fun visitTree(node: ChapterCardItem, visitor: (ChapterCardItem) -> Unit) {
        // 访问当前节点
        visitor(node)
        // 递归访问子节点
        if (!node.chapterChildren.isNullOrEmpty()) {
            for (child in node.chapterChildren!!) {
                visitTree(child, visitor)
            }
        }
    }

    /**
     * Shared with the adapter, so it must be changed only on the main thread and followed by a
     * notify.
     */
    private val mDataList = mutableListOf<ChapterCardItem>()

    override fun initData() {
    }

    /**
     * The school and class ids come from the cache. The subject code and book id start from the
     * arguments and are overwritten by each default or dialog selection.
     */
    private var mSchoolId = ""
    private var mClassId = ""
    var mSubjectCode = ""
    var mSubjectName = ""
    var mBookId = ""
    override fun onDestroy() {
        super.onDestroy()

    }

}

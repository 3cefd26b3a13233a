/*
 * Lets a student pick a textbook and one of its catalog nodes, then opens a question grid for
 * adding either mistake questions (type 0) or similar questions (any other type). On start,
 * initView reads the arguments and cached values and clears the basket if the cached subject
 * differs. It then asks the activity-scoped BookSearchViewModel for filter config data. The config
 * observer either opens the filter dialog or picks a book and requests its catalog; the catalog
 * observer flattens the tree into mDataList for the adapter. The isShowDlg and isChangeSubject
 * flags on that shared view model steer the config observer, so they are set before each config
 * request.
 */
package com.gardelia.print.student.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentErrorVariableBookBinding
import com.gardelia.print.student.ext.hideSoftInput
import com.gardelia.print.student.ui.adapter.bean.BookCatalog
import com.gardelia.print.student.ui.adapter.itemadapter.BookCatagalueAdapter
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.dialog.CommonHintDialog
import com.gardelia.print.student.ui.dialog.SearchBookFilterDialog
import com.gardelia.print.student.ui.dialog.SubjectSelectDialog
import com.gardelia.print.student.ui.viewmodel.book.BookSearchViewModel
import com.gardelia.print.student.ui.viewmodel.question.ErrorVariableViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

/**
 * 错题讲解题
 */
@AndroidEntryPoint(BaseTitleFragment::class)
class ErrorVariableFragment : Hilt_ErrorVariableFragment() {

    /**
     * lateinit: reading it before bindContentView assigns it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentErrorVariableBookBinding
    override fun contentViewId(): Int {
        return R.layout.fragment_error_variable_book
    }

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentErrorVariableBookBinding.bind(contentView)
        return mBinding
    }

    /**
     * Both activity-scoped view models are shared with other fragments of the same activity; the
     * ErrorVariableViewModel below lives only as long as this fragment.
     */
    private val mUserViewModel: UserInfoViewModel by activityViewModels()
    private val mViewModel: BookSearchViewModel by activityViewModels()

    private val mErrorVariableViewModel: ErrorVariableViewModel by viewModels()

    private var mItemAdapter: BookCatagalueAdapter? = null
    private var mDlgSearchBook: SearchBookFilterDialog? = null

    /**
     * Flattened pre-order copy of the catalog tree; the adapter is given this same list instance.
     */
    private val mDataList = mutableListOf<BookCatalog>()//缓存列表数据

    private var mBookId = ""//教材ID
    private var mBookName = ""//教材名称
    /**
     * mPos1..mPos3 are indices into the three levels of config data, passed to the filter dialog
     * as its preselection and reset to 0 whenever the first book is picked automatically.
     */
    var mPos1 = 0//默认选项位置
    var mPos2 = 0//默认选项位置
    var mPos3 = 0//默认选项位置
    private var mSchoolId: String = ""
    /**
     * -1 until initView reads the "type" argument; a missing argument gives 0, which is the
     * mistake mode.
     */
    var mType = -1

    //添加参数，用于接收传递进来的学科信息
    var mSubjectCode: String = ""//学科标识
    var mSubjectName: String = ""//学科名称


    override fun initView() {
        super.initView()
        hideSoftInput()

        // A missing cached school id becomes "" rather than null.
        mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        mType = arguments?.getInt("type", 0) ?: 0
        // Arguments are read only while no subject is set, so a subject picked through the right
        // menu keeps its value if the view is rebuilt.
        if (mSubjectName.isEmpty()) {
            mSubjectName = arguments?.getString("name", "") ?: ""
            mSubjectCode = arguments?.getString("code", "") ?: ""
        }
        setRightText(mSubjectName)
        mBinding.tvFilterString.text = mBookName

        CLgUtil.d(" mSubjectName $mSubjectName")
        CLgUtil.d(" mSubjectCode $mSubjectCode")
        CLgUtil.d(" mBookId $mBookId")
        CLgUtil.d(" mBookName $mBookName")
        CLgUtil.d(" mDataList ${mDataList.size}")

        if (mType == 0) {
            setTitle("添加错题")
        } else {
            setTitle("添加类题")
        }

        //判断当前科目是否已经删除了所有试题 或不是同一科目，删除并且清空试题
        val subject = SpCacheUtil.decodeString(if (mType == 0) "ERROR_SUBJECT" else "VARIABLE_SUBJECT")
        // A differing or absent cached code clears the basket for the new subject and caches the
        // code. Example: cached "A", current "B" gives a clear and then stores "B"; cached "B"
        // does nothing.
        if (subject != mSubjectCode) {
            mErrorVariableViewModel.clearBasketCount(
                mType, mSchoolId, mSubjectCode
            )
            SpCacheUtil.encode(
                if (mType == 0) "ERROR_SUBJECT" else "VARIABLE_SUBJECT", mSubjectCode
            )
        }

        initRecycleView()
        initConfigData()
        initClickListener()
    }

    /**
     * 初始化数据
     */
    private fun initConfigData() {
        // A non-empty cached list is shown again without a network call; otherwise the config is
        // fetched with both flags off, so the observer auto-selects a book.
        if (mDataList.isNotEmpty()) {
            mItemAdapter?.setData(mDataList)
            mItemAdapter?.notifyDataSetChanged()
        } else {
            mViewModel.isShowDlg = false//获取配置数据不用打开dlg
            mViewModel.isChangeSubject = false
            refreshData()
        }

        observerKt(mViewModel.mBookSearchConfigData) { data ->
            dismissProgressDialog()
            CLgUtil.d("获取配置数据")
            // Kept on the shared view model so showSearchItemDialog can build the dialog from it.
            mViewModel.mSearchConfigData = data?.toMutableList()
            //显示筛选弹框
            if (mViewModel.isShowDlg) {
                showSearchItemDialog()
            } else {
                // Null when data is null or the list at any of the three levels is null or empty.
                val firstBook = data?.firstOrNull()?.bookGradeRegisterList?.firstOrNull()?.books?.firstOrNull()
                if (mViewModel.isChangeSubject) {
                    // A subject change always resets to the first book of the first grade-register
                    // entry and clears the saved dialog positions; an empty list at any of the
                    // three levels shows the error layout instead.
                    if (firstBook == null) {
                        mBookId = ""
                        mBookName = ""
                        mBinding.tvFilterString.text = mBookName
                        mDataList.clear()
                        mItemAdapter?.notifyDataSetChanged()
                        mBinding.viewStatusLayout.switchLayout("error_content")
                        return@observerKt
                    }
                    mBookId = firstBook.id
                    mBookName = firstBook.teachAbbreName
                    mPos1 = 0
                    mPos2 = 0
                    mPos3 = 0
                    mBinding.tvFilterString.text = mBookName

                    onSearchBook()
                } else {
                    //bookId为空
                    if (mBookId == "") {
                        // Only an unset book falls back to the first one; a book chosen earlier is
                        // kept and its catalog reloaded below.
                        if (firstBook == null) {
                            mBinding.viewStatusLayout.switchLayout("error_content")
                            return@observerKt
                        }
                        mBookId = firstBook.id
                        mBookName = firstBook.teachAbbreName
                        mBinding.tvFilterString.text = mBookName
                        mPos1 = 0
                        mPos2 = 0
                        mPos3 = 0
                    }
                    onSearchBook()
                }
            }
        }
        // On config failure only a toast is shown; the status layout is left as it was.
        observerKt(mViewModel.mBookSearchConfigDataFail) { message ->
            CLgUtil.d("获取配置数据失败")
            dismissProgressDialog()
            showToast(message)
        }
    }

    /**
     * Finds the index of the current subject so the dialog can preselect it; -1 when no subject
     * matches.
     */
    override fun onRightMenuClick() {
        super.onRightMenuClick()
        val mMySubjectList = mUserViewModel.mMySubjectList
        if (mMySubjectList.isNullOrEmpty()) {
            showToast("没有学科信息")
            return
        }
        var position = -1
        for ((index, value) in mMySubjectList.withIndex()) {
            if (value.code == mSubjectCode) {
                position = index
                break
            }
        }
        SubjectSelectDialog(requireContext()).setDataList(position, mMySubjectList)
            .setOnOKListener {
                showChangeSubject(it)
            }.show()
    }

    private fun showChangeSubject(item: TextItem) {
        // The subject changes only if the user confirms this hint; cancelling leaves everything as
        // it was.
        CommonHintDialog(requireContext()).setTitle("切换学科会清空" + if (mType == 0) "错题篮" else "类题篮")
            .setOnOKListener {
                mSubjectName = item.name
                mSubjectCode = item.code
                setRightText(item.name)
                mViewModel.isShowDlg = false
                // isChangeSubject makes the config observer discard the current book and select
                // the first book of the new subject.
                mViewModel.isChangeSubject = true
                refreshData()
                //判断当前科目是否已经删除了所有试题 或不是同一科目，删除并且清空试题
                val subject =
                    SpCacheUtil.decodeString(if (mType == 0) "ERROR_SUBJECT" else "VARIABLE_SUBJECT")
                if (subject != mSubjectCode) {
                    mErrorVariableViewModel.clearBasketCount(
                        mType, mSchoolId, mSubjectCode
                    )
                    SpCacheUtil.encode(
                        if (mType == 0) "ERROR_SUBJECT" else "VARIABLE_SUBJECT", mSubjectCode
                    )
                }
            }.show()

    }

    /**
     * 刷新数据，获取筛选数据
     */
    private fun refreshData() {
        // Null period or classId from the person info are sent as "".
        showProgressDialog()
        val mPersonInfo = mUserViewModel.mPersonInfo
        mViewModel.getBookSearchConfigDataList(
            period = mPersonInfo.period ?: "",
            subject = mSubjectCode,
            classId = mPersonInfo.classId ?: ""
        )
    }


    //展示筛选框
    private fun showSearchItemDialog() {

        // A new dialog is built on each call, seeded with the saved positions so it reopens at the
        // last choice.
        mDlgSearchBook = SearchBookFilterDialog(requireContext())
        mDlgSearchBook!!.setData(mViewModel.mSearchConfigData, mPos1, mPos2, mPos3)
        mDlgSearchBook!!.setOnOKListener(object : SearchBookFilterDialog.OnBookSearchFilterListener {
            override fun onSearchFilter(
                bookId: String, filtString: String, pos1: Int, pos2: Int, pos3: Int
            ) {
                //选择后从新加载数据
                mPos1 = pos1
                mPos2 = pos2
                mPos3 = pos3
                mBookId = bookId
                mBookName = filtString
                onSearchBook()
                // mBookName is stored even when blank, but the label only changes for a non-blank
                // name.
                if (filtString.trim().isNotEmpty()) {
                    mBinding.tvFilterString.text = filtString
                }
            }

        })
        mDlgSearchBook!!.show()

    }

    /**
     * 根据筛选条件获取数据
     */
    private fun onSearchBook() {

        CLgUtil.d("onSearchBook")
        // Shows the loading state until the catalog observer in initData shows the content or the
        // error layout.
        mBinding.viewStatusLayout.switchLayout("loading_content")

        showProgressDialog()
        mViewModel.getBookCatalog(
            mBookId
        )
    }

    override fun initData() {

        // Catalog results from onSearchBook arrive here and are flattened by showBook.
        observerKt(mViewModel.mBookCatalog) { data ->
            dismissProgressDialog()
            showBook(data)
        }
        observerKt(mViewModel.mBookCatalogFail) { msg ->
            dismissProgressDialog()
            mBinding.viewStatusLayout.switchLayout("error_content")
            showToast(msg)
        }
    }

    override fun initClickListener() {
        //点击筛选框
        mBinding.tvFilter.setOnClickListener {
            onFilterClick()
        }
    }

    /**
     * isShowDlg true makes the config observer open the dialog instead of auto-loading a book;
     * isChangeSubject is left as it was.
     */
    private fun onFilterClick() {
        showProgressDialog()
        mViewModel.isShowDlg = true//获取配置数据之后打开快捷筛选
        val mPersonInfo = mUserViewModel.mPersonInfo
        mViewModel.getBookSearchConfigDataList(
            period = mPersonInfo.period ?: "",
            subject = mSubjectCode,
            classId = mPersonInfo.classId ?: ""
        )
    }

    private fun initRecycleView() {
        //错题讲解
        CLgUtil.d("initRecycleView")
        mItemAdapter = BookCatagalueAdapter(requireContext())
        mBinding.recyclerview.adapter = mItemAdapter
        // Shows any cached rows right away; showBook refills the same list later.
        mItemAdapter?.setData(mDataList)
        mItemAdapter?.notifyDataSetChanged()
        mItemAdapter?.registerListener {
            onSelectClick {
                //点击目录小节进入选题页面
                CLgUtil.d("onSelectClick$it")
                onClickChapter(it)
            }
        }
    }

    /**
     * 点击跳转到选题
     */
    fun onClickChapter(catalog: BookCatalog) {
        //这里跳转选择我的试题
        if (catalog.countActualQuestionNum > 0) {
            //需要传入参数：mSubjectCode  mBookId code
            val bundle = Bundle()
            // The grid receives the book id, the chapter code, the subject code and the whole
            // catalog node as Gson JSON.
            bundle.putString("bookId", mBookId)
            bundle.putString("code", catalog.chapterCode)
            bundle.putString("subject", mSubjectCode)
            bundle.putString("bookCatalog", Gson().toJson(catalog))

            //选择题目已下这个页面
            if (mType == 0) {//错题
                // Type 0 opens the mistake grid; every other type opens the similar-question grid.
                navigate(
                    resId = R.id.navigation_error_questiongrid,
                    bundle = bundle
                )

            } else {//类题
                navigate(
                    resId = R.id.navigation_variable_questiongrid,
                    bundle = bundle
                )

            }

        } else {
            // A count of zero or below shows a toast and does not navigate.
            showToast("没有试题")
        }
    }


    /**
     * 展开目录
     */
    private fun showBook(list: List<BookCatalog?>) {
        // Rebuilds mDataList from scratch and skips null roots. Example: chapter A with sections
        // A1 and A2, then chapter B, gives rows [A, A1, A2, B].
        mBinding.viewStatusLayout.showDefaultContent()
        mDataList.clear()
        list.forEach {
            CLgUtil.d(it?.chapterName)
            if (it != null) {
                visitTree(it) { catalogue ->
                    CLgUtil.i("catalogue = $catalogue")
                    mDataList.add(catalogue)
                }
            }
        }
        mItemAdapter?.setData(mDataList)
        mItemAdapter?.notifyDataSetChanged()
    }


    /**
     * Recursive depth-first pre-order walk: each node is visited before its children, and a null
     * children list ends that branch.
     */
    private fun visitTree(node: BookCatalog, visitor: (BookCatalog) -> Unit) {
        visitor(node)
        node.children?.forEach { child ->
            visitTree(child, visitor)
        }
    }


}

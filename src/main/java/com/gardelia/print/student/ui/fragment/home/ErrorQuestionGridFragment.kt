/*
 * Shows one chapter's questions in a grid where each question can be toggled in or out of an
 * error-question basket, with a live basket count and buttons that add the basket to the error
 * book or start a PDF build. initView reads the cached school and period and the fragment
 * arguments, then requests the basket count and the question tree. initCallBack registers handlers
 * for every view-model result, and initAdapter builds the grid. A tap stores the item and its
 * position in shared fields, and the insert or remove result handler later flips that item's flag
 * and redraws the row. The tree result is flattened depth-first into one list for the grid.
 */
package com.gardelia.print.student.ui.fragment.home

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.QuestionTree
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.QUESTION_DETAIL_URL
import com.gardelia.print.student.databinding.FragmentErrorQuestionGridBinding
import com.gardelia.print.student.ext.hideSoftInput
import com.gardelia.print.student.ext.px
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.adapter.base.EmptyAdapter
import com.gardelia.print.student.ui.adapter.bean.BookCatalog
import com.gardelia.print.student.ui.adapter.itemadapter.QuestionAdapter
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.dialog.PrintErrorDialog
import com.gardelia.print.student.ui.dialog.QuestionDeatilDialog
import com.gardelia.print.student.ui.viewmodel.question.ErrorVariableViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class ErrorQuestionGridFragment : Hilt_ErrorQuestionGridFragment() {
    private lateinit var mBinding: FragmentErrorQuestionGridBinding
    val mViewModel by viewModels<ErrorVariableViewModel>()
    val mUserViewModel by activityViewModels<UserInfoViewModel>()
    var mSchoolId = ""
    var mPeriod = ""
    var mSubjectCode = ""
    var mChapterCode = ""
    var mBookId = ""
    /**
     * Never reassigned in this class, so every basket-count request passes 0.
     */
    var mType = 0
    /**
     * Last tapped question and its adapter position. They are set before an insert or remove
     * request and read by that request's result handler.
     */
    private var mPosition: Int? = null
    private var mQuestionTree:QuestionTree? = null
    /**
     * Grid column count, recomputed in initAdapter and reused by the span lookup for full-width
     * rows.
     */
    var mItemCount = 5
    var mBean:BookCatalog? = null
    /**
     * Latest basket count from mBasketCount. It stays 0 until the first count arrives, which
     * blocks both action buttons.
     */
    var mCount = 0
    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentErrorQuestionGridBinding.bind(contentView)
        return mBinding
    }

    override fun contentViewId(): Int {
        return R.layout.fragment_error_question_grid
    }

    override fun initView() {
        super.initView()
        hideSoftInput()
        setTitle("选择试题")
        // A null or false cached flag hides the PDF button.
        if (SpCacheUtil.decodeBoolean("DOWNLOAD_PDF") == true){
            mBinding.tvCreate.visibility = View.VISIBLE
        }else{
            mBinding.tvCreate.visibility = View.GONE
        }

        mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        mPeriod = SpCacheUtil.decodeString("PERIOD") ?: ""

        // When arguments is null, the safe call yields null and toString turns it into the text
        // "null".
        mBookId = arguments?.getString("bookId", "").toString()
        mSubjectCode = arguments?.getString("subject", "").toString()
        mChapterCode = arguments?.getString("code", "").toString()
        // The parsed catalog supplies the chapter header text and, later, belongBook for basket
        // requests.
        mBean = GsonUtils.fromJson<BookCatalog>(arguments?.getString("bookCatalog"), BookCatalog::class.java)
        mBean?.apply {
            mBinding.tvChapter.text = "${this.chapterName}(共${this.countActualQuestionNum}题)"
        }
        // The count request goes first, then the loading layout, then the tree request. The
        // status-layout click repeats the same three steps as a retry.
        mViewModel.getBasketCount(mType,mSchoolId,mSubjectCode)
        mBinding.viewStatusLayout.switchLayout("loading_content")
        mViewModel.requestQuestionTree(mSubjectCode, mChapterCode, mSchoolId)
        mBinding.viewStatusLayout.setLayoutClickListener { view, status ->
            mViewModel.getBasketCount(mType,mSchoolId,mSubjectCode)
            mBinding.viewStatusLayout.switchLayout("loading_content")
            mViewModel.requestQuestionTree(mSubjectCode, mChapterCode, mSchoolId)
        }
        initCallBack()
        initAdapter()
    }

    private var emptyAdapter: EmptyAdapter? = null
    private var questionAdapter: QuestionAdapter? = null
    private fun initAdapter() {
        val width = ScreenUtils.getScreenWidth()

        // Example: if wid is 1000 and px(70f) is 140, integer division gives 7 columns. A
        // remainder of 20 is left unused.
        val wid = width-px(34f)

        CLgUtil.d(wid.toString())
        // Columns that fit the available width
        mItemCount=  (wid)/px(70f)

        CLgUtil.d(mItemCount.toString())
        val manager = GridLayoutManager(requireContext(), mItemCount, GridLayoutManager.VERTICAL, false)
        val questionAdapter = QuestionAdapter(requireContext(),0)
        // The RecyclerView gets this wrapper, not questionAdapter. Its retry reloads only the
        // tree.
        emptyAdapter = EmptyAdapter(questionAdapter)
        emptyAdapter!!.registerListenerBuilder(listenerBuilder = {
            onRetryClick {
                getQuestionTree()
            }
        })
        // A tap sends a remove request if the item is already in the basket, otherwise an insert.
        // belongBook is sent as text, and mBean must be non-null here.
        questionAdapter.registerListener(listenerBuilder = {
            onSelectClick { item, position ->
                mQuestionTree = item
                mPosition = position
                // These fields are non-null Strings, so each let block always runs.
                mSubjectCode?.let {
                    mSchoolId?.let {
                        mChapterCode?.let {
                            mBean!!.belongBook
                            showProgressDialog()
                            if (item.isErrorQuestionBasket){
                                mViewModel.questionBasketRemove(mSchoolId,mSubjectCode,"${mBean!!.belongBook}",mChapterCode,item.questionId)
                            }else{
                                showProgressDialog()
                                mViewModel.questionBasketInsert(mSchoolId,mSubjectCode,"${mBean!!.belongBook}",mChapterCode,item.questionId)
                            }
                        }
                    }
                }
            }
            onDetailsClick { item, position ->
                showDlg(item.questionId)
            }
        })
        // Stored in the field so the result handlers can refresh single rows.
        this.questionAdapter = questionAdapter

        // Header rows (view type < 2) span the full row
        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // The view type is read from the inner adapter at the same position. With 7
                // columns, types 0 and 1 take all 7 spans and every other type takes 1.
                val type = questionAdapter.getItemViewType(position)
                if (type < 2) {
                    return mItemCount
                }
                return 1
            }
        }
        mBinding.recyclerview.layoutManager = manager
        mBinding.recyclerview.adapter = emptyAdapter
    }

    /**
     * Reloads only the tree. Unlike the retry in initView, it does not refresh the basket count.
     */
    private fun getQuestionTree(){
        mBinding.viewStatusLayout.switchLayout("loading_content")
        mSubjectCode?.let {
            mSchoolId?.let {
                mChapterCode?.let {
                    mViewModel.requestQuestionTree(mSubjectCode, mChapterCode, mSchoolId)
                }
            }
        }
    }

    private fun showDlg(id: String?) {
        // A null id ends up as the text "null" in the query.
        val url = QUESTION_DETAIL_URL + "?qids=$id"

        QuestionDeatilDialog(
            requireContext()
        ).setUrl(url).show()
    }


    private fun initCallBack() {
        // On success the flag is toggled locally and only the tapped row is redrawn, instead of
        // reloading the whole tree. The count is re-requested so the badge matches the server.
        observerKt(mViewModel.mErrorBasketInsert){
            dismissProgressDialog()
            mViewModel.getBasketCount(mType,mSchoolId,mSubjectCode)
            mQuestionTree?.apply {
                this.isErrorQuestionBasket = !this.isErrorQuestionBasket
                questionAdapter?.notifyItemChanged(mPosition!!)
            }
        }
        observerKt(mViewModel.mErrorBasketInsertFail){
            dismissProgressDialog()
            showToast(it)
        }
        // Mirrors the insert handler. Since both toggle the flag, the row's state follows
        // whichever request succeeded last.
        observerKt(mViewModel.mErrorBasketRemove){
            dismissProgressDialog()
            mViewModel.getBasketCount(mType,mSchoolId,mSubjectCode)
            mQuestionTree?.apply {
                this.isErrorQuestionBasket = !this.isErrorQuestionBasket
                questionAdapter?.notifyItemChanged(mPosition!!)
            }
        }
        observerKt(mViewModel.mErrorBasketRemoveFail){
            dismissProgressDialog()
            showToast(it)
        }
        // Preorder flattening puts each parent right before its descendants. The grid then shows
        // header nodes above their questions.
        observerKt(mViewModel.mQuestionTree){
            // Flatten the question tree into a single list for the grid
            val data = ArrayList<QuestionTree>()
            it.forEach { root ->
                visitTree(root) { node ->
                    data.add(node)
                   }
                }
            data.forEach {
                it.type
            }
            questionAdapter?.setData(data)
            // The default content is shown first. An empty list then switches to the empty layout.
            mBinding.viewStatusLayout.showDefaultContent()
            if (data.size <= 0) {
                CLgUtil.d("no data")
                mBinding.viewStatusLayout.switchLayout("empty_content")
            }
        }
        observerKt(mViewModel.mQuestionTreeFail) {
            mBinding.viewStatusLayout.switchLayout("error_content")
        }
        observerKt(mViewModel.mAddBasketState) {
            dismissProgressDialog()
            showToast(it)
            mViewModel.getBasketCount(mType,mSchoolId,mSubjectCode)

        }
        observerKt(mViewModel.mAddBasketFail) {
            dismissProgressDialog()
            showToast(it)

        }

        // Adding to the error book is followed by reloading both count and tree, so basket flags
        // and the badge are rebuilt from the server.
        observerKt(mViewModel.mAddErrorBook) {
            dismissProgressDialog()
            showToast("加入成功！\n请在个人中心查看错题集")
            mViewModel.getBasketCount(mType,mSchoolId,mSubjectCode)
            mViewModel.requestQuestionTree(mSubjectCode, mChapterCode, mSchoolId)
        }
        observerKt(mViewModel.mAddErrorBookFail) {
            dismissProgressDialog()
            showToast(it)
        }

        // Besides updating the badge, this keeps mCount in sync for the button guards.
        observerKt(mViewModel.mBasketCount) {
            mBinding.tvBasketCount.setText("$it")
            mCount = it
        }

        observerKt(mViewModel.mBasketCountFail) {
            showToast(it)
        }

        // After a PDF request succeeds, count and tree are reloaded just as after adding to the
        // error book.
        observerKt(mViewModel.mPdfCreatePrintErrorQuestionBasket){
            dismissProgressDialog()
            showToast("文件生成中\n请在“个人中心-下载中心”查看并下载文件")
            mViewModel.getBasketCount(mType,mSchoolId,mSubjectCode)
            mViewModel.requestQuestionTree(mSubjectCode, mChapterCode, mSchoolId)
        }
        observerKt(mViewModel.mPdfCreatePrintErrorQuestionBasketFail){
            dismissProgressDialog()
            showToast(it)
        }
    }

    /**
     * Recursive preorder walk. It visits the node itself, then each child subtree in order, and
     * stops at null or empty children lists.
     */
    private fun visitTree(node: QuestionTree, visitor: (QuestionTree) -> Unit) {
        visitor(node)

        if (node.children.isNullOrEmpty()){
            return
        }
        for (child in node.children) {
            visitTree(child, visitor)
        }
    }


    override fun initData() {

        // Uses mCount, the last reported count, rather than counting the selected rows.
        mBinding.tvAdd.setOnClickListenerWithDelay {
            if (mCount <= 0){
                showToast("请先勾选试题")
                return@setOnClickListenerWithDelay
            }


            mViewModel.addToErrorBook(mSchoolId,mSubjectCode)
        }
        mBinding.tvCreate.setOnClickListenerWithDelay {
            if (mCount <= 0){
                showToast("请先勾选试题")
                return@setOnClickListenerWithDelay
            }

            // The dialog's three integers go straight to the PDF request. The progress dialog
            // stays up until the success or fail handler dismisses it.
            PrintErrorDialog(requireContext()).setListener(object: PrintErrorDialog.OnClickPrintListener{
                override fun onClickPrint(
                    status: Int,
                    variable: Int,
                    isVariableAnalysis: Int,
                ) {
                    showProgressDialog()
                    mViewModel.pdfCreatePrintErrorQuestionBasket(mSchoolId,mSubjectCode,status,variable,isVariableAnalysis)
                }

            }).show()
        }
    }

}

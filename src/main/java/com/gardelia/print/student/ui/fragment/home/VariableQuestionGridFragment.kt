/*
 * Shows the questions of one book chapter as a grid of numbered cells, lets the user open a
 * question's selection screen or its detail page, and sends the basket either to a
 * similar-question book or to printing. initView reads the school and period from SpCacheUtil and
 * the book, subject, chapter and catalog from the arguments. It then registers observers on
 * ErrorVariableViewModel and requests the basket count and the question tree. The tree result is
 * flattened depth-first into one list for QuestionAdapter, which EmptyAdapter wraps inside a
 * GridLayoutManager. Each successful add or print reloads both the count and the tree, and the
 * count kept in mCount gates the add and create buttons.
 */
package com.gardelia.print.student.ui.fragment.home

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ImageSpan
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
import com.gardelia.print.student.databinding.FragmentVariableQuestionGridBinding
import com.gardelia.print.student.ext.hideSoftInput
import com.gardelia.print.student.ext.px
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.adapter.base.EmptyAdapter
import com.gardelia.print.student.ui.adapter.bean.BookCatalog
import com.gardelia.print.student.ui.adapter.itemadapter.QuestionAdapter
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.dialog.PrintVariableDialog
import com.gardelia.print.student.ui.dialog.QuestionDeatilDialog
import com.gardelia.print.student.ui.viewmodel.question.ErrorVariableViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class VariableQuestionGridFragment : Hilt_VariableQuestionGridFragment() {
    private lateinit var mBinding: FragmentVariableQuestionGridBinding
    /**
     * Scoped to this fragment, so its request state is dropped with the screen; mUserViewModel
     * below is shared with the hosting activity.
     */
    val mViewModel: ErrorVariableViewModel by viewModels()
    val mUserViewModel: UserInfoViewModel by activityViewModels()
    var mSchoolId: String = ""
    var mPeriod = ""//学段
    var mChapterCode: String = ""
    var mBookId: String = ""
    var mSubjectCode: String = ""
    /**
     * Passed as the type of every getBasketCount call here and never changed in this code.
     */
    var mType = 1
    /**
     * The default is replaced in initAdapter by the number of cells that fit across the screen,
     * which is also the span count used for full-width rows.
     */
    var mItemCount = 5
    private var questionAdapter: QuestionAdapter? = null
    private var emptyAdapter: EmptyAdapter? = null
    var mBean: BookCatalog? = null
    /**
     * Mirrors the latest basket count from mBasketCount; both action buttons refuse to proceed
     * while it is zero or less.
     */
    var mCount = 0
    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentVariableQuestionGridBinding.bind(contentView)
        return mBinding
    }

    override fun initView() {
        super.initView()
        hideSoftInput()
        setTitle("选择试题")
        // The create-and-print button is shown only when the cached DOWNLOAD_PDF flag is true; a
        // missing flag hides it.
        if (SpCacheUtil.decodeBoolean("DOWNLOAD_PDF") == true) {
            mBinding.tvCreate.visibility = View.VISIBLE
        } else {
            mBinding.tvCreate.visibility = View.GONE
        }
        mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        mPeriod = SpCacheUtil.decodeString("PERIOD") ?: ""
        mBookId = "" + arguments?.getString("bookId", "")
        mSubjectCode = arguments?.getString("subject", "").toString()
        mChapterCode = arguments?.getString("code", "").toString()
        mBean = GsonUtils.fromJson(arguments?.getString("bookCatalog"), BookCatalog::class.java)
        mBean?.let {
            // The chapter label is set only when the bookCatalog argument parsed to a non-null
            // BookCatalog.
            mBinding.tvChapter.text = "${it.chapterName}(共${it.countActualQuestionNum}题)"
        }
        // Observers are wired in initCallBack before the first requests are issued, so the
        // responses to these calls reach the handlers below.
        initExplain()
        initCallBack()
        mViewModel.getBasketCount(
            type = mType,
            schoolId = mSchoolId ?: "",
            subjectCode = mSubjectCode ?: ""
        )
        mBinding.viewStatusLayout.switchLayout("loading_content")
        mViewModel.requestQuestionTree(mSubjectCode.toString(), mChapterCode.toString(), mSchoolId)
        // Tapping the loading, empty or error layout repeats both startup requests and shows the
        // loading state again.
        mBinding.viewStatusLayout.setLayoutClickListener(object :
            StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String?) {
                mViewModel.getBasketCount(
                    type = mType,
                    schoolId = mSchoolId ?: "",
                    subjectCode = mSubjectCode ?: ""
                )
                mBinding.viewStatusLayout.switchLayout("loading_content")
                mViewModel.requestQuestionTree(
                    mSubjectCode.toString(),
                    mChapterCode.toString(),
                    mSchoolId
                )
            }
        })
        initAdapter()
    }

    private fun initExplain() {
        val spannableStringBuilder = SpannableStringBuilder()
        spannableStringBuilder.append("* 点击题号选择试题，长按题号查看题目详情；")
        spannableStringBuilder.append("  ")
        spannableStringBuilder.append("代表您的错题，")
        spannableStringBuilder.append("  ")
        spannableStringBuilder.append("代表有类题")
        // the two-space placeholders are replaced by the icons below
        resources.getDrawable(R.drawable.img_error_chacha).apply {
            setBounds(0, 0, px(10f), px(10f))
            // The offsets are fixed, so they must track the text above. The first string is 22
            // characters long (indices 0–21), so the first two-space placeholder occupies 22–23
            // and the span is 22 to 24. Then "代表您的错题，" adds 7 characters (24–30), so the second
            // placeholder sits at 31–32, giving 31 to 33. Editing any string before a placeholder
            // shifts these numbers.
            spannableStringBuilder.setSpan(
                ImageSpan(this, ImageSpan.ALIGN_BASELINE),
                22,
                24,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        resources.getDrawable(R.drawable.img_question_error_detail_small).apply {
            setBounds(0, 0, px(10f), px(10f))
            spannableStringBuilder.setSpan(
                ImageSpan(this, ImageSpan.ALIGN_BASELINE),
                31,
                33,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        mBinding.tvHint1.text = spannableStringBuilder
    }

    private fun initCallBack() {
        // Every node of the returned tree, parent before children, becomes one grid item; an empty
        // result first restores the content layout and then switches to the empty layout.
        observerKt(mViewModel.mQuestionTree) {
            val notUseNragmentBeans = mutableListOf<QuestionTree>()
            it.forEach { bean ->
                visitTree(bean, notUseNragmentBeans::add)
            }

            notUseNragmentBeans.forEachIndexed { position, bean ->
                bean.type
            }
            questionAdapter?.setData(notUseNragmentBeans)
            mBinding.viewStatusLayout.showDefaultContent()
            if (notUseNragmentBeans.size <= 0) {
                CLgUtil.d("no data")
                mBinding.viewStatusLayout.switchLayout("empty_content")
            }
        }
        observerKt(mViewModel.mQuestionTreeFail) {
            mBinding.viewStatusLayout.switchLayout("error_content")
        }
        // A successful add-to-basket refreshes the count and the tree so the cells show the new
        // selection state.
        observerKt(mViewModel.mAddBasketState) {
            dismissProgressDialog()
            showToast(it)
            mViewModel.getBasketCount(
                type = mType,
                schoolId = mSchoolId ?: "",
                subjectCode = mSubjectCode ?: ""
            )
            mViewModel.requestQuestionTree(
                mSubjectCode.toString(),
                mChapterCode.toString(),
                mSchoolId
            )
        }
        observerKt(mViewModel.mAddBasketFail) {
            dismissProgressDialog()
            showToast(it)
        }
        // Same refresh as after an add-to-basket, but with a fixed success message instead of the
        // server text.
        observerKt(mViewModel.mAddErrorBook) {
            dismissProgressDialog()
            showToast("加入成功！\n请在个人中心查看类题集")
            mViewModel.getBasketCount(
                type = mType,
                schoolId = mSchoolId ?: "",
                subjectCode = mSubjectCode ?: ""
            )
            mViewModel.requestQuestionTree(
                mSubjectCode.toString(),
                mChapterCode.toString(),
                mSchoolId
            )
        }
        observerKt(mViewModel.mAddErrorBookFail) {
            dismissProgressDialog()
            showToast(it)
        }
        // The count label and mCount are updated together, so the button guards in initData see
        // what the user sees.
        observerKt(mViewModel.mBasketCount) {
            mBinding.tvBasketCount.text = "$it"
            mCount = it
        }
        observerKt(mViewModel.mBasketCountFail) {
            showToast(it)
        }
        // After printing, the basket count and the tree are reloaded, as after the other
        // successful actions.
        observerKt(mViewModel.mVariableQuestionPrint) {
            dismissProgressDialog()
            showToast(it)
            mViewModel.getBasketCount(
                type = mType,
                schoolId = mSchoolId ?: "",
                subjectCode = mSubjectCode ?: ""
            )
            mViewModel.requestQuestionTree(
                mSubjectCode.toString(),
                mChapterCode.toString(),
                mSchoolId
            )
        }
        observerKt(mViewModel.mVariableQuestionPrintFail) {
            dismissProgressDialog()
            showToast(it)
        }
    }

    override fun initData() {
        // Adds the whole basket for this school and subject to the similar-question book; no
        // question ids are sent from here.
        mBinding.tvAdd.setOnClickListenerWithDelay {
            if (mCount <= 0) {
                showToast(text = "请先勾选试题")
                return@setOnClickListenerWithDelay
            }
            mViewModel.addToVariableBook(schoolId = mSchoolId, subject = mSubjectCode ?: "")
        }

        // Opens PrintVariableDialog and sends the print request only when the user confirms in it;
        // the progress dialog is closed by the print success or failure observer.
        mBinding.tvCreate.setOnClickListenerWithDelay {
            if (mCount <= 0) {
                showToast(text = "请先勾选试题")
                return@setOnClickListenerWithDelay
            }
            PrintVariableDialog(requireContext())
                .setListener(object : PrintVariableDialog.OnClickPrintListener {
                    override fun onClickPrint(analysisStatus: Int, originalStatus: Int) {
                        // analysisStatus is sent as analysis and originalStatus as source, as
                        // given by the dialog.
                        showProgressDialog()
                        mViewModel.variableQuestionPrint(
                            schoolId = mSchoolId,
                            subjectCode = mSubjectCode ?: "",
                            source = originalStatus,
                            analysis = analysisStatus
                        )
                    }
                }).show()

        }
    }

    private fun initAdapter() {
        // Integer division of the screen width, less the px(34f) margin, by the px(70f) cell
        // width. For example, on a 1080-wide screen where px(34f) is 102 and px(70f) is 210, (1080
        // − 102) / 210 truncates to 4 columns.
        mItemCount = (ScreenUtils.getScreenWidth()
            .minus(px(34f)).also { CLgUtil.d("$it") } / px(70f))
        CLgUtil.d("$mItemCount")
        val layoutmanager = GridLayoutManager(requireContext(), mItemCount, GridLayoutManager.VERTICAL, false)
        questionAdapter = QuestionAdapter(requireContext(), 1)
        // The RecyclerView is given this wrapper, not QuestionAdapter directly; its retry callback
        // reloads the tree through getQuestionTree.
        emptyAdapter = EmptyAdapter(questionAdapter!!)
        emptyAdapter?.registerListenerBuilder {
            onRetryClick {
                getQuestionTree()
            }
        }
        questionAdapter?.registerListener {
            // A tap opens the per-question selection screen; the long-press action shown in the
            // hint maps to the detail handler below.
            onSelectClick { bean, position ->
                showDetailPop(bean, position)
            }
            onDetailsClick { bean, position ->
                val url = "$QUESTION_DETAIL_URL?qids=${bean.questionId}"
                QuestionDeatilDialog(requireContext()).setUrl(url).show()
            }
        }

        layoutmanager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            // View types below 2 fill a whole row (mItemCount spans), while all other items take a
            // single cell, so header-like rows break the grid.
            override fun getSpanSize(position: Int) =
                if (questionAdapter?.getItemViewType(position)!! < 2) mItemCount else 1
        }
        mBinding.recyclerview.layoutManager = layoutmanager
        mBinding.recyclerview.adapter = emptyAdapter
    }

    private fun unSelectQuestions(
        bean: QuestionTree,
        position: Int,
        selectIds: String,
        isPrintVideo: Boolean
    ) {
        showProgressDialog()
        // printMedia is sent as 1 when video is requested and 2 otherwise.
        mViewModel.addToVariableBasket(
            schoolId = mSchoolId,
            subjectCode = mSubjectCode ?: "",
            examQuestionId = bean.id.toString(),
            bookId = "${mBean!!.belongBook}",
            chapterCode = mChapterCode ?: "",
            selectIds,
            printMedia = if (isPrintVideo) 1 else 2
        )
    }

    /**
     * Requires mBean, because belongBook is read with !!. The bundle carries the question's id,
     * questionId and hasMedia, along with the period, book, subject and chapter of this screen.
     */
    fun showDetailPop(bean: QuestionTree, position: Int) {
        val bundle = Bundle()
        bundle.putInt("id", bean.id)
        bundle.putString("questionId", bean.questionId)
        bundle.putBoolean("hasMedia",bean.hasMedia)
        bundle.putString("period", mPeriod)
        bundle.putString("book", "${mBean!!.belongBook}")
        bundle.putString("subject", mSubjectCode)
        bundle.putString("chaptercode", mChapterCode)
        navigate(R.id.navigation_variable_select, bundle)
    }

    /**
     * Unlike the status-layout retry, this reloads only the tree and leaves the basket count
     * unchanged.
     */
    fun getQuestionTree() {
        mBinding.viewStatusLayout.switchLayout("loading_content")
        if (mSubjectCode != null && mSchoolId != null && mChapterCode != null) {
            mViewModel.requestQuestionTree(mSubjectCode.toString(), mChapterCode.toString(), mSchoolId)
        }
    }

    /**
     * Pre-order depth-first walk. For a root A whose children are B (which has child C) and D, the
     * visitor receives A, B, C, D. A null or empty children list ends that branch.
     */
    private fun visitTree(node: QuestionTree, visitor: (QuestionTree) -> Unit) {
        visitor(node)
        node.children?.takeIf { it.isNotEmpty() }?.forEach { child ->
            visitTree(child, visitor)
        }
    }

    /**
     * Layout inflated by the base fragment and then handed to bindContentView.
     */
    override fun contentViewId() = R.layout.fragment_variable_question_grid
}

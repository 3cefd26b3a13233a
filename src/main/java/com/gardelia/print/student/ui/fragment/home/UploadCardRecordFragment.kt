/*
 * Shows a paged list of the student's uploaded card records for one school and class, filtered by
 * a subject and a time range picked from two drop-down popups above the list. Each request reads
 * the school and class IDs from SpCacheUtil and sends the chosen subject code and time code to
 * CardRecordViewModel.getCardRecordList. The view model's mList and mListFail results feed
 * showListData and showError, which share mDataList with the adapter. The time options are fixed,
 * while the subject popup is built only after BookViewModel delivers the subject list. Tapping a
 * record serializes it as BookChapterBean JSON and navigates to the detail destination.
 */
package com.gardelia.print.student.ui.fragment.home

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.BookChapterBean
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.bean.UploadCardRecordBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentUploadCardRecordBinding
import com.gardelia.print.student.ext.px
import com.gardelia.print.student.ui.adapter.itemadapter.UploadCardRecordAdapter
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.dialog.DropDownPopup
import com.gardelia.print.student.ui.viewmodel.CardRecordViewModel
import com.gardelia.print.student.ui.viewmodel.book.BookViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class UploadCardRecordFragment : Hilt_UploadCardRecordFragment() {

    companion object {
        /**
         * Stores subjectCode in the arguments under the key "subject"; the list's subject filter
         * is taken from mSelectCodeSubject instead.
         */
        fun newInstance(subjectCode: String): UploadCardRecordFragment {
            return UploadCardRecordFragment().apply {
                arguments = Bundle().apply {
                    putString("subject", subjectCode)
                }
            }

        }
    }

    /**
     * Assigned in bindContentView; every view access in this class goes through it.
     */
    private lateinit var mBinding: FragmentUploadCardRecordBinding
    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentUploadCardRecordBinding.bind(contentView)
        return mBinding
    }

    private var mItemAdapter: UploadCardRecordAdapter? = null
    val mUserInfo: UserInfoViewModel by activityViewModels()
    val mViewModel: CardRecordViewModel by viewModels()
    val mBookViewModel: BookViewModel by viewModels()
    /**
     * The same list instance is handed to the adapter in initRecycleView, so showListData and
     * showError change it in place and then call notifyDataSetChanged.
     */
    private var mDataList = ArrayList<UploadCardRecordBean>()
    /**
     * Copied from mSelectCodeSubject only in onRefreshListData; pull-to-refresh, load-more and the
     * status-layout retry reuse it, so they keep the subject filter of the last onRefreshListData
     * call.
     */
    var mSubject = ""
    /**
     * Refreshed from the cache before most requests, but onRefresh and onLoadMore send the values
     * already held here.
     */
    var schoolId = ""
    var classId = ""

    //时间
    private var mPopupViewTime: BasePopupView? = null
    private var mPopupTime: DropDownPopup? = null
    private var mDataListTime = ArrayList<TextItem>()
    /**
     * Passed to DropDownPopup as the preselected position when the popup is built; -1 until the
     * user picks an option.
     */
    private var mSelectedIndexTime = -1 // 初始化为-1表示无选项被选中
    private var mSelectedTextTime: String? = "" // 保存选中的文本
    /**
     * Holds the chosen option code, "0" to "4"; it is parsed with toInt for the request, and an
     * empty value before any choice is sent as 0, the same as the all option.
     */
    private var mSelectCodeTime: String = ""

    //学科
    private var mPopupViewSubject: BasePopupView? = null
    private var mPopupSubject: DropDownPopup? = null
    private var mDataListSubject = ArrayList<TextItem>()
    private var mSelectedIndexSubject = -1 // 初始化为-1表示无选项被选中
    private var mSelectedTextSubject: String? = "" // 保存选中的文本
    /**
     * Empty both before any choice and after picking the all entry at position 0.
     */
    private var mSelectCodeSubject: String = ""
    override fun initView() {
        CLgUtil.d("initView")
        super.initView()
        setTitle("作业记录")

        // The subject popup only starts its fetch here; initSearchItems then sets the labels and
        // click listeners after both popup setups have run.
        initPopupViewSubject()
        initPopupViewTime()
        //筛选部分
        initSearchItems()
        initRecycleView()
        initCallBack()
    }

    private fun initPopupViewTime() {
        CLgUtil.d("initPopupViewTime")
        mDataListTime.clear()
        // 时间筛选选项
        mDataListTime.add(TextItem("全 部", "0", false))
        mDataListTime.add(TextItem("近七天", "1", false))
        mDataListTime.add(TextItem("近一月", "2", false))
        mDataListTime.add(TextItem("近三月", "3", false))
        mDataListTime.add(TextItem("近一年", "4", false))
        CLgUtil.d("width ${mBinding.llytSearchViewTime.width}")
        CLgUtil.d("width ${mBinding.llytSearchViewSubject.width}")
        // Each popup is half the screen width less px(36f); if px(36f) gave 108 on a 1080-wide
        // screen, the popup would be 486 wide.
        mPopupTime = DropDownPopup(
            requireActivity(), mDataListTime, mSelectedIndexTime,
            (ScreenUtils.getScreenWidth() - px(36f)) / 2,
            object : DropDownPopup.OnItemSelectedListener {
                override fun onItemSelected(position: Int, text: String, code: String) {
                    mSelectedIndexTime = position
                    mSelectedTextTime = text ?: ""
                    mSelectCodeTime = code ?: ""
                    var str = ""
                    if (mSelectedTextTime != "" && mSelectCodeTime != "") {
                        str = mSelectedTextTime ?: ""
                    } else {
                        str = "时间"
                    }
                    mBinding.tvSearchViewTime.text = str

                    // Only this second label assignment is what stays visible: picking the all
                    // option, code "0", puts the placeholder label back, and any other option
                    // shows its own text.
                    if (mSelectedTextTime != "" && mSelectCodeTime != "0") {
                        str = mSelectedTextTime ?: ""
                    } else {
                        str = "时间"
                    }
                    mBinding.tvSearchViewTime.text = str
                    // A new filter always reloads from page 1 rather than appending to the current
                    // rows.
                    onRefreshListData()
                    // The arrow goes back to pointing down once a choice closes the popup.
                    var drawable =
                        resources.getDrawable(R.drawable.img_arrow_down)
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    mBinding.tvSearchViewTime.setCompoundDrawables(
                        null,
                        null,
                        drawable,
                        null
                    ) // 设置右侧图标
                }
            }
        )
        CLgUtil.d("mPopupViewTime")

        // Anchored under the time filter view in view mode with no shadow and a px(4f) vertical
        // offset; onDismiss restores the down arrow however the popup closes.
        mPopupViewTime = XPopup.Builder(requireActivity())
            .dismissOnBackPressed(true) // 点击返回键是否取消显示
            .dismissOnTouchOutside(true) // 点击外部是否取消显示
            .setPopupCallback(object : XPopupCallback {
                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    val drawable =
                        resources.getDrawable(R.drawable.img_arrow_down)
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    mBinding.tvSearchViewTime.setCompoundDrawables(null, null, drawable, null)
                }

                override fun beforeDismiss(popupView: BasePopupView?) {

                }

                // Dismisses the popup itself and returns false from the back callback.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    mPopupViewTime?.dismiss()
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                }

                override fun onCreated(popupView: BasePopupView?) {

                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun onClickOutside(popupView: BasePopupView?) {

                }

            })
            .atView(mBinding.llytSearchViewTime)
            .isViewMode(true)
            .hasShadowBg(false)
            .offsetY(px(4f))
            .asCustom(mPopupTime)
    }

    /**
     * Resets currentPage to 1 before the request, so showListData, which checks
     * mViewModel.isRefresh(), can clear the old rows; a time code of "3" is sent as 3, and an
     * empty one as 0.
     */
    private fun onRefreshListData() {
        schoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        classId = SpCacheUtil.decodeString("CLASS_ID") ?: ""
        mViewModel.currentPage = 1
        mBinding.viewLayout.switchLayout("loading_content")
        mSubject = mSelectCodeSubject
        mViewModel.getCardRecordList(
            schoolId,
            classId,
            mSubject,
            if (mSelectCodeTime.isEmpty()) 0 else mSelectCodeTime.toInt()
        )
    }

    /**
     * 初始化筛选数据
     */
    private fun initPopupViewSubject() {
        // Subjects are requested only when both cached IDs are non-empty; the observers below are
        // still registered, so a later fetch started by the status layout retry also fills the
        // popup.
        mDataListSubject.clear()
        schoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        classId = SpCacheUtil.decodeString("CLASS_ID") ?: ""
        if (schoolId.isNotEmpty()) {
            if (classId.isNotEmpty()) {
                //获取学科数据
                mBookViewModel.getSubjectBookList(schoolId, classId)
            } else {
                showToast("学校班级信息获取失败")
            }
        } else {
            showToast("学校班级信息获取失败")
        }
        // Each emission rebuilds the options with an all entry with an empty code at position 0,
        // followed by one entry per subject; two subjects give three options. A new popup is
        // created for every emission.
        observerKt(mBookViewModel.mSubjectBookList) {
            mDataListSubject.clear()
            it?.let {
                mDataListSubject.add(TextItem("全部", "", false))
                for (t in it) {
                    mDataListSubject.add(TextItem(t.name.toString(), t.code.toString(), false))
                }
                createPopup()
            }
        }
        // A failed subject fetch closes the progress dialog and shows the error text.
        observerKt(mBookViewModel.mSubjectBookListFail) {
            dismissProgressDialog()
            showToast(it)
        }
    }

    /**
     * 创建筛选弹窗
     */
    private fun createPopup() {
        // 创建弹窗
        mPopupSubject = DropDownPopup(
            requireActivity(), mDataListSubject, mSelectedIndexSubject,
            (ScreenUtils.getScreenWidth() - px(36f)) / 2,
            object : DropDownPopup.OnItemSelectedListener {
                override fun onItemSelected(position: Int, text: String, code: String) {
                    var str = ""
                    // Position 0 is the all entry, so the text and code are cleared, the label
                    // falls back to the subject placeholder and the request carries no subject
                    // code.
                    if (position == 0) {
                        mSelectedIndexSubject = position
                        mSelectedTextSubject = ""
                        mSelectCodeSubject = ""

                        if (mSelectedTextSubject != "" && mSelectCodeSubject != "") {
                            str = mSelectedTextSubject ?: ""
                        } else {
                            str = "学科"
                        }
                        mBinding.tvSearchViewSubject.text = str
                    } else {
                        // Any other position keeps the chosen text and code, and the label shows
                        // that text.
                        mSelectedIndexSubject = position
                        mSelectedTextSubject = text ?: ""
                        mSelectCodeSubject = code ?: ""

                        if (mSelectedTextSubject != "" && mSelectCodeSubject != "") {
                            str = mSelectedTextSubject ?: ""
                        } else {
                            str = "学科"
                        }
                        mBinding.tvSearchViewSubject.text = str
                    }
                    onRefreshListData()
                    var drawable =
                        resources.getDrawable(R.drawable.img_arrow_down)
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    mBinding.tvSearchViewSubject.setCompoundDrawables(
                        null,
                        null,
                        drawable,
                        null
                    ) // 设置右侧图标
                }
            }
        )

        // Mirrors the time popup, anchored under the subject filter view; its onDismiss restores
        // the down arrow.
        mPopupViewSubject = XPopup.Builder(requireActivity())
            .atView(mBinding.llytSearchViewSubject)
            .dismissOnBackPressed(true) // 点击返回键是否取消显示
            .dismissOnTouchOutside(true) // 点击外部是否取消显示
            .setPopupCallback(object : XPopupCallback {
                override fun beforeShow(popupView: BasePopupView?) {
                }

                override fun onShow(popupView: BasePopupView?) {
                }

                override fun onDismiss(popupView: BasePopupView?) {
                    CLgUtil.d("dismiss ")
                    var drawable =
                        resources.getDrawable(R.drawable.img_arrow_down)
                    drawable.setBounds(
                        0,
                        0,
                        drawable.intrinsicWidth,
                        drawable.intrinsicHeight
                    )
                    mBinding.tvSearchViewSubject.setCompoundDrawables(null, null, drawable, null)
                }

                override fun beforeDismiss(popupView: BasePopupView?) {

                }

                // Dismisses the popup itself and returns false from the back callback.
                override fun onBackPressed(popupView: BasePopupView?): Boolean {
                    mPopupViewSubject?.dismiss()
                    return false
                }

                override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {

                }

                override fun onCreated(popupView: BasePopupView?) {

                }

                override fun onDrag(
                    popupView: BasePopupView?,
                    value: Int,
                    percent: Float,
                    upOrLeft: Boolean
                ) {

                }

                override fun onClickOutside(popupView: BasePopupView?) {

                }

            })
            .isViewMode(true)
            .hasShadowBg(false)
            .offsetY(px(4f))
            .asCustom(mPopupSubject)

    }

    /**
     * 初始化筛选组件
     */
    private fun initSearchItems() {
        // Labels show the placeholders until something is selected; at this point the selection
        // fields still hold their initial values.
        val str = if (mSelectedTextSubject != "" && mSelectCodeSubject != "") {
            mSelectedTextSubject ?: ""
        } else {
            "学科"
        }
        mBinding.tvSearchViewSubject.text = str
        mBinding.tvSearchViewTime.text = if (mSelectedTextTime == "") "时间" else mSelectedTextTime
        // setCompoundDrawables draws with the drawable's bounds, so both arrows are bounded to
        // their intrinsic size first.
        val imgUp =
            resources.getDrawable(R.drawable.img_arrow_up)
        imgUp.setBounds(
            0,
            0,
            imgUp.intrinsicWidth,
            imgUp.intrinsicHeight
        ) // 设置图片的边界
        val imgDown =
            resources.getDrawable(R.drawable.img_arrow_down)
        imgDown.setBounds(
            0,
            0,
            imgDown.intrinsicWidth,
            imgDown.intrinsicHeight
        ) // 设置图片的边界
        // The safe call does nothing until createPopup has built the subject popup; the up arrow
        // is set whenever the filter view is tapped.
        mBinding.llytSearchViewSubject.setOnClickListener {
            mPopupViewSubject?.show()
            mBinding.tvSearchViewSubject.setCompoundDrawables(null, null, imgUp, null) // 设置右侧图标
        }
        mBinding.llytSearchViewTime.setOnClickListener {
            CLgUtil.d("时间$mPopupViewTime")
            mPopupViewTime?.show()
            mBinding.tvSearchViewTime.setCompoundDrawables(null, null, imgUp, null) // 设置右侧图标
        }

        // The safe calls attach a dismiss listener only to popups that exist at this moment.
        mPopupSubject?.setOnDismissListener(object : DropDownPopup.OnDismissListener {
            override fun onDismiss() {
                mBinding.tvSearchViewSubject.setCompoundDrawables(
                    null,
                    null,
                    imgDown,
                    null
                ) // 设置右侧图标
            }
        })
        mPopupTime?.setOnDismissListener(object : DropDownPopup.OnDismissListener {
            override fun onDismiss() {
                mBinding.tvSearchViewTime.setCompoundDrawables(
                    null,
                    null,
                    imgDown,
                    null
                ) // 设置右侧图标
            }
        })
    }

    /**
     * 初始化列表
     */
    private fun initRecycleView() {
        // The adapter is given mDataList, so the list and the adapter always hold the same rows.
        mItemAdapter = UploadCardRecordAdapter(requireContext()).apply {
            setData(mDataList)
        }
        mBinding.recyclerView.adapter = mItemAdapter
        // A tapped record is copied into a BookChapterBean with its book, chapter, subject and
        // creation time, sent as JSON under "data" to the detail destination.
        mItemAdapter?.setOnClick {
            val bundle = Bundle()
            bundle.putString(
                "data",
                GsonUtils.toJson(
                    BookChapterBean(
                        it.bookId, it.bookName,
                        it.chapterCode, it.chapterName,
                        it.subjectCode, it.subjectName,
                        it.timeCreate
                    )
                )
            )
            this.navigate(
                R.id.navigation_card_record_detail, bundle
            )
        }
        // Tapping the status layout retries: it re-reads the cached IDs, reloads page 1 with the
        // current filters, and also refetches subjects when the subject list is still empty.
        mBinding.viewLayout.setLayoutClickListener(object :
            StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String) {
                schoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
                classId = SpCacheUtil.decodeString("CLASS_ID") ?: ""
                if (schoolId.isNotEmpty()) {
                    if (classId.isNotEmpty()) {
                        mViewModel.currentPage = 1
                        mBinding.viewLayout.switchLayout("loading_content")
                        mViewModel.getCardRecordList(
                            schoolId,
                            classId,
                            mSubject,
                            if (mSelectCodeTime.isEmpty()) 0 else mSelectCodeTime.toInt()
                        )
                        if (mDataListSubject.isEmpty()) {
                            //获取学科数据
                            mBookViewModel.getSubjectBookList(schoolId, classId)
                        }
                    } else {
                        showToast("学校班级信息获取失败")
                    }
                } else {
                    showToast("学校班级信息获取失败")
                }
            }

        })
        // Pull-to-refresh starts again from page 1; load-more keeps currentPage, which
        // showListData advanced after the last non-empty page.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.currentPage = 1
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.getCardRecordList(
                    schoolId, classId, mSubject,
                    if (mSelectCodeTime.isNotEmpty()) {
                        mSelectCodeTime.toInt()
                    } else {
                        0
                    }
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                mViewModel.getCardRecordList(
                    schoolId, classId, mSubject,
                    if (mSelectCodeTime.isNotEmpty()) {
                        mSelectCodeTime.toInt()
                    } else {
                        0
                    }
                )
            }

        })
    }

    /**
     * Fires the first page request and then registers the observers for list data and list
     * failure.
     */
    override fun initData() {
        CLgUtil.d("initData")
        onRefreshListData()
        //列表数据
        observerKt(mViewModel.mList) {
            showListData(it)
        }
        observerKt(mViewModel.mListFail) {
            showError(it)
        }

    }

    /**
     * 显示列表数据
     */
    private fun showListData(it: List<UploadCardRecordBean>) {
        CLgUtil.d("showListData ")
        // On a refresh result the old rows are dropped before the new page is added, and the
        // refresh indicator is finished.
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh(true)
        }
        // Finishes load-more after a 300 ms delay; the no-more-data flag from the view model stops
        // further load-more.
        mBinding.refreshLayout.finishLoadMore(300, true, mViewModel.isNoMoreData())
        if (it.isNotEmpty()) {
            // Only a non-empty page advances the page counter, so after page 1 returns 10 rows the
            // next load-more asks for page 2; an empty page leaves it unchanged.
            mViewModel.currentPage++
            CLgUtil.d("数据" + it.size)
            mDataList.addAll(it)
            mItemAdapter?.notifyDataSetChanged()
        }
        // The empty layout is chosen by the view model's total count rather than by the rows in
        // this page.
        if (mViewModel.totalCount == 0) {
            CLgUtil.d("空列表")
            mBinding.viewLayout.switchLayout("empty_content")
        } else {
            CLgUtil.d("显示列表")
            mBinding.viewLayout.showDefaultContent()
        }
    }

    /**
     * 请求异常
     */
    private fun showError(it: String) {
        // Both refresh and load-more indicators are finished because either kind of request can
        // fail.
        CLgUtil.d("showError $it")
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
        }
        // With no rows left the error layout is shown and its tap triggers the retry in
        // initRecycleView; with rows present they stay visible and only a toast shows the message.
        if (mItemAdapter?.itemCount!! == 0) {
            //当前列表没数据就提示异常页面
            CLgUtil.d("异常画面")
            mBinding.viewLayout.switchLayout("error_content")
        } else {
            showToast(it)
        }
    }

    override fun contentViewId(): Int = R.layout.fragment_upload_card_record

    /**
     * Dismisses both popups when the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        mPopupViewSubject?.dismiss()
        mPopupViewTime?.dismiss()
    }

    private fun initCallBack() {
    }

}

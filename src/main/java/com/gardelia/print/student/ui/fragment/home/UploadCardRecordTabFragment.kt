/*
 * Shows one subject's upload-card records as a paged, pull-to-refresh list inside a status layout.
 * The subject code comes from the fragment arguments set by newInstance. initData reads the school
 * and class ids from cache, requests the first page and observes the view model's list and failure
 * streams. Each response goes to showListData or showError, which use the view model's refresh
 * state to decide whether to clear mDataList before appending, and which switch the status layout
 * between loading, empty, error and content views. The adapter and listeners are rebuilt in
 * onResume over the same mDataList, so rows already loaded survive the rebuild.
 */
package com.gardelia.print.student.ui.fragment.home

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.UploadCardRecordBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentUploadCardRecordBinding
import com.gardelia.print.student.ui.adapter.itemadapter.UploadCardRecordAdapter
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.viewmodel.CardRecordViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

/**
 * 上传记录分科查询fragment
 */
@AndroidEntryPoint(BaseFragment::class)
class UploadCardRecordTabFragment : Hilt_UploadCardRecordTabFragment() {


    companion object {
        /**
         * Stores the subject code under the "subject" key, which initView reads back into
         * mSubject.
         */
        fun newInstance(subjectCode: String) =
            UploadCardRecordTabFragment().apply {
                val bundle = Bundle()
                bundle.putString("subject", subjectCode)
                arguments = bundle
            }
    }

    /**
     * Assigned in bindView; being lateinit, reading it before bindView throws.
     */
    private lateinit var mBinding: FragmentUploadCardRecordBinding

    override fun rootViewId(): Int = R.layout.fragment_upload_card_record
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentUploadCardRecordBinding.bind(view)
        return mBinding
    }

    /**
     * 共享的数据
     */
    val mUserInfo: UserInfoViewModel by activityViewModels()

    /**
     * 独立的数据
     */
    val mViewModel: CardRecordViewModel by viewModels()


    /**
     * Nullable because it exists only after the first onResume, so callbacks reach it through safe
     * calls.
     */
    private var mItemAdapter: UploadCardRecordAdapter? = null // 声明为成员变量

    /**
     * One backing list is handed to every adapter created in onResume, so appended pages stay
     * visible across resumes.
     */
    private val mDataList: ArrayList<UploadCardRecordBean> = ArrayList()

    var mSubject = ""
    var schoolId = ""
    var classId = ""


    override fun initView() {
        CLgUtil.d("initView")
        // Missing arguments or a missing key both yield an empty subject.
        mSubject = arguments?.getString("subject", "") ?: ""
        mBinding.llytFilter.visibility = View.GONE

        initCallBack()

    }

    /**
     *  显示页面的时候 更新RecycleView
     */
    override fun onResume() {
        super.onResume()
        initRecycleView()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun initRecycleView() {
        // A new adapter is created on each resume, pointed at the existing mDataList.
        mItemAdapter = UploadCardRecordAdapter(this.requireContext()).apply {
            this.setData(mDataList)
        }
        mBinding.recyclerView.adapter = mItemAdapter//Adapter赋值


        // Serialises the clicked record to JSON under "data" for the detail destination.
        mItemAdapter?.setOnClick {
            val bundle = Bundle()
            bundle.putString("data", GsonUtils.toJson(it))
            navigate(R.id.navigation_card_record_detailb, bundle)

        }

        mBinding.viewLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            // Retrying from a status view resets to page 1 and shows the loading view before
            // requesting.
            override fun OnLayoutClick(view: View, status: String) {
                mViewModel.currentPage = 1
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.getCardRecordList(schoolId, classId,mSubject,0)
            }

        })


        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.currentPage = 1
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.getCardRecordList(schoolId, classId,mSubject,0)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Load-more leaves currentPage unchanged here; showListData advances it after each
                // non-empty page.
                mViewModel.getCardRecordList(schoolId, classId,mSubject,0)
            }
        })
    }

    /**
     * 初始化数据
     */
    override fun initData() {
        CLgUtil.d("initData")

        // An empty card number only shows a toast; loading still goes ahead.
        val mCardNo = SpCacheUtil.decodeString("CARD_NUM") ?: ""
        CLgUtil.d("mCardNo$mCardNo")
        if (mCardNo.isEmpty()) {
            showToast("卡号为空")
        }

        schoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        classId = SpCacheUtil.decodeString("CLASS_ID") ?: ""

        // Both ids are required; if either is empty, no request is made and only a toast is shown.
        if (schoolId.isNotEmpty() && classId.isNotEmpty()) {
            mViewModel.currentPage = 1
            mBinding.viewLayout.switchLayout("loading_content")
            mViewModel.getCardRecordList(schoolId, classId,mSubject,0)
        } else {
            showToast("学校班级信息获取失败")
        }


        /**
         * 获取列表数据
         */
        observerKt(mViewModel.mList) {
            showListData(it)
        }
        observerKt(mViewModel.mListFail) {
            showError(it)
        }

    }
    private fun showListData(it: List<UploadCardRecordBean>) {
        CLgUtil.d("showListData ")

        // On a refresh, old rows are dropped first, so page 1 replaces the list instead of
        // extending it.
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mBinding.refreshLayout.finishRefresh(true)
        }
        // Finishes load-more after 300 ms and passes along whether the view model reports no more
        // data.
        mBinding.refreshLayout.finishLoadMore(300, true, mViewModel.isNoMoreData())
        if (it.isNotEmpty()) {
            // The page advances only when rows arrive; for example, a non-empty response at
            // currentPage 2 moves it to 3.
            mViewModel.currentPage++
            CLgUtil.d("数据${it.size}")
            mDataList.addAll(it)//每次都加入列表中
            mItemAdapter?.notifyDataSetChanged()
        }
        // The empty view depends on the view model's totalCount, not on the size of mDataList.
        if (mViewModel.totalCount == 0) {
            CLgUtil.d("空列表")
            mBinding.viewLayout.switchLayout("empty_content")

        } else {
            CLgUtil.d("显示列表")
            mBinding.viewLayout.showDefaultContent()
        }

    }


    private fun showError(it: String) {
        CLgUtil.d("showError $it")
        // Both finish calls are made because the failed request may have been either a refresh or
        // a load-more.
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
        }
        // If rows are already shown, the error appears only as a toast; with no rows, the full
        // error view replaces the list.
        if (mItemAdapter != null && mItemAdapter!!.itemCount > 0) {
            showToast(it)
        } else {
            // 异常画面
            CLgUtil.d("异常画面")
            mBinding.viewLayout.switchLayout("error_content")
        }
    }

    /**
     * 初始化相关回调
     */
    private fun initCallBack() {

    }


}

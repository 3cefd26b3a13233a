/*
 * Loads and shows a card's pay records in a paged list with pull-to-refresh, load-more and a
 * status layout that switches between loading, empty, error and content views. initView builds the
 * adapter over mDataList and wires the retry and refresh listeners. initData requests page 1 and
 * routes the view model's results to showListData and its failures to showError. Any full reload
 * sets currentPage to 1, while load-more keeps the page number that showListData advances after
 * each non-empty batch.
 */
package com.gardelia.print.student.ui.fragment.home

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.PayRecordBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentPayRecordBinding
import com.gardelia.print.student.ui.adapter.itemadapter.PayRecordAdapter
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.viewmodel.PayRecordViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class CardPayRecordFragment : Hilt_CardPayRecordFragment() {
    /**
     * Assigned in bindContentView, so no view access may happen before that call.
     */
    private lateinit var mBinding: FragmentPayRecordBinding
    val mUserInfo: UserInfoViewModel by activityViewModels()  //可以获取到用户信息
    private val mViewModel: PayRecordViewModel by viewModels()
    private var mItemAdapter: PayRecordAdapter? = null
    /**
     * The list the adapter renders; it is cleared or appended here and then followed by
     * notifyDataSetChanged so the adapter stays in step.
     */
    private val mDataList = ArrayList<PayRecordBean>()
    override fun contentViewId(): Int {
        return R.layout.fragment_pay_record
    }

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentPayRecordBinding.bind(contentView)
        return mBinding
    }


    override fun initView() {
        CLgUtil.d("initView")
        super.initView()
        setTitle("充值记录")
        initRecycleView()
        initCallBack()
    }

    private fun initRecycleView() {
        mItemAdapter = PayRecordAdapter(requireContext()).apply {
            setData(mDataList)
        }
        mBinding.recyclerView.adapter = mItemAdapter
        mBinding.viewLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener{
            // Retry from the status layout restarts at page 1 and shows the loading view, just as
            // a pull-to-refresh does.
            override fun OnLayoutClick(view: View, status: String) {
                mViewModel.currentPage=1
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.getPayRecord(mUserInfo.mPersonInfo.mCardNum.toString())
            }

        })
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener{
            // Load-more leaves currentPage alone, so it asks for the page after the last non-empty
            // batch.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // These listeners take the card number from the shared user info view model, while
                // initData reads it from SpCacheUtil.
                mViewModel.getPayRecord(mUserInfo.mPersonInfo.mCardNum.toString())
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.currentPage=1
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.getPayRecord(mUserInfo.mPersonInfo.mCardNum.toString())
            }

        })

    }


    override fun initData() {
        CLgUtil.d("initData")
        // A missing cached value becomes an empty string, which only raises a toast; the request
        // still goes out with it.
        val mCardNo = SpCacheUtil.decodeString("CARD_NUM") ?: ""
        CLgUtil.d("mCardNo$mCardNo")
        if (mCardNo.isEmpty()) {
            showToast("卡号为空")
        }
        mViewModel.currentPage=1
        mBinding.viewLayout.switchLayout("loading_content")
        mViewModel.getPayRecord(mCardNo)
        observerKt(mViewModel.mList, ::showListData)
        observerKt(mViewModel.mListFail, ::showError)

    }


    /**
     * Example: page 1 returns 10 rows, so currentPage becomes 2 and the list holds 10; a later
     * empty batch leaves both unchanged.
     */
    private fun showListData(it: List<PayRecordBean>) {
        CLgUtil.d("showListData ")
        if (mViewModel.isRefresh) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh(true)
        }
        // Ends load-more after a 300 ms delay, marking success and passing the view model's
        // no-more-data flag.
        mBinding.refreshLayout.finishLoadMore(300, true, mViewModel.isNoMoreData)

        if (it.isNotEmpty()) {
            mViewModel.currentPage += 1
            CLgUtil.d("数据" + it.size)
            mDataList.addAll(it)
            mItemAdapter?.notifyDataSetChanged()
        }


        // The empty view depends on totalCount, not on this batch, so an empty later page keeps
        // the existing rows visible.
        if (mViewModel.totalCount==0){ //真实数据为0
            CLgUtil.d("空列表")
            mBinding.viewLayout.switchLayout("empty_content")
        }else{
            CLgUtil.d("显示列表")
            mBinding.viewLayout.showDefaultContent()
        }


    }

    /**
     * On a failed refresh the old rows are dropped; the error view appears only when no rows
     * remain, otherwise the message is shown as a toast over the kept list.
     */
    private fun showError(it: String) {
        CLgUtil.d("showError $it")
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        if (mViewModel.isRefresh) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
        }
        if (mItemAdapter?.itemCount!! == 0) {
            CLgUtil.d("异常画面")
            mBinding.viewLayout.switchLayout("error_content")
        }else{
            showToast(it)
        }
    }

    /**
     * Called from initView after the list is set up; it registers nothing.
     */
    private fun initCallBack() {
    }



}

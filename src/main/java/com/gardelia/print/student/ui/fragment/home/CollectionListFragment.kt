/*
 * Shows a paged, pull-to-refresh list of collected items for one subject code. From each row the
 * user can preview the file, remove it from the collection, or share its URL by WeChat, QQ or
 * clipboard. Page loads go through CollectViewModel.getCollectionList and start again at
 * currentPage 1 on resume, on refresh or on a status-layout click. Results come back through the
 * observers registered in initData, which rewrite mDataList, the list handed to the adapter.
 * Uncollect and share actions store the affected row in collectPosition, mSharePos and mShareUrl.
 * The observers in initCallBack later read those fields to remove the row, or to mark it printed
 * and copy its URL.
 */
package com.gardelia.print.student.ui.fragment.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ThreadUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.CollectionBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentCollectionBinding
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.adapter.itemadapter.CollectionAdapter
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.dialog.ShareDialog
import com.gardelia.print.student.ui.viewmodel.CollectViewModel
import com.gardelia.print.student.ui.viewmodel.user.PdfCreateViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.wxapi.WechatShareUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CollectionListFragment : Hilt_CollectionListFragment() {

    companion object {

        /**
         * Stores subjectCode under the "subject" key, which initView reads back with "" as the
         * fallback.
         */
        fun newInstance(subjectCode: String): CollectionListFragment {
            val fragment = CollectionListFragment()
            val bundle = Bundle()
            bundle.putString("subject", subjectCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: FragmentCollectionBinding
    private var mItemAdapter: CollectionAdapter? = null
    internal val mPdfCreateViewModel: PdfCreateViewModel by viewModels()
    private val mViewModel: CollectViewModel by viewModels()
    /**
     * This same list object is passed to the adapter in initRecycleView, and every change to it
     * here is followed by a notify call so the RecyclerView redraws.
     */
    private val mDataList = ArrayList<CollectionBean>()
    /**
     * While this stays empty, no list request is made, because each getCollectionList call in this
     * class is guarded by isNotEmpty.
     */
    private var mSchoolId = ""

    private var isPrint = ""

    private var subjectCode = ""        //科目code

    /**
     * Row index of the pending uncollect request; it stays -1 until clickCollect sets it, and the
     * mCollectState observer removes that row.
     */
    private var collectPosition = -1
    /**
     * mSharePos and mShareUrl are written by the share callbacks and read by the
     * mUpdatePrintStatus observer to mark the row and fill the clipboard.
     */
    var mSharePos = 0
    var mShareUrl = ""
    val mUserInfo: UserInfoViewModel by activityViewModels()

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentCollectionBinding.bind(view)
        return mBinding
    }

    override fun rootViewId(): Int {
        return R.layout.fragment_collection
    }

    override fun initView() {
        CLgUtil.d("initView")
        initRecycleView()
        // Read from the activity-scoped UserInfoViewModel, so it holds whatever person info the
        // activity has when the view is set up.
        mSchoolId = mUserInfo.mPersonInfo.schoolId.orEmpty()
        if (mSchoolId.isEmpty()) {
            showToast("学校id为空!")
        }

        subjectCode = arguments?.getString("subject", "") ?: ""

        initCallBack()
        // Compared with == true, so only a true value from the cache shows the hint.
        mBinding.tvHint.visibility =
            if (SpCacheUtil.decodeBoolean("DOWNLOAD_PDF") == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    private fun initCallBack() {
        observerKt(mViewModel.mCollectState) {
            dismissProgressDialog()
            showToast(it)
            try {
                // removeAt throws if collectPosition is -1 or no longer inside the list; the catch
                // prints the trace and skips the notify and the empty-state check.
                mDataList.removeAt(collectPosition)
                mItemAdapter?.notifyDataSetChanged()
                // Removing the last row switches to the empty layout without reloading.
                if (mDataList.isEmpty()) {
                    mBinding.viewLayout.switchLayout("empty_content")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        observerKt(mViewModel.mCollectStateFail) {
            dismissProgressDialog()
            showToast(it)
        }

        // 打印状态更新成功：复制链接并标记为已分享
        observerKt(mPdfCreateViewModel.mUpdatePrintStatus) {
            dismissProgressDialog()
            // The clipboard receives mShareUrl for every success value, before the branch below;
            // only values other than 1 and 2 also show the toast with the URL.
            val systemService =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val data = ClipData.newPlainText("text", mShareUrl)
            systemService?.setPrimaryClip(data)
            when (it) {
                1 -> {
                }
                2 -> // QQ 分享成功后延时再标记一次
                    ThreadUtils.runOnUiThreadDelayed({
                        // Bounds are checked again when the delayed block runs, because the list
                        // may have been refreshed or shortened during the 1200 ms.
                        if (mDataList.isNotEmpty() && mSharePos < mDataList.size) {
                            mDataList[mSharePos].isPrint = 1
                            mItemAdapter?.notifyItemChanged(mSharePos)
                        }
                    }, 1200)
                else -> showToast("已复制到剪贴板 $mShareUrl")
            }

            // Marks the shared row as printed at once, and value 2 repeats this later. Example:
            // sharing row 3 of a 10-row list sets mDataList[3].isPrint to 1 and redraws only that
            // row.
            if (mDataList.isNotEmpty() && mSharePos < mDataList.size) {
                mDataList[mSharePos].isPrint = 1
                mItemAdapter?.notifyItemChanged(mSharePos)
            }
        }
        observerKt(mPdfCreateViewModel.mUpdatePrintStatusFail) {
            dismissProgressDialog()
            showToast(it)
        }
    }

    private fun initRecycleView() {
        mItemAdapter = CollectionAdapter(requireContext()).apply {
            setData(mDataList)
        }
        mBinding.recyclerView.adapter = mItemAdapter
        mItemAdapter?.setOnItemClickListener(object : CollectionAdapter.OnItemClickListener {
            override fun onItemClick(mData: CollectionBean) {
            }

            // Opens the preview destination with the title, URL and id, and passes the same source
            // constant 7 that the share calls give to updatePrintStatus.
            override fun clickPreView(index: Int, mData: CollectionBean) {
                if (mData.httpUrl.isNullOrEmpty()) {
                    showToast("没有文件地址")
                    return
                }
                val bundle = Bundle()
                bundle.putString("name", mData.title)
                bundle.putString("url", mData.httpUrl)
                bundle.putString("id", mData.id)
                bundle.putInt("source", 7)
                navigate(R.id.navigation_pdf_previe, bundle)
            }

            // Only records the index and starts the request; the mCollectState observer removes
            // the row later, and both result observers dismiss the progress dialog.
            override fun clickCollect(index: Int, mData: CollectionBean) {
                showProgressDialog()
                collectPosition = index
                mViewModel.cancelCollectTask(mData.id)
            }

            override fun share(index: Int, mData: CollectionBean) {
                if (mData.httpUrl.isNullOrEmpty()) {
                    showToast("文件地址不存在")
                    return
                }
                ShareDialog(requireContext())
                    .setListener(object : ShareDialog.OnShareSelectListener {
                        override fun onShareWechat() {
                            // The print status is only updated when the WeChat share call reports
                            // success; the result observer reads mSharePos and mShareUrl, so they
                            // must be assigned before the response is delivered on the main thread.
                            if (WechatShareUtils.shareText(requireContext(), mData.httpUrl.toString())) {
                                mPdfCreateViewModel.updatePrintStatus(
                                    SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                    SpCacheUtil.decodeString("CLASS_ID") ?: "",
                                    mData.id,
                                    7,
                                    1
                                )
                                showProgressDialog()
                                mSharePos = index
                                mShareUrl = mData.httpUrl.toString()
                            }
                        }

                        // Position and URL are set before the QQ call, because onComplete triggers
                        // updatePrintStatus and its success observer reads both fields.
                        override fun onShareQQ() {
                            mSharePos = index
                            mShareUrl = mData.httpUrl.toString()
                            (requireActivity() as MainActivity).shareToqq(
                                mShareUrl,
                                mData.title,
                                object : IUiListener {
                                    override fun onComplete(p0: Any?) {
                                        CLgUtil.d("分享成功 $p0")
                                        mPdfCreateViewModel.updatePrintStatus(
                                            SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                            SpCacheUtil.decodeString("CLASS_ID") ?: "",
                                            mData.id,
                                            7,
                                            2
                                        )
                                        showProgressDialog()
                                    }

                                    override fun onError(p0: UiError?) {
                                        CLgUtil.d("出错 $p0")
                                        p0?.errorMessage?.let { showToast(it) }
                                    }

                                    override fun onCancel() {
                                        CLgUtil.d("取消 ")
                                    }

                                    override fun onWarning(p0: Int) {
                                        CLgUtil.d("警告 $p0")
                                    }
                                })
                        }

                        // This path sends the status update without any prior share step; the
                        // clipboard copy itself happens in the mUpdatePrintStatus observer once
                        // the update succeeds.
                        override fun onShareCopy() {
                            showProgressDialog()
                            mPdfCreateViewModel.updatePrintStatus(
                                SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                SpCacheUtil.decodeString("CLASS_ID") ?: "",
                                mData.id,
                                7,
                                3
                            )
                            mSharePos = index
                            mShareUrl = mData.httpUrl.toString()
                        }
                    })
                    .show()
            }
        })
        mBinding.viewLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String?) {
                // Retrying from the empty or error screen starts over at page 1 with the same
                // school id, print filter and subject code.
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.currentPage = 1
                if (mSchoolId.isNotEmpty()) {
                    mViewModel.getCollectionList(mSchoolId, isPrint, subjectCode)
                }
            }
        })
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Keeps currentPage as showListData last advanced it, so the request asks for the page
            // after the rows already shown.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mSchoolId.isNotEmpty()) {
                    mViewModel.getCollectionList(mSchoolId, isPrint, subjectCode)
                }
            }

            // Resetting to page 1 makes isRefresh decide, in showListData or showError, whether
            // the current rows are cleared.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.currentPage = 1
                if (mSchoolId.isNotEmpty()) {
                    mViewModel.getCollectionList(mSchoolId, isPrint, subjectCode)
                }
            }
        })
    }

    override fun initData() {
        CLgUtil.d("initData")

        observerKt(mViewModel.mList) {
            showListData(it)
        }
        observerKt(mViewModel.mListFail) {
            showError(it)
        }
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including the return from the preview screen, starts again at page 1 and
        // shows the loading layout while the request runs.
        mViewModel.currentPage = 1
        if (mSchoolId.isNotEmpty()) {
            mBinding.viewLayout.switchLayout("loading_content")
            mViewModel.getCollectionList(mSchoolId, isPrint, subjectCode)
        }
    }

    private fun showListData(it: List<CollectionBean>) {
        CLgUtil.d("showListData ")
        // On a refresh result the old rows are dropped before the new page is appended, so pages
        // are not duplicated.
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh(true)
        }
        // isNoMoreData tells the refresh layout whether to stop offering load-more after the 300
        // ms animation.
        mBinding.refreshLayout.finishLoadMore(300, true, mViewModel.isNoMoreData())
        if (it.isNotEmpty()) {
            // The page only advances when rows arrive. Example: a refresh returns 10 items, so the
            // list is cleared, 10 rows are added and currentPage becomes 2; an empty page leaves
            // currentPage unchanged.
            mViewModel.currentPage++
            CLgUtil.d("数据" + it.size)
            mDataList.addAll(it)
            mItemAdapter?.notifyDataSetChanged()
        }
        // The empty layout is chosen from the view model's totalCount rather than from the size of
        // mDataList.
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
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        // A failed refresh clears the old rows, so the check below sees an empty adapter.
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
        }
        // The full error screen appears only when no rows are shown. Example: a failed load-more
        // with 20 rows on screen keeps them and shows only the message as a toast.
        if (mItemAdapter?.itemCount == 0) {
            CLgUtil.d("异常画面")
            mBinding.viewLayout.switchLayout("error_content")
        } else {
            showToast(it)
        }
    }

}

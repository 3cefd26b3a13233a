/*
 * Shows a paged list of task documents for the school id cached under SCHOOL_ID, and lets the user
 * collect, preview or share each item. Refresh, load-more and retry all call
 * TaskViewModel.getTask, and the results come back through the mList and mListFail observers to
 * showListData and showError, which edit mDataList in place for TaskAdapter. Item actions store
 * the tapped index in collectPosition or mSharePos before calling a view model. The observers in
 * initCallBack later use that stored index to flip isCollection or set isPrint on the same row
 * without reloading.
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
import com.gardelia.print.student.bean.TaskBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentCollectionBinding
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.adapter.itemadapter.TaskAdapter
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.dialog.ShareDialog
import com.gardelia.print.student.ui.viewmodel.TaskViewModel
import com.gardelia.print.student.ui.viewmodel.user.PdfCreateViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.wxapi.WechatShareUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class TaskFragment : Hilt_TaskFragment() {

    /**
     * Obtained with activityViewModels, so this instance belongs to the host activity and is
     * shared with other fragments of that activity.
     */
    val mUserInfo: UserInfoViewModel by activityViewModels()

    private lateinit var mBinding: FragmentCollectionBinding

    private var mItemAdapter: TaskAdapter? = null

    /**
     * Holds the paging state (currentPage, totalCount, refresh and no-more-data checks) that every
     * fetch and result handler here reads.
     */
    private val mViewModel: TaskViewModel by viewModels()
    val mPdfCreateViewModel: PdfCreateViewModel by viewModels()

    /**
     * Passed to TaskAdapter.setData in initRecycleView. The fragment changes this list in place
     * and then calls the adapter's notify methods.
     */
    private val mDataList = arrayListOf<TaskBean>()
    private var mSchoolId = ""
    /**
     * Never reassigned in this class, so every getTask call from here passes an empty isPrint and
     * an empty subjectCode.
     */
    private var isPrint: String = ""
    private var subjectCode: String = ""
    /**
     * Stays -1 until the first collect click. The collect observer indexes mDataList with this
     * value inside a try block, so a bad index there is caught and only printed.
     */
    private var collectPosition = -1

    override fun contentViewId(): Int = R.layout.fragment_collection

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentCollectionBinding.bind(contentView)
        return mBinding
    }

    override fun initView() {
        CLgUtil.d("initView")
        super.initView()
        setTitle("我的任务")
        setRightInVisible()
        initRecycleView()
        // A missing cache entry becomes an empty string. Every getTask call checks this value, so
        // no list request is made while it is empty.
        mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        if (mSchoolId.isEmpty()) {
            showToast("学校id为空!")
        }
        initCallBack()
        val fileDownload = SpCacheUtil.decodeBoolean("DOWNLOAD_PDF")
        // Comparing with true hides the hint when the stored flag is null or false.
        mBinding.tvHint.visibility = if (fileDownload == true) View.VISIBLE else View.GONE
    }

    /**
     * Index of the row being shared. The print-status observer uses it to mark that row once the
     * server update succeeds.
     */
    var mSharePos = 0
    private fun initCallBack() {
        // On success the row's flag is toggled locally instead of reloading the page, so 0 becomes
        // 1 and 1 becomes 0.
        mViewModel.mCollectState.observerKt {
            dismissProgressDialog()
            showToast(it)
            try {
                if (mDataList[collectPosition].isCollection == 0) {
                    mDataList[collectPosition].isCollection = 1
                } else {
                    mDataList[collectPosition].isCollection = 0
                }
                mItemAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mViewModel.mCollectStateFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }

        // The share paths pass 1 for WeChat, 2 for QQ and 3 for copy as the last argument to
        // updatePrintStatus. The when below branches on the value this LiveData emits.
        mPdfCreateViewModel.mUpdatePrintStatus.observerKt {
            dismissProgressDialog()
            // The share URL is copied to the clipboard on every success, whichever branch follows.
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("text", mShareUrl)
            clipboard?.setPrimaryClip(clip)

            when (it) {
                2 -> {
                    // QQ 分享后延迟再刷新一次打印状态
                    ThreadUtils.runOnUiThreadDelayed({
                        CLgUtil.d("更新 $mSharePos")
                        // This check runs again when the delayed task fires, because the list may
                        // have been cleared or shortened by a refresh during the 1200 ms wait.
                        if (mDataList.isNotEmpty() && mSharePos < mDataList.size) {
                            mDataList[mSharePos].isPrint = 1
                            mItemAdapter?.notifyItemChanged(mSharePos)
                        }
                    }, 1200)
                }

                1 -> Unit

                else -> {
                    showToast("已复制到剪贴板 $mShareUrl")
                }
            }

            CLgUtil.d("更新 $mSharePos")
            // Every success marks the shared row as printed right away, with the same bounds check
            // as the delayed update.
            if (mDataList.isNotEmpty() && mSharePos < mDataList.size) {
                mDataList[mSharePos].isPrint = 1
                mItemAdapter?.notifyItemChanged(mSharePos)
            }

        }
        mPdfCreateViewModel.mUpdatePrintStatusFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }

    }

    private fun initRecycleView() {
        mItemAdapter = TaskAdapter(requireContext())
        mItemAdapter!!.setData(mDataList)
        mBinding.recyclerView.setAdapter(mItemAdapter)

        // Retrying from the status layout always starts again from page 1.
        mBinding.viewLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(v: View, status: String?) {
                // 点击重新加载
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.currentPage = 1
                if (mSchoolId.isNotEmpty()) {
                    mViewModel.getTask(mSchoolId, isPrint, subjectCode)
                }
            }
        })
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(
            object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mViewModel.currentPage = 1
                    if (mSchoolId.isNotEmpty()) {
                        mViewModel.getTask(mSchoolId, isPrint, subjectCode)
                    }
                }

                // Load-more keeps currentPage as it is. showListData has already moved it past the
                // last page that returned items.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (mSchoolId.isNotEmpty()) {
                        mViewModel.getTask(mSchoolId, isPrint, subjectCode)
                    }
                }
            })

        mItemAdapter?.setOnItemClickListener(object : TaskAdapter.OnItemClickListener {
            override fun onItemClick(mData: TaskBean) {
            }

            override fun clickCollect(index: Int, mData: TaskBean) {
                showProgressDialog()
                // Saved before the request because the result arrives later in the mCollectState
                // observer, which has no other way to know the row.
                collectPosition = index
                mViewModel.collectOperate(mSchoolId, mData)
            }

            override fun clickPreView(index: Int, mData: TaskBean) {
                if (mData.httpUrl.isNullOrEmpty()) {
                    showToast("没有文件地址")
                    return
                }
                CLgUtil.d("pdf click")
                // The preview destination reads its arguments under the keys name, url, id and
                // source.
                val bundle = Bundle().apply {
                    putString("name", mData.taskTitle)
                    putString("url", mData.httpUrl)
                    putString("id", mData.resourceId)
                    putInt("source", 4)
                }
                navigate(R.id.navigation_pdf_previe, bundle)
            }

            override fun share(index: Int, mData: TaskBean) {
                if (mData.httpUrl.isNullOrEmpty()) {
                    showToast("文件地址不存在")
                    return
                }

                val shareDialog = ShareDialog(requireContext())
                shareDialog
                    .setListener(object : ShareDialog.OnShareSelectListener {
                        override fun onShareWechat() {
                            // The print status is updated only when shareText returns true. If it
                            // returns false, no dialog is shown and nothing is recorded.
                            if (WechatShareUtils.shareText(requireContext(), mData.httpUrl.toString())) {
                                mPdfCreateViewModel.updatePrintStatus(
                                    SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                    SpCacheUtil.decodeString("CLASS_ID") ?: "",
                                    mData.id, 6, 1
                                )
                                showProgressDialog()
                                mSharePos = index
                                mShareUrl = mData.httpUrl.toString()
                            }
                        }

                        override fun onShareQQ() {
                            // Set before QQ is launched because onComplete runs later, and the
                            // resulting status update is applied to this row.
                            mSharePos = index
                            mShareUrl = mData.httpUrl.toString()
                            (requireActivity() as MainActivity).shareToqq(
                                mData.httpUrl,
                                mData.taskTitle,
                                object : IUiListener {
                                    override fun onComplete(response: Any?) {
                                        CLgUtil.d("分享成功 $response")
                                        // The status update is sent only from onComplete. Errors,
                                        // cancels and warnings are just logged, and errors are
                                        // also shown as a toast.
                                        mPdfCreateViewModel.updatePrintStatus(
                                            SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                            SpCacheUtil.decodeString("CLASS_ID") ?: "",
                                            mData.id, 6, 2
                                        )
                                        showProgressDialog()
                                    }

                                    override fun onError(e: UiError?) {
                                        CLgUtil.d("出错 $e")
                                        e?.let {
                                            showToast(it.errorMessage)
                                        }

                                    }

                                    override fun onCancel() {
                                        CLgUtil.d("取消 ")
                                    }

                                    override fun onWarning(p0: Int) {
                                        CLgUtil.d("警告 $p0")
                                    }

                                }
                            )
                        }

                        override fun onShareCopy() {
                            // The copy path opens no external app. The URL reaches the clipboard
                            // in the mUpdatePrintStatus observer once the update succeeds.
                            showProgressDialog()
                            mPdfCreateViewModel.updatePrintStatus(
                                SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                SpCacheUtil.decodeString("CLASS_ID") ?: "",
                                mData.id, 6, 3
                            )
                            mSharePos = index
                            mShareUrl = mData.httpUrl.toString()
                        }
                    })
                    .show()
            }

        })
    }

    /**
     * Requests page 1 and then registers the list observers. Later refreshes and page loads are
     * delivered through these same observers.
     */
    override fun initData() {
        CLgUtil.d("initData")
        mViewModel.currentPage = 1
        if (mSchoolId.isNotEmpty()) {
            mViewModel.getTask(mSchoolId, isPrint, subjectCode)
        }
        mViewModel.mList.observerKt {
            showListData(it)
        }
        mViewModel.mListFail.observerKt {
            showError(it)
        }
    }

    var mShareUrl = ""
    private fun showListData(list: List<TaskBean>) {
        CLgUtil.d("showListData ")
        // Read before currentPage is advanced below, so the check applies to the page this result
        // answers.
        val isRefresh: Boolean = mViewModel.isRefresh()
        if (isRefresh) {
            CLgUtil.d("刷新")
            mDataList.clear()
            // On a refresh, the old rows are cleared before the new page is added, so the first
            // page replaces the list instead of being appended.
            mItemAdapter?.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh(true)
        }
        // Ends the load-more animation after 300 ms and passes the view model's no-more-data flag,
        // which turns off further loading once it is true.
        mBinding.refreshLayout.finishLoadMore(300, true, mViewModel.isNoMoreData())
        if (list.isNotEmpty()) {
            // The page only advances when items arrived. For example, page 1 returning 10 items
            // sets currentPage to 2, so the next load-more asks for page 2, while an empty page
            // leaves it unchanged.
            mViewModel.currentPage = mViewModel.currentPage + 1
            CLgUtil.d("数据${list.size}")
            mDataList.addAll(list)
            mItemAdapter?.notifyDataSetChanged()
        }
        // The empty view depends on the server's totalCount, not on the size of this batch.
        if (mViewModel.totalCount == 0) {
            CLgUtil.d("空列表")
            mBinding.viewLayout.switchLayout("empty_content")
        } else {
            CLgUtil.d("显示列表")
            mBinding.viewLayout.showDefaultContent()
        }
    }

    private fun showError(error: String) {
        CLgUtil.d("showError $error")
        // Both indicators are stopped because the failed request could have come from either a
        // refresh or a load-more.
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
        }
        // A failure with no rows left shows the full error layout, which has the retry handler. If
        // rows remain, they stay visible and only a toast is shown.
        if (mItemAdapter?.itemCount!! == 0) {
            CLgUtil.d("异常画面")
            mBinding.viewLayout.switchLayout("error_content")
        } else {
            showToast(error)
        }
    }

}

/*
 * Shows a paged list of tasks for one subject at the school whose id is cached, and lets the user
 * collect, preview or share each task's file. Every load goes through mViewModel.getTask with
 * mSchoolId, isPrint and subjectCode, which initView sets. Results come back through the mList and
 * mListFail observers registered in initData, and showListData or showError use them to fill
 * mDataList and switch the status layout. Collect and share clicks store the row index in
 * collectPosition or mSharePos. The result observers in initCallBack later use that index to flip
 * isCollection or set isPrint on the same row.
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

@AndroidEntryPoint(BaseFragment::class)
class TaskListFragment : Hilt_TaskListFragment() {
    companion object {
        /**
         * Stores the subject code under the "subject" key, which initView reads back with an empty
         * default.
         */
        fun newInstance(subjectCode: String): TaskListFragment {
            val fragment = TaskListFragment()
            val args = Bundle()
            args.putString("subject", subjectCode)
            fragment.arguments = args
            return fragment
        }
    }
    /**
     * Assigned in bindView; reading it before then throws because it is lateinit.
     */
    private lateinit var mBinding: FragmentCollectionBinding
    private var mItemAdapter: TaskAdapter? = null
    val mUserInfo: UserInfoViewModel by activityViewModels()
    private val mViewModel: TaskViewModel by viewModels()
    private val mPdfCreateViewModel: PdfCreateViewModel by viewModels()

    /**
     * Backing list handed to the adapter in initRecycleView; each change to it is followed by a
     * notify call on the adapter.
     */
    private val mDataList = ArrayList<TaskBean>()
    private var mSchoolId = ""
    /**
     * Never reassigned in this class, so every getTask call passes it unchanged.
     */
    private var isPrint = ""
    private var subjectCode = ""
    /**
     * Stays -1 until the first collect click; an observer result at -1 throws inside the try block
     * and is only logged.
     */
    private var collectPosition = -1
    override fun rootViewId(): Int {
        return R.layout.fragment_collection
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentCollectionBinding.bind(view)
        return mBinding
    }

    override fun initView() {
        CLgUtil.d("initView")
        initRecycleView()
        // Without a cached school id a toast is shown, and every getTask call below is skipped by
        // its isNotEmpty guard.
        mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        if (!mSchoolId.isNotEmpty()) {
            showToast("学校id为空!")
        }
        subjectCode = arguments?.getString("subject", "") ?: ""
        initCallBack()
        // The hint shows only when DOWNLOAD_PDF decodes to true; null or false hides it.
        mBinding.tvHint.visibility =
            if (SpCacheUtil.decodeBoolean("DOWNLOAD_PDF") == true) View.VISIBLE else View.GONE

    }

    override fun onResume() {
        super.onResume()
        // Resets paging so each return to the screen reloads from the first page and showListData
        // rebuilds the list.
        mViewModel.currentPage = 1
        // 请求数据
        if (mSchoolId.isNotEmpty()) {
            mBinding.viewLayout.switchLayout("loading_content")
            mViewModel.getTask(mSchoolId, isPrint, subjectCode)
        }
    }

    private fun initCallBack() {
        // On a successful collect the stored row toggles: 0 becomes 1 and any other value becomes
        // 0. The try catches an index that is out of range, for example -1 or a row lost to a
        // refresh since the click.
        observerKt(mViewModel.mCollectState) {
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
        observerKt(mViewModel.mCollectStateFail) {
            dismissProgressDialog()
            showToast(it)
        }
        // 分享成功
        observerKt(mPdfCreateViewModel.mUpdatePrintStatus) {
            dismissProgressDialog()
            val clipboard =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("text", mShareUrl)
            clipboard?.setPrimaryClip(clip)
            when (it) {
                1 -> {
                }
                2 -> {
                    // The delayed block checks the bounds again because the list may be refreshed
                    // during the 1200 ms.
                    ThreadUtils.runOnUiThreadDelayed({
                        CLgUtil.d("更新 $mSharePos")
                        if (mDataList.isNotEmpty() && mSharePos < mDataList.size) {
                            mDataList[mSharePos].isPrint = 1
                            mItemAdapter?.notifyItemChanged(mSharePos)
                        }
                    }, 1200)
                }
                else -> {
                    showToast("已复制到剪贴板 $mShareUrl")
                }
            }
            CLgUtil.d("更新 $mSharePos")
            // mSharePos defaults to 0 and is not reset, so the bounds check guards against a list
            // that shrank after the share.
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
        mItemAdapter = TaskAdapter(requireContext())
        mItemAdapter?.setData(mDataList)

        mBinding.recyclerView.adapter = mItemAdapter

        // 重试
        mBinding.viewLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String?) {
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.currentPage = 1
                if (mSchoolId.isNotEmpty()) {
                    mViewModel.getTask(mSchoolId, isPrint, subjectCode)
                }
            }

        })
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh restarts at page 1 like onResume.
                mViewModel.currentPage = 1 // 刷新时会把当前页显示成1
                if (mSchoolId.isNotEmpty()) {
                    mViewModel.getTask(mSchoolId, isPrint, subjectCode)
                }
            }

            // Load more keeps currentPage, which showListData advanced after the last non-empty
            // page.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mSchoolId.isNotEmpty()) {
                    mViewModel.getTask(mSchoolId, isPrint, subjectCode)
                }
            }
        })
        mItemAdapter?.setOnItemClickListener(object : TaskAdapter.OnItemClickListener {
            override fun clickCollect(index: Int, mData: TaskBean) {
                showProgressDialog()
                // 收藏
                collectPosition = index
                mViewModel.collectOperate(mSchoolId, mData)
            }

            override fun clickPreView(index: Int, mData: TaskBean) {
                // Preview needs a file URL; the title, URL, id and source 6 are passed as
                // arguments to the PDF preview destination.
                if (mData.httpUrl.isNullOrEmpty()) {
                    showToast("没有文件地址")
                    return
                }
                CLgUtil.d("pdf click")
                val args = Bundle()
                args.putString("name", mData.taskTitle)
                args.putString("url", mData.httpUrl)
                args.putString("id", mData.id)
                args.putInt("source", 6)
                navigate(R.id.navigation_pdf_previe, args)
            }

            // Each channel records the row index and URL in mSharePos and mShareUrl for the
            // mUpdatePrintStatus observer to use.
            override fun share(index: Int, mData: TaskBean) {
                if (mData.httpUrl.isNullOrEmpty()) {
                    showToast("文件地址不存在")
                } else {
                    ShareDialog(requireContext())
                        .setListener(object : ShareDialog.OnShareSelectListener {
                            override fun onShareWechat() {
                                // The status update (5, 1) is sent only if shareText returns true;
                                // the position and URL are set right after the request.
                                if (WechatShareUtils.shareText(requireContext(), mData.httpUrl.toString())) {
                                    mPdfCreateViewModel.updatePrintStatus(
                                        SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                        SpCacheUtil.decodeString("CLASS_ID") ?: "",
                                        mData.id,
                                        5,
                                        1
                                    )
                                    showProgressDialog()
                                    mSharePos = index
                                    mShareUrl = mData.httpUrl.toString()
                                }
                            }


                            override fun onShareQQ() {
                                // Position and URL are set before the QQ share starts, because the
                                // status update happens only in onComplete.
                                mSharePos = index
                                mShareUrl = mData.httpUrl.toString()
                                (requireActivity() as MainActivity).shareToqq(mData.httpUrl, mData.taskTitle, object : IUiListener {
                                    override fun onComplete(response: Any?) {
                                        CLgUtil.d("分享成功 $response")
                                        mPdfCreateViewModel.updatePrintStatus(
                                            SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                            SpCacheUtil.decodeString("CLASS_ID") ?: "",
                                            mData.id,
                                            6,
                                            2
                                        )
                                        showProgressDialog()
                                    }

                                    override fun onError(error: UiError?) {
                                        CLgUtil.d("出错 $error")
                                        // Errors only show a toast; the print status is left
                                        // unchanged.
                                        error?.let { showToast(it.errorMessage) }
                                    }

                                    override fun onCancel() {
                                        CLgUtil.d("取消 ")
                                    }

                                    override fun onWarning(code: Int) {
                                        CLgUtil.d("警告 $code")
                                    }

                                })
                            }


                            override fun onShareCopy() {
                                // Copy needs no external app, so the status update (5, 3) is sent
                                // immediately.
                                showProgressDialog()
                                mPdfCreateViewModel.updatePrintStatus(
                                    SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                    SpCacheUtil.decodeString("CLASS_ID") ?: "",
                                    mData.id,
                                    5,
                                    3
                                )
                                mSharePos = index
                                mShareUrl = mData.httpUrl.toString()
                            }
                        })
                        .show()
                }
            }

            override fun onItemClick(mData: TaskBean) {
            }

        })
    }

    override fun initData() {
        CLgUtil.d("initData")
        // 监听集合变化
        observerKt(mViewModel.mList) {
            showListData(it)
        }
        observerKt(mViewModel.mListFail) {
            showError(it)
        }
    }

    /**
     * A refresh first clears the old rows, and load-more always finishes after 300 ms with the
     * view model's no-more-data flag. A non-empty page is appended and advances currentPage: with
     * 10 items on page 1, currentPage becomes 2 and the next load more asks for page 2. The empty
     * view depends on totalCount, not on this page's size.
     */
    private fun showListData(list: List<TaskBean>) {
        CLgUtil.d("showListData ")
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh(true)
        }
        mBinding.refreshLayout.finishLoadMore(300, true, mViewModel.isNoMoreData())
        if (list.isNotEmpty()) {
            mViewModel.currentPage += 1
            CLgUtil.d("数据" + list.size)
            mDataList.addAll(list)
            mItemAdapter?.notifyDataSetChanged()
        }
        // 判断空列表
        if (mViewModel.totalCount == 0) {
            CLgUtil.d("空列表")
            mBinding.viewLayout.switchLayout("empty_content")
        } else {
            CLgUtil.d("显示列表")
            mBinding.viewLayout.showDefaultContent()
        }
    }

    /**
     * Ends both refresh and load-more, clears the rows on a refresh, and shows the error layout
     * only when the adapter holds no items. Otherwise it keeps the existing rows and shows a
     * toast.
     */
    private fun showError(msg: String) {
        CLgUtil.d("showError $msg")
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
        }
        // 列表没有数据时显示异常页面
        if (mItemAdapter?.itemCount!! == 0) {
            CLgUtil.d("异常画面")
            mBinding.viewLayout.switchLayout("error_content")
        } else {
            showToast(msg)
        }
    }

    /**
     * Written by the share handlers and read by the mUpdatePrintStatus observer for the clipboard
     * text and the row to mark.
     */
    var mShareUrl = ""
    var mSharePos: Int = 0
}

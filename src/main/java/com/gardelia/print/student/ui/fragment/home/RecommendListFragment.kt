/*
 * Shows a paged list of recommended documents for the user's school and subject, and lets the user
 * collect or uncollect, preview or share each entry. initView reads the school id and subject
 * before onResume resets the page to 1 and asks RecommendViewModel for the first page. Results
 * come back through observers registered in initData and are appended to mDataList, which the
 * adapter also holds. Click handlers record collectPosition, mSharePos and mShareUrl. The collect
 * and print-status observers later read these fields to decide which row to update.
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
import com.gardelia.print.student.bean.RecommendBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentCollectionBinding
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.adapter.itemadapter.RecommendAdapter
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.dialog.ShareDialog
import com.gardelia.print.student.ui.viewmodel.RecommendViewModel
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
class RecommendListFragment : Hilt_RecommendListFragment() {
    val mUserInfo by activityViewModels<UserInfoViewModel>()
    private val mViewModel: RecommendViewModel by viewModels()
    internal val mPdfCreateViewModel: PdfCreateViewModel by viewModels()
    /**
     * The same list instance is handed to the adapter through setData, so every change here must
     * be followed by a notify call.
     */
    private val mDataList = ArrayList<RecommendBean>()
    private var mItemAdapter: RecommendAdapter? = null
    private lateinit var mBinding: FragmentCollectionBinding
    private var mSchoolId = ""
    private var isPrint = ""//是否打印
    private var subjectCode = ""//学科code
    /**
     * Stays -1 until the first collect click. The collect observer's try block catches the
     * out-of-range access in that case.
     */
    private var collectPosition = -1

    override fun rootViewId(): Int = R.layout.fragment_collection
    /**
     * Row index and link of the last share. They are kept across the asynchronous status update so
     * its observer can mark that row and copy that link.
     */
    var mSharePos = 0
    var mShareUrl = ""


    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentCollectionBinding.bind(view)
        return mBinding
    }

    override fun initView() {
        CLgUtil.d("initView")
        initRecycleView()
        //学校信息
        mSchoolId = mUserInfo.mPersonInfo.schoolId ?: ""
        // With no school id every list request below is skipped, so the list never loads.
        if (mSchoolId.isEmpty()) {
            showToast("学校id为空!")
        }
        // Read under the "subject" key written by newInstance.
        subjectCode = arguments?.getString("subject", "") ?: ""
        //设置监听
        initCallBack()
        // The hint is shown only when the cached DOWNLOAD_PDF flag is true. A false or missing
        // flag hides it.
        mBinding.tvHint.visibility =
            if (SpCacheUtil.decodeBoolean("DOWNLOAD_PDF") == true) View.VISIBLE else View.GONE
    }

    private fun initCallBack() {
        // Toggles the collected flag of the clicked row locally instead of reloading. For example,
        // an isCollect of 0 becomes 1 and any other value becomes 0.
        mViewModel.mCollectState.observerKt { message ->
            dismissProgressDialog()
            showToast(message)
            try {
                if (mDataList[collectPosition].isCollect == 0) {
                    mDataList[collectPosition].isCollect = 1
                } else {
                    mDataList[collectPosition].isCollect = 0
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


        // The branch depends on the received value. 2 marks the row again after a 1200 ms delay, 1
        // does nothing extra, and any other value copies mShareUrl to the clipboard. In every case
        // the row at mSharePos is then marked printed straight away.
        mPdfCreateViewModel.mUpdatePrintStatus.observerKt {
            dismissProgressDialog()
            when (it) {
                2 -> {
                    ThreadUtils.runOnUiThreadDelayed({
                        CLgUtil.d("更新 $mSharePos")
                        // Re-checks the bounds inside the delayed block because a refresh may have
                        // shrunk the list during the delay.
                        if (mDataList.isNotEmpty() && mSharePos < mDataList.size) {
                            mDataList[mSharePos].isPrint = 1
                            mItemAdapter?.notifyItemChanged(mSharePos)
                        }
                    }, 1200)
                }

                1 -> {
                }

                else -> {
                    // The cast is nullable, so a missing clipboard service only skips the copy;
                    // the toast is still shown.
                    val systemService =
                        requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
                    val data = ClipData.newPlainText("text", mShareUrl)
                    systemService?.setPrimaryClip(data)
                    showToast("已复制到剪贴板 $mShareUrl")
                }
            }
            CLgUtil.d("更新 mSharePos$mSharePos")
            // The bounds check guards against a list cleared by a refresh. mSharePos is only an
            // index and is not tied to the row's id.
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
        mItemAdapter = RecommendAdapter(requireContext()).apply {
            setData(mDataList)
        }
        mBinding.recyclerView.adapter = mItemAdapter
        //切换布局
        mBinding.viewLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String) {
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.currentPage = 1
                if (mSchoolId.isNotEmpty()) {
                    mViewModel.getCollectionList(mSchoolId, isPrint, subjectCode)
                }
            }
        })
        //设置刷新
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            // Load-more leaves currentPage unchanged, so it requests whatever page showListData
            // last advanced it to.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mSchoolId.isNotEmpty()) {
                    mViewModel.getCollectionList(mSchoolId, isPrint, subjectCode)
                }
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.currentPage = 1
                if (mSchoolId.isNotEmpty()) {
                    mViewModel.getCollectionList(mSchoolId, isPrint, subjectCode)
                }
            }
        })


        mItemAdapter?.setOnItemClickListener(object : RecommendAdapter.OnItemClickListener {
            override fun onItemClick(mData: RecommendBean) {
            }

            // collectPosition is stored before the request so that mCollectState's observer knows
            // which row to toggle.
            override fun clickCollect(index: Int, mData: RecommendBean) {
                showProgressDialog()
                collectPosition = index
                val schoolId = mUserInfo.mPersonInfo.schoolId
                if (schoolId != null) {
                    mViewModel.collectOperate(schoolId, mData)
                }
            }

            override fun clickPreView(index: Int, mData: RecommendBean) {
                if (mData.httpUrl.isNullOrEmpty()) {
                    showToast("没有文件地址")
                    return
                }
                val bundle = Bundle()
                bundle.putString("name", mData.title)
                bundle.putString("url", mData.httpUrl)
                bundle.putString("id", mData.id)
                bundle.putInt("source", 5)
                // Passes title, URL, id and a source value of 5 to the preview destination.
                navigate(R.id.navigation_pdf_previe, bundle)
            }

            override fun share(index: Int, mData: RecommendBean) {
                if (mData.httpUrl.isNullOrEmpty()) {
                    showToast("文件地址不存在")
                    return
                }
                // Each channel calls updatePrintStatus with the same school, class, id and 5, but
                // a different last argument: 1 for WeChat, 2 for QQ and 3 for copy.
                ShareDialog(requireContext()).setListener(object : ShareDialog.OnShareSelectListener {
                    override fun onShareWechat() {
                        val result =
                            WechatShareUtils.shareText(requireContext(), mData.httpUrl.toString())
                        // The status update is sent only when shareText reports success. The
                        // position and link are saved after the request is made.
                        if (result) {
                            mPdfCreateViewModel.updatePrintStatus(
                                SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                SpCacheUtil.decodeString("CLASS_ID") ?: "", mData.id, 5, 1
                            )
                            showProgressDialog()
                            //保存点击的位置
                            mSharePos = index
                            mShareUrl = mData.httpUrl.toString()
                        }
                    }

                    override fun onShareQQ() {
                        //保存点击的位置
                        mSharePos = index
                        mShareUrl = mData.httpUrl.toString()
                        (requireActivity() as MainActivity).shareToqq(mData.httpUrl, mData.title, object : IUiListener {
                            override fun onComplete(p0: Any?) {
                                CLgUtil.d("分享成功 ${p0}")

                                // The status update is sent only after QQ reports completion.
                                // Errors, cancellation and warnings are only logged or shown as a
                                // toast.
                                mPdfCreateViewModel.updatePrintStatus(
                                    SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                    SpCacheUtil.decodeString("CLASS_ID") ?: "", mData.id, 5, 2
                                )
                                showProgressDialog()
                            }

                            override fun onError(p0: UiError?) {
                                CLgUtil.d("出错 ${p0}")
                                p0?.run { showToast(errorMessage) }
                            }

                            override fun onCancel() {
                                CLgUtil.d("取消 ")
                            }

                            override fun onWarning(p0: Int) {
                                CLgUtil.d("警告 $p0")
                            }
                        })
                    }

                    // Copy makes no share call of its own. The clipboard write happens in the
                    // mUpdatePrintStatus observer, which is why mShareUrl is set here.
                    override fun onShareCopy() {
                        showProgressDialog()
                        mPdfCreateViewModel.updatePrintStatus(
                            SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                            SpCacheUtil.decodeString("CLASS_ID") ?: "", mData.id, 5, 3
                        )
                        mSharePos = index
                        mShareUrl = mData.httpUrl.toString()
                    }

                }).show()
            }
        })
    }

    /**
     * List observers are registered here, separately from initCallBack, and feed showListData and
     * showError.
     */
    override fun initData() {
        CLgUtil.d("initData")
        mViewModel.mList.observerKt { showListData(it) }
        mViewModel.mListFail.observerKt { showError(it) }
    }

    override fun onResume() {
        super.onResume()
        // Every return to the screen reloads from page 1, so the list reflects changes made on
        // other screens, such as a preview.
        mViewModel.currentPage = 1
        if (mSchoolId.isNotEmpty()) {
            mBinding.viewLayout.switchLayout("loading_content")
            mViewModel.getCollectionList(mSchoolId, isPrint, subjectCode)
        }
    }

    /**
     * On a refresh the old rows are dropped before the new page is appended. currentPage advances
     * only when the page has items, so an empty page is requested again on the next load-more. For
     * example, a first page of 10 items moves currentPage from 1 to 2.
     */
    private fun showListData(it: List<RecommendBean>) {
        CLgUtil.d("showListData ")
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh(true)
        }
        // The view model's no-more-data flag disables further load-more once paging is exhausted.
        mBinding.refreshLayout.finishLoadMore(300, true, mViewModel.isNoMoreData())
        if (it.isNotEmpty()) {
            mViewModel.currentPage++
            CLgUtil.d("数据" + it.size)
            mDataList.addAll(it)
            mItemAdapter?.notifyDataSetChanged()
        }
        // The empty layout is chosen from the server total rather than the local list size.
        if (mViewModel.totalCount == 0) {
            CLgUtil.d("空列表")
            mBinding.viewLayout.switchLayout("empty_content")
        } else {
            CLgUtil.d("显示列表")
            mBinding.viewLayout.showDefaultContent()
        }
    }

    /**
     * Both refresh indicators are stopped because the failed call may have come from either
     * gesture.
     */
    private fun showError(it: String) {
        CLgUtil.d("showError $it")
        mBinding.refreshLayout.run {
            finishLoadMore()
            finishRefresh()
        }
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
        }
        // The full error layout appears only when nothing is left to show, which is the case after
        // a failed refresh. Otherwise the loaded rows stay and the message is shown as a toast.
        if (mItemAdapter!!.itemCount == 0) {
            CLgUtil.d("异常画面")
            mBinding.viewLayout.switchLayout("error_content")
        } else {
            showToast(it)
        }
    }

    companion object {
        /**
         * Stores the subject code under "subject", the key initView reads it from.
         */
        fun newInstance(subjectCode: String) = RecommendListFragment().apply {
            val bundle = Bundle()
            bundle.putString("subject", subjectCode)
            arguments = bundle
        }
    }
}

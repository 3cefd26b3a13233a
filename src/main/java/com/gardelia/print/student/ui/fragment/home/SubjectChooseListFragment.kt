/*
 * Shows a paged, pull-to-refresh list of OptimizationBean items for one subject code, loaded
 * through SubjectChooseViewModel with the school id read from SpCacheUtil. onResume, the
 * status-layout retry and pull-to-refresh reset currentPage to 1 before requesting; showListData
 * clears the list on a refresh, appends each non-empty page and advances the page, while showError
 * keeps rows already shown. Row callbacks toggle a collection through collectOperate, open a PDF
 * preview, or share by WeChat, QQ or copy. Each share stores mSharePos and mShareUrl and calls
 * updatePrintStatus, whose observer copies the URL and marks that row printed.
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
import com.gardelia.print.student.bean.OptimizationBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentCollectionBinding
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.adapter.itemadapter.SubjectChooseAdapter
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.dialog.ShareDialog
import com.gardelia.print.student.ui.viewmodel.SubjectChooseViewModel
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
class SubjectChooseListFragment : Hilt_SubjectChooseListFragment() {

    companion object {
        /**
         * The subject code is stored under "subject"; initView reads it back with "" as default,
         * so a missing code reaches getCollectionList as an empty string.
         */
        fun newInstance(subjectCode: String): SubjectChooseListFragment {
            val fragment = SubjectChooseListFragment()
            val bundle = Bundle()
            bundle.putString("subject", subjectCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Assigned only in bindView; every later use of the views goes through it, so touching it
     * before bindView throws.
     */
    private lateinit var mBinding: FragmentCollectionBinding
    private var mItemAdapter: SubjectChooseAdapter? = null
    val mUserInfo: UserInfoViewModel by activityViewModels()
    private val mViewModel: SubjectChooseViewModel by viewModels()
    val mPdfCreateViewModel: PdfCreateViewModel by viewModels()
    /**
     * Changed only in place, and each change is followed by a notify call on mItemAdapter.
     */
    private val mDataList = ArrayList<OptimizationBean>()
    private var mSchoolId = ""
    /**
     * Never reassigned in this file, so every getCollectionList call sends "" here.
     */
    private var isPrint = ""
    private var subjectCode = ""
    /**
     * Stays -1 until a collect click; the collect-state observer indexes mDataList with it, and an
     * out-of-range index throws inside that observer's try block.
     */
    private var collectPosition = -1                //收藏点击的位置
    /**
     * Set by the share callbacks and read by setSharePrinted, so it must point at the shared row
     * when the print status arrives.
     */
    var mSharePos = 0               //分享点击的位置
    var mShareUrl = ""              //分享的地址

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        val fragmentBinding = FragmentCollectionBinding.bind(view)
        mBinding = fragmentBinding
        return fragmentBinding
    }

    override fun initView() {
        CLgUtil.d("initView")
        initRecycleView()
        // An empty school id only shows a toast, but every list request below checks isNotEmpty,
        // so the list then never loads.
        mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        if (mSchoolId.isEmpty()) showToast("学校id为空!")
        subjectCode = arguments?.getString("subject", "") ?: ""
        initCallBack()
        // Shown only when the cached DOWNLOAD_PDF flag is true; false or null hides it.
        mBinding.tvHint.visibility =
            if (SpCacheUtil.decodeBoolean("DOWNLOAD_PDF")==true)  View.VISIBLE else View.GONE
    }

    private fun initCallBack() {
        // The flip is done locally: isCollection 0 becomes 1, any other value becomes 0. Taps are
        // not blocked by the progress dialog alone, so a refresh in between can leave
        // collectPosition out of range, which the catch swallows.
        observerKt(mViewModel.mCollectState) {
            //收藏状态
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
            //收藏失败
            dismissProgressDialog()
            showToast(it)
        }

        observerKt(mPdfCreateViewModel.mUpdatePrintStatus) {
            //分享状态
            dismissProgressDialog()
            // The URL is copied for every status; the numbers match the share calls: 1 from
            // WeChat, 2 from QQ, 3 from copy.
            val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("text", mShareUrl)
            clipboard?.setPrimaryClip(clip)
            when (it) {
                1 -> {
                }
                2 -> {
                    // For QQ the row is marked again 1200 ms later, using whatever mSharePos holds
                    // then, in addition to the immediate call below.
                    ThreadUtils.runOnUiThreadDelayed({ setSharePrinted() }, 1200)
                }
                else -> showToast("已复制到剪贴板 $mShareUrl")
            }
            CLgUtil.d("更新 $mSharePos")
            setSharePrinted()
        }

        observerKt(mPdfCreateViewModel.mUpdatePrintStatusFail) {
            dismissProgressDialog()
            showToast(it)
        }
    }

    private fun setSharePrinted() {
        // The size check keeps a stale mSharePos from throwing after the list shrank; e.g.
        // mSharePos 5 with 3 rows does nothing.
        if (mDataList.isNotEmpty() && mSharePos < mDataList.size) {
            mDataList[mSharePos].isPrint = 1
            mItemAdapter?.notifyItemChanged(mSharePos)
        }
    }

    private fun initRecycleView() {
        //先初始化 收藏和点击Item
        mItemAdapter = SubjectChooseAdapter(requireContext()).apply { setData(mDataList) }
        mBinding.recyclerView.adapter = mItemAdapter
        // Retry from the status layout resets to page 1 and shows loading; with an empty school id
        // no request is sent and the loading layout stays.
        mBinding.viewLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String?) {
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.currentPage = 1
                if (mSchoolId.isNotEmpty())  mViewModel.getCollectionList(mSchoolId, isPrint,subjectCode)
            }

        })
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Page 1 makes showListData or showError take the refresh branch through
                // mViewModel.isRefresh().
                mViewModel.currentPage = 1
                if (mSchoolId.isNotEmpty())  mViewModel.getCollectionList(mSchoolId, isPrint,subjectCode)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Uses currentPage as showListData left it, one past the last non-empty page.
                if (mSchoolId.isNotEmpty())  mViewModel.getCollectionList(mSchoolId, isPrint,subjectCode)
            }

        })
        //条目点击事件
        mItemAdapter?.setOnItemClickListener(object : SubjectChooseAdapter.OnItemClickListener {
            override fun onItemClick(mData: OptimizationBean) {
            }

            override fun clickCollect(index: Int, mData: OptimizationBean) {
                //收藏或取消
                showProgressDialog()
                // Stored before the request so the observer knows which row to flip; a second tap
                // before the reply overwrites it.
                collectPosition = index
                mViewModel.collectOperate(mSchoolId, mData)
            }

            override fun clickPreView(index: Int, mData: OptimizationBean) {
                //预览
                if (mData.httpUrl.isNullOrEmpty()) {
                    showToast("没有文件地址")
                    return
                } else {
                    val bundle = Bundle()
                    bundle.putString("name", mData.title)
                    bundle.putString("url", mData.httpUrl)
                    bundle.putString("id", mData.id)
                    // Uses the same 8 that the share calls pass to updatePrintStatus.
                    bundle.putInt("source", 8)
                    navigate(R.id.navigation_pdf_previe, bundle)
                }
            }

            override fun share(index: Int, mData: OptimizationBean) {
                if (mData.httpUrl.isNullOrEmpty()) {
                    showToast("文件地址不存在")
                    return
                }
                ShareDialog(requireContext()).setListener(object : ShareDialog.OnShareSelectListener {
                    override fun onShareWechat() {
                        // The status is requested only if shareText returns true; here mSharePos
                        // and mShareUrl are set after the request, unlike the QQ path.
                        if (WechatShareUtils.shareText(requireContext(), mData.httpUrl.toString())) {
                            mPdfCreateViewModel.updatePrintStatus(
                                SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                SpCacheUtil.decodeString("CLASS_ID") ?: "",
                                mData.id,
                                8,
                                1
                            )
                            showProgressDialog()
                            mSharePos = index
                            mShareUrl = mData.httpUrl.toString()
                        }
                    }

                    override fun onShareQQ() {
                        mSharePos = index
                        mShareUrl = mData.httpUrl.toString()
                        (requireActivity() as MainActivity).shareToqq(mData.httpUrl, mData.title, object : IUiListener {
                            override fun onComplete(p0: Any?) {
                                CLgUtil.d("分享成功 $p0")
                                mPdfCreateViewModel.updatePrintStatus(
                                    SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                                    SpCacheUtil.decodeString("CLASS_ID") ?: "",
                                    mData.id,
                                    8,
                                    2
                                )
                                showProgressDialog()
                            }

                            override fun onError(p0: UiError?) {
                                CLgUtil.d("出错 $p0")
                                if (p0 != null) showToast(p0.errorMessage)
                            }

                            override fun onCancel() {
                                CLgUtil.d("取消 ")
                            }

                            override fun onWarning(p0: Int) {
                                CLgUtil.d("警告 $p0")
                            }

                        })
                    }

                    override fun onShareCopy() {
                        showProgressDialog()
                        // Status 3 makes the observer show the toast with the copied URL.
                        mPdfCreateViewModel.updatePrintStatus(
                            SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                            SpCacheUtil.decodeString("CLASS_ID") ?: "",
                            mData.id,
                            8,
                            3
                        )
                        mSharePos = index
                        mShareUrl = mData.httpUrl.toString()
                    }
                }).show()
            }
        })
    }

    override fun initData() {
        CLgUtil.d("initData")
        // List observers are registered here; the first request comes from onResume.
        observerKt(mViewModel.mList) { showListData(it) }
        observerKt(mViewModel.mListFail) { showError(it) }
    }

    override fun onResume() {
        super.onResume()
        //进来刷新列表
        mViewModel.currentPage = 1
        if (mSchoolId.isNotEmpty()) {
            mBinding.viewLayout.switchLayout("loading_content")
            mViewModel.getCollectionList(mSchoolId, isPrint,subjectCode)
        }
    }

    private fun showListData(it: List<OptimizationBean>) {
        CLgUtil.d("showListData ")
        //下拉刷新
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
            mBinding.refreshLayout.finishRefresh(true)
        }
        //有无更多数据
        mBinding.refreshLayout.finishLoadMore(300, true, mViewModel.isNoMoreData())
        if (it.isNotEmpty()) {
            // The page advances only on a non-empty result, so an empty page is asked for again on
            // the next load-more.
            mViewModel.currentPage++
            CLgUtil.d("数据" + it.size)
            mDataList.addAll(it)
            mItemAdapter?.notifyDataSetChanged()
        }
        //切换布局
        if (mViewModel.totalCount == 0) {
            CLgUtil.d("空列表")
            mBinding.viewLayout.switchLayout("empty_content")
        } else {
            //显示列表
            CLgUtil.d("显示列表")
            mBinding.viewLayout.showDefaultContent()
        }
    }

    private fun showError(it: String) {
        CLgUtil.d("showError $it")
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        // A failed refresh clears the list, so stale rows are not mixed with a later page 1.
        if (mViewModel.isRefresh()) {
            //刷新列表
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
        }
        // The !! relies on initRecycleView having run. An empty list gets the error layout;
        // otherwise rows stay and only a toast shows, e.g. a failed load-more with 20 rows shown.
        if (mItemAdapter!!.itemCount == 0) {
            //列表为空时显示异常画面
            CLgUtil.d("异常画面")
            mBinding.viewLayout.switchLayout("error_content")
        } else showToast(it)
    }

    override fun rootViewId(): Int {
        // Must be the layout that FragmentCollectionBinding.bind expects in bindView.
        return R.layout.fragment_collection
    }
}

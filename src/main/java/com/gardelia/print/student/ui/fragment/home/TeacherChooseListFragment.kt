/*
 * Shows a paged, pull-to-refresh list of items for one subject, loaded through
 * TeacherChooseViewModel with the school id from SpCacheUtil, and lets the user collect, preview
 * or share each row. List requests come from onResume, refresh, load-more and the status-layout
 * retry. Results observed in initData pass to showListData or showError, which fill mDataList for
 * the adapter. Row actions first save the target index (collectPosition or mSharePos) and the
 * share URL and id in fields, then start a view-model call. The observers in initCallBack later
 * read those fields to update that row.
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
import com.gardelia.print.student.ui.adapter.itemadapter.TeacherChooseAdapter
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.dialog.ShareDialog
import com.gardelia.print.student.ui.viewmodel.TeacherChooseViewModel
import com.gardelia.print.student.ui.viewmodel.user.PdfCreateViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.wxapi.WechatShareUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_TeacherChooseListFragment as the superclass, extending BaseFragment, and the
 * class must extend it for the injected view models to resolve.
 */
@AndroidEntryPoint(BaseFragment::class)
class TeacherChooseListFragment : Hilt_TeacherChooseListFragment() {

    private lateinit var mBinding: FragmentCollectionBinding
    /**
     * mBinding is lateinit, so any use of it before bindView runs throws.
     */
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentCollectionBinding.bind(view)
        return mBinding
    }

    companion object {
        /**
         * The subject code is stored under "subject", which initView reads back with "" as its
         * default.
         */
        fun newInstance(subjectCode: String): TeacherChooseListFragment {
            val fragment = TeacherChooseListFragment()
            val bundle = Bundle()
            bundle.putString("subject", subjectCode)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Index of the row being shared; set in the share callbacks and read by the mUpdatePrintStatus
     * observer, which marks that row printed.
     */
    var mSharePos = 0

    /**
     * Scoped to the activity, so it is shared with other fragments of the same activity; the two
     * view models below live only as long as this fragment.
     */
    val mUserInfo: UserInfoViewModel by activityViewModels()
    private val mViewModel: TeacherChooseViewModel by viewModels()
    private val mPdfCreateViewModel: PdfCreateViewModel by viewModels()


    private var mItemAdapter: TeacherChooseAdapter? = null

    /**
     * Handed to the adapter in initRecycleView; rows are changed here by index and the adapter is
     * then notified.
     */
    private val mDataList: ArrayList<OptimizationBean> = arrayListOf()

    /**
     * While this is empty, every list request in this class is skipped.
     */
    private var mSchoolId: String = ""

    /**
     * Never assigned in this class, so every list request sends "".
     */
    private var isPrint: String = ""

    private var subjectCode: String = ""

    /**
     * Stays -1 until the first collect click.
     */
    private var collectPosition: Int = -1

    override fun rootViewId(): Int =
        R.layout.fragment_collection


    override fun initView() {
        CLgUtil.d("initView")
        initRecycleView()

        // Read once here, and refresh, load-more, retry and resume reuse this value; the share
        // paths read the cache again instead.
        mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        if (mSchoolId.isEmpty()) {
            showToast("学校id为空!")
        }

        subjectCode = arguments?.getString("subject", "") ?: ""


        initCallBack()

        // The hint is visible only when DOWNLOAD_PDF is stored as true; null or false hides it.
        mBinding.tvHint.visibility =
            if (SpCacheUtil.decodeBoolean("DOWNLOAD_PDF") == true) View.VISIBLE else View.GONE

    }

    private fun initCallBack() {
        // Flips isCollection on the clicked row: 0 becomes 1, and any other value (1, 2, …)
        // becomes 0.
        observerKt(mViewModel.mCollectState) {
            dismissProgressDialog()
            showToast(it)


            // The try catches an out-of-range collectPosition, such as -1, or an index past the
            // end after a refresh shrank the list.
            try {
                if (mDataList[collectPosition].isCollection == 0)
                    mDataList[collectPosition].isCollection = 1
                else
                    mDataList[collectPosition].isCollection = 0
                mItemAdapter?.notifyDataSetChanged()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        observerKt(mViewModel.mCollectStateFail) {
            dismissProgressDialog()
            showToast(it)
        }

        // it is the share channel: 1 WeChat, 2 QQ, 3 copy (any other value is handled like copy).
        observerKt(mPdfCreateViewModel.mUpdatePrintStatus) {
            dismissProgressDialog()

            // The clipboard receives mShareUrl on every channel, not only on copy.
            val cmb = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clipData = ClipData.newPlainText("text", mShareUrl)
            cmb?.setPrimaryClip(clipData)

            // 1 微信, 2 QQ, 其他 复制链接
            when (it) {
                1 -> {
                }
                2 -> {
                    // For QQ, the row is marked again after 1200 ms, and the bounds are rechecked
                    // because the list may have been reloaded in the meantime.
                    ThreadUtils.runOnUiThreadDelayed({
                        CLgUtil.d("更新 $mSharePos")
                        if (mDataList.isNotEmpty() && mSharePos < mDataList.size) {
                            mDataList[mSharePos].isPrint = 1
                            mItemAdapter?.notifyItemChanged(mSharePos)
                        }
                    }, 1200L)
                }
                else -> {
                    showToast("已复制到剪贴板 $mShareUrl")
                }
            }

            CLgUtil.d("更新 $mSharePos")
            // The bounds check covers a list that was refreshed or shortened between starting the
            // share and getting its result.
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

    var mShareUrl = ""
    var mId = ""

    /**
     * Callback for the QQ share started in onShareQQ. Only onComplete reports the share, and it
     * uses the mId saved there.
     */
    var mShareListener: IUiListener = object : IUiListener {
        override fun onComplete(response: Any?) {
            CLgUtil.d("分享成功 $response")
            // The last argument, 2, matches the QQ branch of the mUpdatePrintStatus observer. The
            // 8 is the same source value that the preview bundle carries.
            mPdfCreateViewModel.updatePrintStatus(
                SpCacheUtil.decodeString("SCHOOL_ID") ?: "",
                SpCacheUtil.decodeString("CLASS_ID") ?: "",
                mId,
                8,
                2
            )

            showProgressDialog()
        }

        override fun onError(e: UiError?) {
            CLgUtil.d("出错 $e")
            // A null error shows no toast.
            e?.run {
                showToast(errorMessage)
            }
        }

        override fun onCancel() {
            CLgUtil.d("取消 ")
        }

        override fun onWarning(p0: Int) {
            CLgUtil.d("警告 $p0")
        }

    }

    private fun initRecycleView() {
        mItemAdapter = TeacherChooseAdapter(requireContext()).apply { setData(mDataList) }
        mBinding.recyclerView.adapter = mItemAdapter

        mBinding.viewLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String?) {
                // Retry resets to page 1 and shows the loading layout even when mSchoolId is
                // empty, in which case no request is sent.
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.currentPage = 1
                if (mSchoolId.isNotEmpty()) mViewModel.getCollectionList(
                    mSchoolId,
                    isPrint,
                    subjectCode
                )
            }
        })

        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh resets currentPage to 1, while load-more keeps it and so requests the
                // page that showListData advanced to.
                mViewModel.currentPage = 1
                if (mSchoolId.isNotEmpty()) mViewModel.getCollectionList(
                    mSchoolId,
                    isPrint,
                    subjectCode
                )
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                if (mSchoolId.isNotEmpty()) mViewModel.getCollectionList(
                    mSchoolId,
                    isPrint,
                    subjectCode
                )
            }

        })

        mItemAdapter?.setOnItemClickListener(object : TeacherChooseAdapter.OnItemClickListener {
            override fun onItemClick(mData: OptimizationBean) {

            }

            override fun clickCollect(index: Int, mData: OptimizationBean) {
                showProgressDialog()
                // Saved before the request so that the mCollectState observer knows which row to
                // toggle; a second click before the result arrives overwrites it.
                collectPosition = index
                mViewModel.collectOperate(mSchoolId, mData)
            }

            override fun clickPreView(index: Int, mData: OptimizationBean) {
                // With no URL the user stays on the list; otherwise title, URL, id and source 8 go
                // to the PDF preview destination.
                if (mData.httpUrl.isNullOrEmpty()) {
                    showToast("没有文件地址")
                    return
                }
                val bundle = Bundle().apply {
                    putString("name", mData.title)
                    putString("url", mData.httpUrl)
                    putString("id", mData.id)
                    putInt("source", 8)
                }
                navigate(R.id.navigation_pdf_previe, bundle)
            }

            override fun share(index: Int, mData: OptimizationBean) {
                if (mData.httpUrl.isNullOrEmpty()) {
                    showToast("文件地址不存在")
                    return
                }
                ShareDialog(requireContext()).setListener(object : ShareDialog.OnShareSelectListener {
                    override fun onShareWechat() {
                        // The status update runs, and the index and URL are saved, only when
                        // shareText returns true.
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
                        // The index, URL and id are saved before the QQ share starts because its
                        // result arrives later through mShareListener.
                        mSharePos = index
                        mShareUrl = mData.httpUrl.toString()
                        mId = mData.id
                        (requireActivity() as MainActivity).shareToqq(
                            mData.httpUrl,
                            mData.title,
                            mShareListener
                        )
                    }

                    override fun onShareCopy() {
                        showProgressDialog()
                        // Channel 3 reaches the observer's else branch, which toasts the copied
                        // URL.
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
        // Both list observers are registered here, so each load result from any trigger passes
        // through showListData or showError.
        observerKt(mViewModel.mList) { showListData(it) }
        observerKt(mViewModel.mListFail) { showError(it) }
    }

    override fun onResume() {
        super.onResume()
        // Each resume reloads from page 1, so returning from the preview shows fresh data.
        mViewModel.currentPage = 1
        if (mSchoolId.isNotEmpty()) {
            mBinding.viewLayout.switchLayout("loading_content")
            mViewModel.getCollectionList(mSchoolId, isPrint, subjectCode)
        }
    }

    /**
     * Merges one page into mDataList. For example, page 1 returning 10 of totalCount 25 clears the
     * list, adds 10 rows and sets currentPage to 2.
     */
    private fun showListData(it: List<OptimizationBean>) {
        CLgUtil.d("showListData ")
        // 是否刷新
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mBinding.refreshLayout.finishRefresh(true)
        }

        mBinding.refreshLayout.finishLoadMore(300, true, mViewModel.isNoMoreData())

        // currentPage advances only when the page has rows, so an empty page leaves it where it
        // was for the next load-more.
        if (it.isNotEmpty()) {
            mViewModel.currentPage += 1
            CLgUtil.d("数据" + it.size)
            mDataList.addAll(it)
            mItemAdapter?.notifyDataSetChanged()
        }

        // The empty layout is chosen by the server totalCount, not by the size of mDataList.
        if (mViewModel.totalCount == 0) {
            CLgUtil.d("空列表")
            mBinding.viewLayout.switchLayout("empty_content")
        } else {
            CLgUtil.d("显示列表")
            mBinding.viewLayout.showDefaultContent()
        }
    }

    /**
     * A failed refresh clears the rows first and so lands on the error layout. A failed load-more
     * keeps the existing rows and only shows a toast.
     */
    private fun showError(it: String) {
        CLgUtil.d("showError $it")
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
        }
        //	判断是否有数据,及异常情况下的页面展示问题
        when (mItemAdapter?.itemCount!!) {
            0 -> {
                CLgUtil.d("异常画面")
                mBinding.viewLayout.switchLayout("error_content")
            }

            else -> showToast(it)
        }
    }


}

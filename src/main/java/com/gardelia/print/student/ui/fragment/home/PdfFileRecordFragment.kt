/*
 * Shows the generated PDF records for the cached school and class, loading them page by page into
 * mDataList with pull-to-refresh and load-more. PdfFileRecordViewModel holds the paging state
 * (currentPage, totalCount) and delivers list results, while PdfCreateViewModel runs print-status
 * updates, deletes and re-creation, whose results are observed in initCallBack and initData. Row
 * clicks from PdfCreateAdapter arrive with an action code that selects preview, the share dialog,
 * the management bar or re-creation. Every request uses the school and class ids read in initView,
 * so initView must run before initData loads anything.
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
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentPdfRecordBinding
import com.gardelia.print.student.db.PdfCreateBean
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.adapter.itemadapter.PdfCreateAdapter
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.dialog.ShareDialog
import com.gardelia.print.student.ui.viewmodel.PdfFileRecordViewModel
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
class PdfFileRecordFragment : Hilt_PdfFileRecordFragment() {
    /**
     * Assigned in bindContentView; every view access below relies on that having happened, since
     * reading a lateinit before assignment throws.
     */
    private lateinit var mBinding: FragmentPdfRecordBinding
    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentPdfRecordBinding.bind(contentView)
        return mBinding
    }

    val mUserInfo: UserInfoViewModel by activityViewModels()
    private var mItemAdapter: PdfCreateAdapter? = null
    private val mViewModel: PdfFileRecordViewModel by viewModels()
    private val mPdfCreateViewModel: PdfCreateViewModel by viewModels()
    /**
     * Handed to the adapter in initRecycleView, then cleared and appended by showListData and
     * showError; the re-creation observer indexes it by the position the adapter reported.
     */
    private val mDataList = ArrayList<PdfCreateBean>()
    /**
     * Both ids fall back to an empty string when nothing is cached, so requests never receive
     * null.
     */
    var mSchoolId: String = ""
    var mClassId: String = ""
    /**
     * Holds the address of the file last chosen for sharing, so the print-status observer can copy
     * it after the server call returns.
     */
    var mShareUrl = ""
    override fun contentViewId(): Int {
        return R.layout.fragment_pdf_record
    }

    override fun initView() {
        CLgUtil.d("initView")
        super.initView()
        setTitle("下载中心")
        mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        mClassId = SpCacheUtil.decodeString("CLASS_ID") ?: ""
        initRecycleView()
        initCallBack()
    }

    private fun initCallBack() {

        // Runs after any successful updatePrintStatus call (the share paths send 1, 2 or 3). The
        // clipboard always receives mShareUrl, but the toast is skipped when the emitted value is
        // 1 or 2.
        mPdfCreateViewModel.mUpdatePrintStatus.observerKt {
            dismissProgressDialog()
            val clipboard: ClipboardManager? =
                requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
            val clip = ClipData.newPlainText("text", mShareUrl)
            // If the system service comes back null, the safe call skips the copy without failing.
            clipboard?.setPrimaryClip(clip)
            if (it != 1 && it != 2) {
                showToast("已复制到剪贴板 $mShareUrl")
            }
        }
        mPdfCreateViewModel.mUpdatePrintStatusFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }

        mPdfCreateViewModel.mDelete.observerKt {
            dismissProgressDialog()
            // The value returned by updateDelete is subtracted from the total. For example, 12
            // files with 3 deleted gives the label 文件数（9).
            val i = mItemAdapter?.updateDelete() ?: 0
            mViewModel.totalCount -= i
            mBinding.tvFileCount.text = "文件数（${mViewModel.totalCount})"
            // Once no rows remain, the list reloads from page 1, so any records still on the
            // server replace the empty screen.
            if (mItemAdapter?.itemCount == 0) {
                mViewModel.currentPage = 1
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.getPdfFile(mSchoolId, mClassId)
            }

        }
        mPdfCreateViewModel.mDeleteFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }
        // Sets the label to the count the list request reports, overriding any locally adjusted
        // value.
        mViewModel.mCount.observerKt {
            mBinding.tvFileCount.text = "文件数（${it})"
        }
    }

    override fun onBackMenuClick() {
        // While the adapter is in delete mode, back leaves that mode and hides the operation bar
        // instead of navigating away.
        if (mItemAdapter?.isDeleteMode == true) {
            mItemAdapter?.exitDeleteMode()
            mBinding.llytOpt.visibility = View.GONE
        } else {
            super.onBackMenuClick()
        }
    }

    private fun initRecycleView() {
        mItemAdapter = PdfCreateAdapter(requireContext())
        mItemAdapter?.setData(mDataList)
        mBinding.recyclerView.adapter = mItemAdapter
        // The callback supplies the row's bean, an action code and the row position.
        mItemAdapter?.setOnClick { view, count, position ->
            when (count) {
                1// 查看pdf
                -> {
                    // A status of 0 blocks preview and sharing, and a missing printFile blocks
                    // them too.
                    if (view.status == 0) {
                        showToast("文件正在生成")
                    } else if (view.printFile.isNullOrEmpty()) {
                        showToast("没有文件地址")
                    } else {
                        // The preview screen receives the title, file address, id as a string,
                        // source, and down set to true.
                        navigate(R.id.navigation_pdf_previe, Bundle().apply {
                            putString("name", view.title)
                            putString("url", view.printFile)
                            putString("url", view.printFile)
                            putString("id", view.id.toString())
                            putInt("source", view.source)
                            putBoolean("down", true)
                        })
                    }

                }

                2 //分享pdf
                -> {
                    if (view.status == 0) {
                        showToast("文件正在生成")
                    } else if (view.printFile.isNullOrEmpty()) {
                        showToast("没有文件地址")
                    } else {
                        mShareUrl = view.printFile
                        val dialog = ShareDialog(requireContext())
                        dialog.setListener(object : ShareDialog.OnShareSelectListener {
                            override fun onShareWechat() {
                                // The status update is sent only when shareText returns true.
                                if (
                                    WechatShareUtils.shareText(requireContext(), mShareUrl)
                                ) {
                                    showProgressDialog()
                                    mPdfCreateViewModel.updatePrintStatus(
                                        mSchoolId, mClassId, view.id.toString(), view.source, 1
                                    )

                                }
                            }

                            override fun onShareQQ() {
                                (requireActivity() as MainActivity).shareToqq(
                                    mShareUrl, view.title,
                                    object : IUiListener {
                                        // Only a completed QQ share records status 2. Errors show
                                        // their message, while cancel and warning are only logged.
                                        override fun onComplete(p0: Any?) {
                                            CLgUtil.d("分享成功 $p0")
                                            showProgressDialog()
                                            mPdfCreateViewModel.updatePrintStatus(
                                                mSchoolId, mClassId, view.id.toString(), view.source, 2
                                            )

                                        }

                                        override fun onError(p0: UiError?) {
                                            CLgUtil.d("出错 $p0")
                                            p0?.let {
                                                showToast(p0.errorMessage)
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

                            // Posts status 3 at once. The actual clipboard copy happens in the
                            // mUpdatePrintStatus observer after the server responds.
                            override fun onShareCopy() {

                                showProgressDialog()
                                mPdfCreateViewModel.updatePrintStatus(
                                    mSchoolId, mClassId, view.id.toString(), view.source, 3
                                )
                            }
                        })
                        dialog.show()
                    }
                }

                3// 管理pdf
                -> {
                    mBinding.llytOpt.visibility = View.VISIBLE
                }

                4// 重新生成pdf
                -> {

                    showProgressDialog()
                    // The position is passed along so mRecreatePdf can emit it back and the
                    // observer can update the matching mDataList entry.
                    mPdfCreateViewModel.recreatePdf(view.id.toString(), position)
                }
            }
        }

        mBinding.viewLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            // Tapping the status layout restarts loading from page 1.
            override fun OnLayoutClick(view: View, status: String?) {
                mViewModel.currentPage = 1
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.getPdfFile(mSchoolId, mClassId)
            }
        })
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Does not reset the page, so it fetches currentPage as showListData last advanced
                // it.
                mViewModel.getPdfFile(mSchoolId, mClassId)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                mViewModel.currentPage = 1
                mBinding.viewLayout.switchLayout("loading_content")
                mViewModel.getPdfFile(mSchoolId, mClassId)
            }
        })
        mBinding.tvDelete.setOnClickListenerWithDelay {
            // The delete request receives the toString() of the adapter's selected items.
            if (mItemAdapter?.getSelectedItem().isNullOrEmpty()) {
                showToast("请选择要删除的文件")
            } else {
                showProgressDialog()
                mPdfCreateViewModel.deleteFile(
                    mSchoolId, mItemAdapter?.getSelectedItem().toString()
                )
            }

        }
    }

    override fun initData() {
        CLgUtil.d("initData")
        // An empty card number only triggers a toast; loading continues regardless.
        val cardNo = SpCacheUtil.decodeString("CARD_NUM") ?: ""
        CLgUtil.d("mCardNo$cardNo")
        if (cardNo.isEmpty()) {
            showToast("卡号为空")
        }

        mViewModel.currentPage = 1
        mBinding.viewLayout.switchLayout("loading_content")
        mViewModel.getPdfFile(mSchoolId, mClassId)
        mViewModel.mList.observerKt {
            showListData(it)
        }
        mViewModel.mListFail.observerKt {
            showError(it)
        }

        mPdfCreateViewModel.mRecreatePdf.observerKt {
            dismissProgressDialog()
            showToast("正在重新生成")
            // Stamps createTime with the current epoch seconds, so the row reflects the restart
            // without reloading the list.
            mDataList[it].createTime = System.currentTimeMillis() / 1000
            mItemAdapter?.notifyItemChanged(it)
        }

        mPdfCreateViewModel.mRecreatePdfFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }

    }

    private fun showListData(it: List<PdfCreateBean>) {
        CLgUtil.d("showListData ")
        // On a refresh, the old rows are dropped before the new page is appended.
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mBinding.refreshLayout.finishRefresh(true)
        }
        // Ends load-more after a 300 ms delay and passes isNoMoreData, so the footer can stop
        // offering more pages.
        mBinding.refreshLayout.finishLoadMore(300, true, mViewModel.isNoMoreData())
        // The page number advances only for a non-empty result, so the next load-more asks for the
        // same page again.
        if (it.isNotEmpty()) {
            mViewModel.currentPage += 1
            CLgUtil.d("数据${it.size}")
            mDataList += it
            mItemAdapter?.notifyDataSetChanged()
        }
        // The empty screen depends on the view model's totalCount, not on how many rows are held.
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
        // A failed refresh clears the rows, which leads to the error screen. A failed load-more
        // keeps the existing rows and only shows a toast.
        if (mViewModel.isRefresh()) {
            CLgUtil.d("刷新")
            mDataList.clear()
            mItemAdapter?.notifyDataSetChanged()
        }
        // The non-null assertion relies on initRecycleView having created the adapter.
        if (mItemAdapter?.itemCount!! == 0) {
            CLgUtil.d("异常画面")
            mBinding.viewLayout.switchLayout("error_content")
        } else {
            showToast(it)
        }
    }
}

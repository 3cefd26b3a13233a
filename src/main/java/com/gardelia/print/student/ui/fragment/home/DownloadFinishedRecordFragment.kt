/*
 * Shows the list of finished download records and lets the user start a print-service download or
 * open a PDF preview for each record. initData subscribes to the view model's fileFinishedList,
 * shows the loading layout and asks for the list. Each result goes to showListData, which refills
 * mDataList, stops the refresh and load-more indicators and notifies the adapter. While the view
 * exists, "downloading" bus events update single rows. Pull-to-refresh, load-more and a tap on the
 * error layout all reload the same full list.
 */
package com.gardelia.print.student.ui.fragment.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentDownloadRecordBinding
import com.gardelia.print.student.db.DownloadBean
import com.gardelia.print.student.download.DownloadViewModel
import com.gardelia.print.student.download.PrintService
import com.gardelia.print.student.ui.adapter.itemadapter.DownloadingAdapter
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.util.CLgUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class DownloadFinishedRecordFragment : Hilt_DownloadFinishedRecordFragment() {
    /**
     * Assigned in bindView; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var mBinding: FragmentDownloadRecordBinding
    /**
     * Created in initRecycleView; the null-safe calls elsewhere do nothing until then.
     */
    private var mItemAdapter: DownloadingAdapter? = null

    /**
     * viewModels() scopes this view model to this fragment instance.
     */
    private val mDowloadViewModel: DownloadViewModel by viewModels()

    override fun rootViewId(): Int {
        return R.layout.fragment_download_record
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentDownloadRecordBinding.bind(view)
        return mBinding
    }

    override fun initView() {
        CLgUtil.d("initView")
        initRecycleView()
        initCallBack()


        // Progress events are observed only while this fragment's view exists; each payload is
        // expected to be a JSON-encoded DownloadBean string and the cast fails on anything else.
        LiveEventBus.get<Any>("downloading").observe(viewLifecycleOwner) { progress ->
            progress as String
            CLgUtil.d(progress)
            val mDownloadBean: DownloadBean = GsonUtils.fromJson(progress, DownloadBean::class.java)

            mItemAdapter?.update(
                mDownloadBean,
            )


        }


    }

    /**
     * The record travels as a JSON string in the "file" extra. From API 26 the service is started
     * in the foreground, since background-started services are restricted there.
     */
    private fun startDownloadService(action: String, file: DownloadBean) {
        val intent = Intent(requireContext(), PrintService::class.java)
        intent.action = action
        intent.putExtra("file", GsonUtils.toJson(file))
        /**
         * 在8.0或以上版本需要使用前台服务
         */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().startForegroundService(intent)
            CLgUtil.d("startForegroundService")
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().startForegroundService(intent)
            CLgUtil.d("startForegroundService")
        } else {
            requireActivity().startService(intent)
            CLgUtil.d("startService")
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initRecycleView() {
        mItemAdapter = DownloadingAdapter(requireContext())
        // The adapter gets mDataList, the same list that showListData later clears and refills
        // before calling notifyDataSetChanged.
        mItemAdapter!!.setData(mDataList)
        mBinding.recyclerView.adapter = mItemAdapter
        // Status 0 sends the item to PrintService with DOWNLOAD_START. Status 1 opens the PDF
        // preview with name, url and down=false, or shows a toast when url is null or empty. Any
        // other status is ignored.
        mItemAdapter?.setOnClick { item, status ->
            when (status) {
                0 -> {
                    CLgUtil.d(item.toString())

                    startDownloadService(PrintService.DOWNLOAD_START, item)

                }
                1 -> {
                    if (!item.url.isNullOrEmpty()) {
                        navigate(
                            R.id.navigation_pdf_previe, Bundle().apply {
                                putString("name", item.name)
                                putString("url", item.url)
                                putBoolean("down", false)
                            }
                        )
                    } else {
                        showToast("没有文件地址")
                    }

                }
            }
        }
        //  异常画面点击
        mBinding.viewLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String?) {
                //跳转到 loading界面
                mBinding.viewLayout.switchLayout("loading_content")
                mDowloadViewModel.loadFinishedFile()
            }
        })
        // Refresh and load-more both reload the whole finished list with no page offset. Only
        // refresh switches to the loading layout first.
        mBinding.refreshLayout.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                mBinding.viewLayout.switchLayout("loading_content")
                mDowloadViewModel.loadFinishedFile()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                //刷新数据
                mDowloadViewModel.loadFinishedFile()
            }
        })
    }

    private fun initCallBack() {
    }

    /**
     * Property initializers run during construction, so this list exists before any lifecycle
     * method uses it, even though it is declared below them.
     */
    private val mDataList: ArrayList<DownloadBean> = ArrayList()
    override fun initData() {
        CLgUtil.d("initData")
        // A null value falls back to "", which triggers the toast. Loading still goes ahead
        // without the card number.
        val mCardNo = SpCacheUtil.decodeString("CARD_NUM") ?: ""
        CLgUtil.d("mCardNo$mCardNo")
        if (mCardNo.isEmpty()) {
            showToast("卡号为空")
        }
        // Every emission of fileFinishedList replaces the shown rows through showListData.
        observerKt(mDowloadViewModel.fileFinishedList) {
            showListData(it)
        }
        mBinding.viewLayout.switchLayout("loading_content")
        mDowloadViewModel.loadFinishedFile()
    }


    /**
     * With an empty list, mDataList stays cleared, the adapter shows zero rows and the default
     * content layout is still shown rather than the error layout.
     */
    private fun showListData(it: List<DownloadBean>) {
        CLgUtil.d("showListData ")


        mDataList.clear()
        mBinding.refreshLayout.finishRefresh(true)
        // SmartRefreshLayout's finishLoadMore(delayed, success, noMoreData): it ends after 300 ms,
        // succeeds and marks that no more data exists, so the footer stops further loading.
        mBinding.refreshLayout.finishLoadMore(300, true, true)
        mBinding.viewLayout.showDefaultContent()
        if (it.isNotEmpty()) {
            CLgUtil.d("数据" + it.size)
            mDataList.addAll(it)
        }
        mItemAdapter?.notifyDataSetChanged()
    }

    /**
     * When the adapter has 0 rows, the error layout is shown, and tapping it reloads. Otherwise
     * the current rows stay and only a toast with the message appears.
     */
    private fun showError(it: String) {
        CLgUtil.d("showError $it")
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        if (mItemAdapter?.itemCount!! == 0) {
            CLgUtil.d("异常画面")
            mBinding.viewLayout.switchLayout("error_content")
        } else {
            showToast(it)
        }
    }

    companion object {
        /**
         * The Bundle is empty, and this class reads no arguments from it.
         */
        fun newInstance(): DownloadFinishedRecordFragment {
            return DownloadFinishedRecordFragment().apply {
                arguments = Bundle()
            }
        }
    }
}

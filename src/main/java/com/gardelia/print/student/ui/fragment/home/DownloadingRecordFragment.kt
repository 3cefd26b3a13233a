/*
 * Shows the files being downloaded in a recycler view, with the list loaded through the download
 * view model and reloaded by pull-to-refresh, load-more or a tap on the status layout. initData
 * subscribes to the model's file list and requests the first load. Each list that arrives refills
 * mDataList, which the adapter was given in initRecycleView. Progress for single files arrives as
 * JSON on the "downloading" event bus channel and goes to the adapter's update. Tapping an item
 * either starts PrintService for it or opens the PDF preview.
 */
package com.gardelia.print.student.ui.fragment.home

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
class DownloadingRecordFragment : Hilt_DownloadingRecordFragment() {
    private lateinit var mBinding: FragmentDownloadRecordBinding
    private val mDowloadViewModel: DownloadViewModel by viewModels()
    private var mItemAdapter: DownloadingAdapter? = null
    /**
     * The adapter receives this instance in initRecycleView, and showListData clears and refills
     * it in place before notifying the adapter.
     */
    private var mDataList = ArrayList<DownloadBean>()

    companion object {
        fun newInstance(): DownloadingRecordFragment {
            val args = Bundle()
            val fragment = DownloadingRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentDownloadRecordBinding.bind(view)
        return mBinding
    }

    override fun initView() {
        CLgUtil.d("initView")
        initRecycleView()
        initCallBack()
       // The observer is tied to viewLifecycleOwner, so it stops with the fragment's view; the
       // payload is cast to String, so any other posted type throws.
       LiveEventBus
           .get<Any>("downloading")
           .observe(viewLifecycleOwner) {
               val jsonStr = it as String;
               CLgUtil.d(jsonStr)
              val bean= GsonUtils.fromJson(jsonStr,DownloadBean::class.java)
              mItemAdapter?.update(bean);
           }

    }
    /**
     * The bean is sent as JSON in the "file" extra, and the action tells the service what to do
     * with it; on API 26 and above it is started as a foreground service.
     */
    private fun startDownloadService(action:String,file:DownloadBean){
        var intent = Intent(requireContext(), PrintService::class.java)
        intent.action =action
        intent.putExtra("file", GsonUtils.toJson(file))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            requireActivity().startForegroundService(intent)
            CLgUtil.d("startForegroundService")
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                requireActivity().startForegroundService(intent)
                CLgUtil.d("startForegroundService")
            } else {
                requireActivity().startService(intent)
                CLgUtil.d("startService")
            }
        }
    }
    private fun initRecycleView() {
        mItemAdapter = DownloadingAdapter(requireContext())

        mItemAdapter?.setData(mDataList);
        mBinding.recyclerView.apply {
            adapter = mItemAdapter
        }

        // Type 0 starts the download for the item, type 1 opens its preview, and any other type
        // does nothing.
        mItemAdapter?.setOnClick({ item, type ->

            when (type) {
                0 -> { //开始下载

                    CLgUtil.d(item.toString())
                startDownloadService(PrintService.DOWNLOAD_START,item)
                }
                1 -> {
                    // A null or empty URL shows a toast and returns before any navigation.
                    if (item.url.isNullOrEmpty()) {
                        showToast("没有文件地址")
                        return@setOnClick
                    }
                    val bundle = Bundle()
                    bundle.putString("name", item.name)
                    bundle.putString("url", item.url)
                    // The preview gets the file name and URL, with "down" set to false.
                    bundle.putBoolean(
                        "down",
                        false
                    )
                    navigate(R.id.navigation_pdf_previe, bundle)

                }
                else -> {

                }

            }

        })
        // A tap on the status layout switches it to the loading state and requests the list again.
        mBinding.viewLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener{
            override fun OnLayoutClick(view: View, status: String?) {
                mBinding.viewLayout.switchLayout("loading_content")
                mDowloadViewModel.loadingFiles()
            }

        })
        mBinding.refreshLayout.apply {
            setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                // Load-more and refresh make the same loadingFiles call with no page argument;
                // only refresh also shows the loading layout.
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    mDowloadViewModel.loadingFiles()
                }
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    mBinding.viewLayout.switchLayout("loading_content")
                    mDowloadViewModel.loadingFiles()
                }


            })
        }

    }

    override fun initData() {
        CLgUtil.d("initData")
        // A missing card number falls back to an empty string, which only raises a toast; the list
        // is still loaded.
        val cardNo = SpCacheUtil.decodeString("CARD_NUM") ?: ""
        CLgUtil.d("mCardNo"+cardNo)
        if (cardNo.isEmpty()) {
            showToast("卡号为空");
        }
        observerKt(mDowloadViewModel.fileLoadingList) {
            showListData(it);
        }
        mBinding.viewLayout.switchLayout("loading_content")
        mDowloadViewModel.loadingFiles();
    }

    override fun rootViewId(): Int = R.layout.fragment_download_record
    private fun showListData(data: List<DownloadBean>) {
        CLgUtil.d("showListData ")
        // The old rows are cleared first, so an empty result leaves the list empty.
        // finishLoadMore(300, true, true) ends loading after 300 ms as a success and marks that no
        // more data remains.
        mDataList.clear()
        mBinding.refreshLayout.finishRefresh(true)
        mBinding.refreshLayout.finishLoadMore(300,true,true)
        mBinding.viewLayout.showDefaultContent()
        if (data.isNotEmpty()) {
            CLgUtil.d("数据" + data.size)
            mDataList.addAll(data)
        }
        mItemAdapter?.notifyDataSetChanged()
    }

    /**
     * If the adapter has no rows, the error layout replaces the content; otherwise the rows stay
     * and the message appears as a toast.
     */
    private fun showError(it: String) {
        CLgUtil.d("showError ${it}")
        mBinding.refreshLayout.finishLoadMore()
        mBinding.refreshLayout.finishRefresh()
        if (mItemAdapter!!.itemCount == 0) {
            CLgUtil.d("异常画面")
            mBinding.viewLayout.switchLayout("error_content")
        } else {
            showToast(it)
        }
    }

    private fun initCallBack() {

    }

}

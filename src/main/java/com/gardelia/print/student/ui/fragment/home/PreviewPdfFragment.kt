/*
 * Shows a PDF, given by URL in the fragment arguments, in a web view titled with the file's name,
 * and lets the user share or copy the link or save the file. Sharing through WeChat, QQ or copy
 * sends a print status (1, 2 or 3) to PdfCreateViewModel along with the school and class ids
 * cached in SpCacheUtil. Its success observer then copies the URL to the clipboard. downFile saves
 * the file as Downloads/<name>.pdf through AppUpdater's net manager, then records a row through
 * DownloadViewModel and opens the download tab. mBinding is set in bindContentView, so that call
 * must come before initData touches the web view.
 */
package com.gardelia.print.student.ui.fragment.home

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Environment
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.SnackbarUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentPdfPreviewBinding
import com.gardelia.print.student.db.DownloadBean
import com.gardelia.print.student.download.DownloadViewModel
import com.gardelia.print.student.main.view.MainActivity
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.dialog.CommonDialog
import com.gardelia.print.student.ui.dialog.ShareDialog
import com.gardelia.print.student.ui.viewmodel.upload.AppUpdater
import com.gardelia.print.student.ui.viewmodel.upload.INetDownloadCallBack
import com.gardelia.print.student.ui.viewmodel.user.PdfCreateViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.wxapi.WechatShareUtils
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import com.tencent.tauth.IUiListener
import com.tencent.tauth.UiError
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.net.HttpURLConnection
import java.net.URL
import kotlin.concurrent.thread

/**
 * Hilt's annotation form: the class extends Hilt_PreviewPdfFragment, which in turn extends
 * BaseTitleFragment, so both injection and the title-bar menu come through that superclass.
 */
@AndroidEntryPoint(BaseTitleFragment::class)
class PreviewPdfFragment:Hilt_PreviewPdfFragment() {

    private lateinit var mBinding: FragmentPdfPreviewBinding
    /**
     * Scoped to this fragment; its saveState and fileLoadingList are observed in initData.
     */
    private val mDowloadViewModel by viewModels<DownloadViewModel>()
    private val mPdfCreateViewModel by viewModels<PdfCreateViewModel>()
    /**
     * Activity-scoped, so it is the same instance other fragments of the activity get.
     */
    private val mUserViewModel by activityViewModels<UserInfoViewModel>()

    /**
     * Both are filled from the arguments in initData and stay empty strings when an argument is
     * missing.
     */
    private var mName = ""
    private var mUrl = ""
    var mId = ""
    /**
     * Print source sent with every status update; defaults to 1 when the argument is absent.
     */
    var mSource:Int = 1

    /**
     * Read from SpCacheUtil in initData; empty when nothing is cached.
     */
    var mShcoolId = ""
    var mClassId = ""

    override fun contentViewId(): Int {
        return R.layout.fragment_pdf_preview
    }

    override fun onRightMenuClick() {
        super.onRightMenuClick()
        // Without a URL there is nothing to share or copy, so the dialog is never shown.
        if(mUrl.isEmpty()){
            showToast("文件地址不存在")
            return
        }
        var shareDialog = ShareDialog(requireContext())
        shareDialog.setListener(object : ShareDialog.OnShareSelectListener {
            override fun onShareWechat() {
                // The status is reported only when shareText returns true, so a share that does
                // not start sends no update and shows no progress dialog.
                if(WechatShareUtils.shareText(requireContext(),mUrl)){
                    mPdfCreateViewModel.updatePrintStatus(mShcoolId,mClassId,mId,mSource,1)
                    showProgressDialog()
                }
            }

            override fun onShareQQ() {
                (requireActivity() as MainActivity).shareToqq(mUrl, mName, object :IUiListener {
                    override fun onComplete(p0: Any?) {
                        CLgUtil.d("分享成功 $p0")

                        mPdfCreateViewModel.updatePrintStatus(mShcoolId,mClassId,mId,mSource,2)
                        showProgressDialog()
                    }

                    override fun onError(p0: UiError?) {
                        CLgUtil.d("出错 $p0")
                        if (p0 != null) {
                            showToast(p0.errorMessage)
                        }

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
                // Copy shares nothing itself: the clipboard write happens in the
                // mUpdatePrintStatus observer once the server accepts status 3.
                showProgressDialog()
                mPdfCreateViewModel.updatePrintStatus(mShcoolId,mClassId,mId,mSource,3)

            }

        }).show()
    }

    /**
     * For example, mName "notes" saves to <Downloads>/notes.pdf. An existing file is only logged,
     * and the download below runs in both cases.
     */
    fun downFile() {
        showProgressDialog()
        val download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!download.exists()) {
            download.mkdir()
        }
        val downFile = File(download.getAbsolutePath() + "/" + mName + ".pdf")
        if (downFile.exists()) {
            CLgUtil.d("已下载")
        } else {
            CLgUtil.d("未下载过")
        }

        // mUrl is passed twice: as the source and as the trailing argument.
        AppUpdater.getInstance().getNetManager().download(mUrl, downFile,
            object : INetDownloadCallBack {
                override fun success(file: File) {
                    SnackbarUtils.dismiss()
                    CLgUtil.d("下载成功 " + file.getAbsolutePath())

                    // The dialog, toast and navigation are posted with runOnUiThread so they run
                    // on the main thread whichever thread calls back.
                    ThreadUtils.runOnUiThread {
                        dismissProgressDialog()
                        showToast("下载成功" + file.getAbsolutePath())

                        navigate(R.id.navigation_download_tab)
                    }

                    // Records the finished file with its real length and status 3, after the UI
                    // steps are posted.
                    insertDownloadFile(mName, mUrl, downFile.absolutePath, file.length(), 3)
                }

                override fun failed(throwable: Throwable) {
                    throwable.printStackTrace()


                    // String?.equals is null-safe: a throwable with no message compares false and
                    // gets the network error toast.
                    if (throwable.message.equals("文件不存在", ignoreCase = false)) {
                        Toast.makeText(
                            this@PreviewPdfFragment.context,
                            "文件不存在",
                            Toast.LENGTH_LONG
                        ).show()
                    } else {
                        Toast.makeText(
                            this@PreviewPdfFragment.context,
                            "网络异常，下载失败，请重试",
                            Toast.LENGTH_LONG
                        ).show()
                    }

                    ThreadUtils.runOnUiThread {
                        dismissProgressDialog()
                    }


                }

                override fun progress(progress: Int) {
                    CLgUtil.d("$progress%")
                }
            }, mUrl
        )
    }

    override fun initData() {
        // Each argument falls back to a default both when arguments is null and when the key is
        // missing.
        mName = arguments?.getString("name", "") ?: ""
        mUrl = arguments?.getString("url", "") ?: ""
        mSource = arguments?.getInt("source", 1) ?: 1
        mId = arguments?.getString("id", "") ?: ""
        CLgUtil.d("url " + mUrl!!)
        setTitle(mName)

        mShcoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
        mClassId = SpCacheUtil.decodeString("CLASS_ID") ?: ""
        // The flag may come back null; the == true test treats null as false, so the share menu
        // stays hidden.
        var isDown = SpCacheUtil.decodeBoolean("DOWNLOAD_PDF")

        if (isDown == true) {
            showRoundText("分享")
        }

        mBinding.webviewPreview.loadOnlinePDF(
            mUrl
        )
        // Opened from the download centre ("down" true): keep a copy on the device as well, once
        // per visit (back from the download tab rebuilds this view with the same arguments).
        if (arguments?.getBoolean("down") == true) {
            arguments?.remove("down")
            downFile()
        }


        // After each save the queue list is reloaded, and the observer below only logs its items.
        observerKt(mDowloadViewModel.saveState) {
            showToast("加入下载队列")
            mDowloadViewModel.loadingFileList()
        }

        observerKt(mDowloadViewModel.fileLoadingList) {
            for (item in it) {
                CLgUtil.d(item.toString())
            }
        }

        observerKt(mPdfCreateViewModel.mUpdatePrintStatus){
            dismissProgressDialog()
            // The URL is copied for every status that succeeds, including the WeChat and QQ
            // shares; only the toast depends on the status.
            val cm = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?

            val mClipData = ClipData.newPlainText("text", mUrl)
            cm?.setPrimaryClip(mClipData)

            // statuses 1 and 2 come from the WeChat / QQ share, only the copy action shows the hint
            if(it != 1 && it != 2){
                showToast("已复制到剪贴板 ${mUrl}")
            }
        }

        // Failure only closes the progress dialog and shows the message; nothing is copied.
        observerKt(mPdfCreateViewModel.mUpdatePrintStatusFail){
            dismissProgressDialog()
            showToast(it)
        }
    }

    /**
     * Unlike downFile, this writes no file: it only asks the server for the size and records a row
     * for the Downloads/<name>.pdf path.
     */
    private fun downloadClick() {
        val download = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
        if (!download.exists()) {
            download.mkdir()
        }

        val filePath = download.getAbsolutePath() + "/" + mName + ".pdf"

        thread {
            var connection: HttpURLConnection? = null

            try {
                val url = URL(mUrl)
                connection = url.openConnection() as HttpURLConnection
                connection.setRequestMethod("GET")
                // Read timeout is 5000 ms; the response code and Content-Length are the only
                // things read from the response.
                connection.readTimeout = 5000

                // contentLength is -1 when the server sends no length. A non-200 reply also gives
                // -1, so both take the "incomplete" branch. For example, a 200 with length 1048576
                // records a row with totalLength 1048576.
                var totalLength = when {
                    connection.getResponseCode() == HttpURLConnection.HTTP_OK -> {
                        var len = connection.contentLength.toLong()
                        len
                    }

                    else -> -1L
                }

                if (totalLength <= 0L) {
                    CLgUtil.d("文件不完整")
                    // This work runs on a plain worker thread, so the toast is posted to the UI
                    // thread.
                    ThreadUtils.runOnUiThread {
                        showToast("文件不完整")
                    }
                } else {
                    CLgUtil.d("文件长度${totalLength}")
                    insertDownloadFile(mName, mUrl, filePath, totalLength, 3)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            } finally {
                // Runs on success, on the incomplete branch and after any exception, so the
                // connection is always released.
                connection?.disconnect()
            }

        }
    }

    /**
     * Reached from the download callback and from downloadClick's worker thread, not only the main
     * thread.
     */
    private fun insertDownloadFile(
        name: String,
        url: String,
        filePath: String,
        totalLength: Long,
        status: Int
    ) {
        // The id is the URL's hash code, so each file has its own row and the same file downloaded
        // again replaces its row; progress fields are zeroed and the third field is empty.
        mDowloadViewModel.saveOrUpdateFile(
            DownloadBean(url.hashCode(), name, url, "", 0, 0L, 0L, 0L, totalLength, status, filePath)
        )
    }

    private fun grantAccess() {
        // Results are observed with this fragment as the lifecycle owner. A grant only logs; the
        // other two states depend on whether the system may ask again.
        LivePermissions(this)
            .request(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
            .observe(this) { state ->
                when (state) {
                    is PermissionResult.Grant -> {
                        //权限允许
                        CLgUtil.d("权限允许")
                    }

                    is PermissionResult.Rationale -> {
                        //权限拒绝（可再次去请求权限）
                        for (item in state.permissions) {
                            // Rationale means the user may still be asked again, so the denied
                            // permissions are only printed.
                            println("Rationale:" + item)
                        }
                        CLgUtil.d("权限拒绝")
                    }

                    is PermissionResult.Deny -> {
                        //权限拒绝（且勾选了不再询问），一般在此打开设置页
                        var deniedList = ""
                        for (item in state.permissions) {
                            println("deny:" + item)
                            deniedList = deniedList + item
                        }

                        // Deny with "don't ask again" can only be undone in system settings, so
                        // the dialog's OK button opens the app-details page.
                        var commonDialog = CommonDialog(requireContext())
                        commonDialog.setTitle("当前应用缺少权限。请点击【设置】-【应用权限】-打开所需权限")
                        commonDialog.setOkButtonText("去开启")
                        commonDialog.setOnOKListener {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            // The settings page shown is the one for the package named in this
                            // uri.
                            val uri = Uri.fromParts(
                                "package",
                                "com.gardelia.cloud.print.student",
                                null
                            )
                            intent.data = uri
                            startActivity(intent)
                        }
                        commonDialog.show()
                        CLgUtil.d("权限拒绝，且勾选了不再询问")
                    }
                }
            }
    }

    override fun bindContentView(contentView: View): ViewDataBinding {
        // The existing content view is bound rather than inflated, and the binding is stored in
        // mBinding before it is returned.
        return FragmentPdfPreviewBinding.bind(contentView).also {
            mBinding = it
        }
    }
}

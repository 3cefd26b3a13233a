/*
 * Shows a non-cancelable dialog that downloads an update package into the app's cache and then
 * hands it to an installer. show() builds a fresh instance and passes the bean in its arguments.
 * onCreate reads the bean back, onCreateView fills in the release details, and onViewCreated
 * starts the download through the shared AppUpdater network manager. Progress callbacks update the
 * percent label and bar on the UI thread, a failure swaps the download label for a retry area, and
 * success dismisses the dialog and installs. Every download is registered under TAG, so closing,
 * dismissing or retrying all use that same key.
 */
package com.gardelia.print.student.ui.dialog

import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.VersionUpdateInfoBean
import com.gardelia.print.student.databinding.DlgVersionUpdateDownloadProgressBinding
import com.gardelia.print.student.ui.viewmodel.upload.AppUpdater
import com.gardelia.print.student.ui.viewmodel.upload.INetDownloadCallBack
import com.gardelia.print.student.util.AppUtils
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.TimeUtil
import java.io.File

class VersionUpdateDownloadDialog : DialogFragment() {

    /**
     * Filled from the arguments in onCreate; when it is null, initView and initEvent do nothing.
     */
    private var mVersionUpdateInfoBean: VersionUpdateInfoBean? = null
    /**
     * Assigned in onCreateView, so any use before that would throw.
     */
    private lateinit var mBindingView: DlgVersionUpdateDownloadProgressBinding

    /**
     * Serves both as the fragment-manager tag and as the key passed to download and cancel.
     */
    private val TAG = "UpdateVersionShowDialog"


    /**
     * Called on an existing instance but shows a new one, and the bean reaches that instance only
     * through its arguments bundle.
     */
    fun show(fragmentActivity: FragmentActivity, mVersionUpdateInfoBean: VersionUpdateInfoBean?) {
        val args = Bundle()
        args.putSerializable("version_update_bean", mVersionUpdateInfoBean)
        val fragment = VersionUpdateDownloadDialog()
        fragment.arguments = args
        fragment.show(fragmentActivity.supportFragmentManager, TAG)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if the fragment was added without arguments, as show() supplies
        // them.
        mVersionUpdateInfoBean = requireArguments().getSerializable("version_update_bean") as VersionUpdateInfoBean?
        CLgUtil.d(mVersionUpdateInfoBean.toString())
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        val view = inflater.inflate(R.layout.dlg_version_update_download_progress, container, false)

        val bindView = DlgVersionUpdateDownloadProgressBinding.bind(view)

        mBindingView = bindView

        initView(view)

        return view
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Back presses and outside taps are ignored, leaving the close button as the only user
        // exit.
        isCancelable = false

        initEvent()

        // Calling super.onDismiss skips this class's override, so the cancel by TAG is made here
        // directly.
        mBindingView.btnClose.setOnClickListener {
            dialog?.let {
                super.onDismiss(it)
                AppUpdater.getInstance().netManager.cancel(TAG)
            }
            mVersionUpdateInfoBean?.apply {
                // When type is 1, closing also finishes the host activity.
                if (type == 1) requireActivity().finish()
            }
        }
        // Retry resets the bar to 0, restores the download label, hides the retry area and starts
        // a new download into the same file.
        mBindingView.linearLayoutDownFail.setOnClickListener {
            // The two-argument setProgress, without animation, exists only from API 24.
            if (Build.VERSION.SDK_INT >= 24) {
                mBindingView.progressBarDownloadFile.setProgress(0, false)
            } else {
                mBindingView.progressBarDownloadFile.progress = 0
            }
            mBindingView.tvDownfile.visibility = View.VISIBLE
            mBindingView.linearLayoutDownFail.visibility = View.GONE
            initEvent()
        }
    }

    private fun initView(view: View) {
        mVersionUpdateInfoBean?.apply {
            mBindingView.tvTitle.text = title
            mBindingView.tvVersion.text = "V$version"
            mBindingView.tvDate.text = TimeUtil.dateLongToString("yyyy/M/d", timeVersion) + "更新"
            // The note may contain literal backslash-n pairs, which are turned into real line
            // breaks, so "a\\nb" shows as two lines.
            mBindingView.tvContent.text = if (note.contains("\\n")) {
                note.replace("\\n", "\n")
            } else {
                note
            }
            mBindingView.tvProgressPercent.text = "0%"
            if (Build.VERSION.SDK_INT >= 24) {
                mBindingView.progressBarDownloadFile.setProgress(0, false)
            } else {
                mBindingView.progressBarDownloadFile.progress = 0
            }

            mBindingView.tvProgressPercent.text = "0%"
        }
    }

    private fun initEvent() {

        try {
            mVersionUpdateInfoBean?.apply {
                // A null or empty URL starts nothing, leaving the bar at 0% with no error shown.
                if (appUrl.isNullOrEmpty()) return


                val targetFile = File(requireActivity().cacheDir, "clound_print.apk")

                val netManager = AppUpdater.getInstance().netManager
                netManager.download(
                    appUrl, targetFile,
                    object : INetDownloadCallBack {
                        override fun success(apkFile: File) {
                            // Dismissing first triggers onDismiss, which cancels the task under
                            // TAG before installation starts.
                            this@VersionUpdateDownloadDialog.dismiss()
                            CLgUtil.d(apkFile.absolutePath)
                            AppUtils.installApk(activity, apkFile.path)
                        }

                        override fun failed(throwable: Throwable) {
                            throwable.printStackTrace()

                            // A null dialog means the fragment is no longer showing, so the views
                            // are left alone.
                            if (dialog != null) {
                                mBindingView.linearLayoutDownFail.visibility = View.VISIBLE
                                mBindingView.tvDownfile.visibility = View.GONE
                            }
                        }

                        override fun progress(progress: Int) {

                            // The callback may arrive off the main thread, and requireActivity
                            // throws if the fragment is detached by then.
                            requireActivity().runOnUiThread {
                                mBindingView.tvProgressPercent?.text = "${progress}%"

                                mBindingView.progressBarDownloadFile?.apply {
                                    if (Build.VERSION.SDK_INT >= 24) {
                                        setProgress(progress, false)
                                    } else {
                                        setProgress(progress)
                                    }
                                }
                            }
                        }
                    }, TAG
                )
            }
        } catch (e: Exception) {
            // Errors raised while starting the download show the same retry area as a failed
            // callback.
            dialog?.let {
                mBindingView.linearLayoutDownFail.visibility = View.VISIBLE
                mBindingView.tvDownfile.visibility = View.GONE
            }
        }
    }

    /**
     * Any dismissal, including the one after success, cancels whatever download is registered
     * under TAG.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        AppUpdater.getInstance().netManager.cancel(TAG)
    }
}

/*
 * Shows a prompt that cannot be cancelled, describing an available app version from a
 * VersionUpdateInfoBean passed through fragment arguments. show() creates a fresh instance
 * carrying the bean. onCreate reads the bean back, onCreateView fills in the version, date and
 * notes, and onViewCreated wires up the buttons. When type is 1, only the forced update button
 * stays visible and closing also finishes the host activity. Either update button hands the bean
 * to VersionUpdateDownloadDialog, while the later button records the current time under a key for
 * that version.
 */
package com.gardelia.print.student.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.VersionUpdateInfoBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.DlgVersionUpdateBinding
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.TimeUtil

class VersionUpdateDialog : DialogFragment() {
    private lateinit var mBindingView: DlgVersionUpdateBinding
    var mVersionUpdateInfoBean: VersionUpdateInfoBean? = null

    /**
     * Works on a new instance rather than the receiver, so the bean travels in the arguments
     * bundle, which the fragment manager restores when the fragment is recreated.
     */
    fun show(fragmentActivity: FragmentActivity, downloadBean: VersionUpdateInfoBean?) {
        val bundle = Bundle()
        bundle.putSerializable("version_update_bean", downloadBean)
        val mDialog = VersionUpdateDialog()
        mDialog.arguments = bundle
        mDialog.show(fragmentActivity.supportFragmentManager, "VersionUpdateDialog")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment was created without arguments; show() always supplies them,
        // though the bean itself may be null.
        mVersionUpdateInfoBean =
            arguments!!.getSerializable("version_update_bean") as VersionUpdateInfoBean?
        CLgUtil.d(mVersionUpdateInfoBean.toString())
        //必须先设置样式,然后才能 onCreateView
        setStyle(STYLE_NO_FRAME, R.style.TransparentDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val inflateView = inflater.inflate(R.layout.dlg_version_update, container, false)
        mBindingView = DlgVersionUpdateBinding.bind(inflateView)
        initView(inflateView)
        return inflateView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        initEvent()
    }

    private fun initEvent() {
        val bindingView = mBindingView

        bindingView.btnUpdateNowForce.setOnClickListener {
            VersionUpdateDownloadDialog().show(requireActivity(), mVersionUpdateInfoBean)
            dismiss()
        }
        bindingView.btnUpdateNow.setOnClickListener {
            VersionUpdateDownloadDialog().show(requireActivity(), mVersionUpdateInfoBean)
            dismiss()
        }
        bindingView.btnUpdateLater.setOnClickListener {
            if (mVersionUpdateInfoBean != null) {
                // The key joins the prefix and the version, so version 2.1 gives
                // "update_later2.1", and the value stored is the click time in milliseconds.
                SpCacheUtil.encode(
                    "update_later" + mVersionUpdateInfoBean!!.version, System.currentTimeMillis()
                )
            }
            dismiss()
        }
        bindingView.btnClose.setOnClickListener {
            dismiss()
            // For type 1, the close button also finishes the host activity after dismissing.
            if (mVersionUpdateInfoBean != null && mVersionUpdateInfoBean!!.type == 1) {
                requireActivity().finish()
            }
        }
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun initView(inflateView: View) {
        if (mVersionUpdateInfoBean != null) {
            val bindingView = mBindingView
            CLgUtil.d("note " + mVersionUpdateInfoBean!!.note)
            bindingView.tvVersion.text = "V" + mVersionUpdateInfoBean!!.version
            // The yyyy/M/d pattern writes month and day without leading zeros.
            bindingView.tvDate.text =
                TimeUtil.dateLongToString("yyyy/M/d", mVersionUpdateInfoBean!!.timeVersion) + "更新"
            // Replaces each literal backslash-n pair in the note with a real line break; a null
            // note throws at the !! here.
            bindingView.tvContent.text = if (mVersionUpdateInfoBean!!.note!!.contains("\\n")) {
                mVersionUpdateInfoBean!!.note!!.replace("\\n", "\n")
            } else {
                mVersionUpdateInfoBean!!.note
            }
            CLgUtil.d("note " + mVersionUpdateInfoBean!!.note)
            // Type 1 shows only the forced button; for any other type, btnUpdateNow and
            // btnUpdateLater keep their layout visibility.
            bindingView.btnUpdateNowForce.isVisible = mVersionUpdateInfoBean!!.type == 1

            if (mVersionUpdateInfoBean!!.type == 1) {
                bindingView.btnUpdateNow.visibility = View.GONE
                bindingView.btnUpdateLater.visibility = View.GONE
            }
        }
        isCancelable = false
    }
}

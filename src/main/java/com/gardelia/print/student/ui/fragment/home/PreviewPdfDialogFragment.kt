/*
 * Full-screen, non-cancelable dialog that previews an online PDF under a title. show builds a
 * fresh instance whose arguments carry the name and URL; onCreate copies them into fields,
 * onCreateView inflates the layout and starts the PDF load, and onViewCreated turns off back and
 * outside dismissal and leaves the close icon to dismiss it.
 */
package com.gardelia.print.student.ui.fragment.home

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DlgPreviewPdfBinding
import com.gardelia.print.student.util.CLgUtil

/**
 * UI预览界面 Fragment
 */
class PreviewPdfDialogFragment : DialogFragment(){

    private lateinit var mBindingView: DlgPreviewPdfBinding
    private var mName = ""
    private var mUrl = ""

    /**
     * Shows a new instance rather than this one, so it can be called on any instance; this
     * instance's own fields are not filled in and keep their empty defaults.
     */
    fun show(fragmentActivity: FragmentActivity, name: String?, url : String?){
        val bundle = Bundle()
        bundle.putString("name", name)
        bundle.putString("url", url)
        CLgUtil.d("mName $mName")
        CLgUtil.d("mUrl $mUrl")
        val fragment = PreviewPdfDialogFragment()
        fragment.arguments = bundle
        fragment.show(fragmentActivity.supportFragmentManager,"PreviewPdfFragment")
    }
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // A missing bundle, missing key or null value all end as an empty string, so both fields
        // are never null.
        mName = arguments?.getString("name", "") ?: ""
        mUrl = arguments?.getString("url", "") ?: ""
        CLgUtil.d("mName $mName")
        CLgUtil.d("mUrl $mUrl")
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflater.inflate(R.layout.dlg_preview_pdf, container, false)
        mBindingView = DlgPreviewPdfBinding.bind(root)
        // initView has to run after the binding is assigned, because it reaches the web view and
        // the title through it.
        initView(root)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        isCancelable = false
        initEvent()
    }

    private fun initEvent() {
        //点击关闭
        mBindingView.imgClose.setOnClickListener {
            dismiss()
        }
    }

    private fun initView(view: View) {
        mBindingView.webviewPreview.loadOnlinePDF(mUrl)

        mBindingView.tvName.text = if(mName.isBlank()) "" else mName
    }
}

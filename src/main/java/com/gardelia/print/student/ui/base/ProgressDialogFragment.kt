/*
 * Shows a small progress dialog with a string-resource message. show() stores the message and
 * cancelability, then adds the fragment, so initView and cancelable() read those values later.
 */
package com.gardelia.print.student.ui.base

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DialogFragmentProgressBinding
import com.gardelia.print.student.ext.px
import javax.inject.Inject

class ProgressDialogFragment @Inject constructor() :
    BaseDialogFragment<DialogFragmentProgressBinding>() {

    private var mCancelable = false

    private var messageResId: Int? = null

    override fun initView() {
        // Falls back to the default loading string when show() has not set a message.
        binding.dialogTvMessage.text = getString(messageResId ?: R.string.loading)
    }

    override fun dialogWidth() = px(200f)

    override fun cancelable(): Boolean {
        return mCancelable
    }

    override fun initBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): DialogFragmentProgressBinding {
        return DialogFragmentProgressBinding.inflate(inflater,viewGroup,false)
    }

    fun show(
        fragmentManager: FragmentManager?,
        messageResId: Int,
        cancelable: Boolean = false
    ) {
        // A null manager makes show a silent no-op that stores nothing.
        if (fragmentManager == null) {
            return
        }
        this.messageResId = messageResId
        mCancelable = cancelable
        try {
            // commitAllowingStateLoss lets the add go through after the host has saved its state,
            // though the dialog may be lost on restore; any exception is only printed.
            fragmentManager.beginTransaction()
                .setReorderingAllowed(true)
                .add(this, "PROGRESS_DIALOG_FRAGMENT")
                .commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    companion object {
        fun newInstance():ProgressDialogFragment {
            return ProgressDialogFragment()
        }
    }
}

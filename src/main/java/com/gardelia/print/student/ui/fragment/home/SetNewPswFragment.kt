/*
 * Collects a new password twice, checks it locally, and sends it with the account and code from
 * the fragment arguments to LoginViewModel.resetPsw. The outcome comes back through two values
 * observed in initData. On success, the progress dialog closes and a hint dialog appears whose OK
 * button pops back. On failure, the progress dialog closes and the message is shown as a toast.
 */
package com.gardelia.print.student.ui.fragment.home

import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentSetNewPswBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.dialog.CommonHintDialog
import com.gardelia.print.student.ui.viewmodel.login.LoginViewModel
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class SetNewPswFragment : Hilt_SetNewPswFragment() {

    /**
     * Assigned in bindContentView; initView reads it, so that call must come first.
     */
    private lateinit var mBinding: FragmentSetNewPswBinding
    private val mLoginViewModel: LoginViewModel by viewModels()


    var account: String = ""
    var code: String = ""
    override fun contentViewId(): Int = R.layout.fragment_set_new_psw

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentSetNewPswBinding.bind(contentView)
        return mBinding
    }

    override fun initView() {
        super.initView()
        setTitle("设置密码")
        setRightInVisible()
        // The elvis covers a null arguments bundle; the default covers a missing key, so account
        // stays non-null.
        account = arguments?.getString("account", "") ?: ""
        code = arguments?.getString("code", "") ?: ""
        mBinding.btnSetPsw.setOnClickListenerWithDelay {
            // Both fields are trimmed, so " abc " and "abc" match and whitespace-only input counts
            // as blank.
            val pas1 = mBinding.etCode.text.toString().trim()
            val pas2 = mBinding.etNewCode.text.toString().trim()
            // If either field is blank, control skips to the empty-password toast below.
            if (pas1.isNotBlank() && pas2.isNotBlank()) {
                if (pas1 != pas2) {
                    Toast.makeText(context, "输入的两次密码不相同", Toast.LENGTH_SHORT).show()
                    return@setOnClickListenerWithDelay
                }
                // Runs after the equality check, so it tests the confirmed password.
                if(pas1=="123456"){
                    showToast("密码不能为123456")
                    return@setOnClickListenerWithDelay
                }
                // Dismissed only by one of the two observers in initData.
                showProgressDialog()
                // pas1 alone is sent, since it equals pas2 here.
                mLoginViewModel.resetPsw(account, pas1, code)
                return@setOnClickListenerWithDelay
            }
            showToast("密码不能为空")
        }
    }

    private fun showDialog() {
        CLgUtil.d("showDialog")
        // OK pops back to the previous navigation destination.
        val dialog = CommonHintDialog(requireContext()).setOnOKListener {
            findNavController().popBackStack()
        }
        dialog.setTitle("设置密码成功，请返回登录")
        dialog.show()
    }

    override fun initData() {
        observerKt(mLoginViewModel.mResetPsw) {
            CLgUtil.d("成功")
            dismissProgressDialog()
            showDialog()
        }
        observerKt(mLoginViewModel.mResetPswFail) {
            dismissProgressDialog()
            // The failure value itself is shown as the toast text.
            showToast(it)
        }
    }
}

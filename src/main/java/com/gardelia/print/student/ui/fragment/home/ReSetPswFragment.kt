/*
 * Screen for changing the six-character security code. The button checks the old and new codes
 * locally, takes a school id from the loaded person info or the cached "SCHOOL_ID" value, and asks
 * the shared UserInfoViewModel to modify the code. initData observes the view model's success
 * result, which opens a dialog whose OK button returns to the home destination.
 */
package com.gardelia.print.student.ui.fragment.home

import android.view.View
import android.widget.Toast
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentResetPswBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.dialog.CommonHintDialog
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseTitleFragment::class)
class ReSetPswFragment : Hilt_ReSetPswFragment() {

    private lateinit var mBinding: FragmentResetPswBinding
    /**
     * Scoped to the activity, so the person info loaded by other screens of the same activity is
     * visible here.
     */
    private val mUserInfoViewModel by activityViewModels<UserInfoViewModel>()
    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentResetPswBinding.bind(contentView)
        return mBinding
    }

    override fun initView() {
        super.initView()
        setTitle("修改安全码")
        setRightInVisible()
        mBinding.btnSetPsw.setOnClickListenerWithDelay {
            val codeOld = mBinding.etCode.text.toString().trim()
            val codeNew = mBinding.etNewCode.text.toString().trim()
            // Checks run in order: both fields non-blank, codes differ, new code is not "123456",
            // new code is exactly six characters. For example old "111111" and new "12345" pass
            // the first three and fail only the length check, showing the invalid-password toast.
            if (codeOld.isNotBlank() && codeNew.isNotBlank()) {
                if (codeOld == codeNew) {
                    Toast.makeText(context, "新密码和旧密码不能相同", Toast.LENGTH_SHORT).show()
                } else if ("123456" == codeNew) {
                    Toast.makeText(context, "密码不能为123456", Toast.LENGTH_SHORT).show()
                } else {
                    if (codeNew.length == 6) {
                        // A null or empty id on the person info, including no person info at all,
                        // falls back to the cached value; the request is sent only if one of the
                        // two is non-empty.
                        val schoolId = mUserInfoViewModel.mPersonInfo?.schoolId.let {
                            if(it.isNullOrEmpty()) {
                                SpCacheUtil.decodeString("SCHOOL_ID")
                            } else {
                                it
                            }
                        }
                        if(schoolId.isNullOrEmpty()) {
                            showToast("学校id为空")
                            return@setOnClickListenerWithDelay
                        }
                        //修改密码
                        mUserInfoViewModel.modifyPsw(schoolId,codeOld, codeNew)

                    } else {
                        showToast("请输入正确的密码")
                    }
                }
            } else {
                showToast("密码不能为空")
            }
        }
    }

    private fun showDialog(){
        CLgUtil.d("showDialog")
        CommonHintDialog(requireContext()).let { d ->
            d.setTitle("修改安全码成功")
            d.setOnOKListener {
                //返回首页
                this@ReSetPswFragment.findNavController().popBackStack(R.id.navigation_home,false)
            }
            d.show()
        }
    }

    override fun initData() {
        // Every emission of the success result opens a new dialog, so the dialog appears once per
        // successful modification.
        mUserInfoViewModel.mModifyPsw.observerKt {
            CLgUtil.d("成功")
            showDialog()
        }

    }

    override fun contentViewId(): Int {
        return R.layout.fragment_reset_psw
    }

}

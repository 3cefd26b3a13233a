/*
 * Renders the student home screen and routes each menu tap to a subject dialog, a task pager or
 * the camera scanner, based on subject lists held in the activity-scoped UserInfoViewModel. A tap
 * whose list is not loaded yet stores its menu index in mClickIndex, shows a progress dialog and
 * calls getSubjects. The mSubjectInfoInfo observer then reads that index and finishes the pending
 * action. The greeting, school line and unread badges are drawn from mPersonInfo at start, on
 * resume and whenever mUserInfo emits.
 */
package com.gardelia.print.student.main.view

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.FragmentMainBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.dialog.CommonDialog
import com.gardelia.print.student.ui.dialog.SubjectSelectDialog
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.ftd.livepermissions.LivePermissions
import com.ftd.livepermissions.PermissionResult
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class MainFragment : Hilt_MainFragment() {


    /**
     * Obtained with activityViewModels, so subject lists and person info loaded here are shared
     * with the host activity and its other fragments.
     */
    private val mUserInfoViewModel: UserInfoViewModel by activityViewModels()
    private lateinit var mBinding: FragmentMainBinding
    /**
     * Pending menu index. -1 means nothing is pending, 0 and 1 lead to the subject dialog, and 2
     * to 6 lead to the task pager. It is reset to -1 in onPause, after the dialog's OK action and
     * when onClickMenu finds an empty list.
     */
    var mClickIndex = -1
    /**
     * Kept between taps so that showSubjectDlg can tell whether a dialog is already on screen.
     */
    var mDlg:SubjectSelectDialog?=null
    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentMainBinding.bind(view)
        return mBinding
    }

    override fun rootViewId(): Int {
        return R.layout.fragment_main
    }

    override fun initView() {

        initClickListener()
        initCallBack()

        CLgUtil.d("获取个人信息" + mUserInfoViewModel.mPersonInfo)

         mBinding.tvName.setText("Hi,"+mUserInfoViewModel.mPersonInfo.username+"同学")
        mBinding.tvSchool.setText("欢迎使用"+mUserInfoViewModel.mPersonInfo.schoolName+"智慧作业")
        CLgUtil.d("mAllSubjectList " + mUserInfoViewModel.mAllSubjectList?.isEmpty())
        // This first load runs with mClickIndex at -1, so the observer takes its else branch. It
        // does not navigate, but an empty mAllSubjectList still raises the toast.
        if(mUserInfoViewModel.mAllSubjectList==null){
            CLgUtil.d( " 获取学科")
            //获取学校ID
            val schoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
            CLgUtil.d("schoolId "+schoolId)
            // The school ID falls back to an empty string when nothing is cached, and it is passed
            // on unchanged.
            mUserInfoViewModel.getSubjects(schoolId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Draws the cached counters at once. The request below refreshes them, and the mUserInfo
        // observer redraws them when the new data arrives.
        showNewMsg()
        mUserInfoViewModel.getNewMsg()
    }


    private fun showNewMsg(){
        val count=mUserInfoViewModel.mPersonInfo.mTaskCount
        // The badge is capped at 99. A count of 150 shows "99", and a count of 0 or less hides the
        // badge.
        mBinding.tvTaskCount.text=""+if(count>99) 99 else count
        mBinding.tvTaskCount.visibility=if(count>0) View.VISIBLE else View.GONE
        mBinding.imgNewRecomend.visibility=if (mUserInfoViewModel.mPersonInfo.mNewRecommand) View.VISIBLE else View.GONE
        mBinding.imgNewSubject.visibility= if (mUserInfoViewModel.mPersonInfo.mNewSubject) View.VISIBLE else View.GONE
        mBinding.imgNewTeacher.visibility=if (mUserInfoViewModel.mPersonInfo.mNewMsgTeacher) View.VISIBLE else View.GONE
    }

    private fun initCallBack() {
        mUserInfoViewModel.mSubjectInfoInfo.observerKt {
            dismissProgressDialog()

            // This continues the tap recorded before getSubjects was called. Indexes 0 and 1 need
            // mMySubjectList, and every other value, including -1, checks mAllSubjectList.
            when(mClickIndex){
                0,1->{
                    if(mUserInfoViewModel.mMySubjectList==null || mUserInfoViewModel.mMySubjectList!!.isNullOrEmpty()){
                        showToast("没有关联的图书，请联系班主任添加图书")
                    }else{
                        //选择学科
                        if(mClickIndex!=-1)   showSubjectDlg()
                    }
                }
                else ->{
                    if(mUserInfoViewModel.mAllSubjectList==null||mUserInfoViewModel.mAllSubjectList!!.isNullOrEmpty()){
                        showToast("没有关联的学科")
                    }else{
                        // The index is passed as "source", so the task pager can tell which of the
                        // menus 2 to 6 opened it.
                        if(mClickIndex!=-1) { navigate(R.id.navigation_task_viewPager, Bundle().apply { putInt("source", mClickIndex) })
                        }
                    }
                }
            }






        }
        // A failed subject load must still close the progress dialog that clickMenu or onClickMenu
        // opened. Otherwise the spinner stays on screen.
        mUserInfoViewModel.mSubjectInfoInfoFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }

        mUserInfoViewModel.mUserInfo.observerKt {
            mBinding.tvName.setText("Hi,"+mUserInfoViewModel.mPersonInfo.username+"同学")
            mBinding.tvSchool.setText("欢迎使用"+mUserInfoViewModel.mPersonInfo.schoolName+"智慧作业")
            showNewMsg()
        }
    }

    /**
     * Acts as a toggle. A call while the dialog is showing only dismisses it. Otherwise a new
     * dialog is built from mMySubjectList.
     */
    private fun showSubjectDlg() {
        if(mUserInfoViewModel.mMySubjectList!=null) {

            if(mDlg!=null&&mDlg!!.isShowing){
                mDlg!!.dismiss()
            }else {
                mDlg=SubjectSelectDialog(requireContext())
                mDlg!!.setDataList(0, mUserInfoViewModel.mMySubjectList!!)
                    .setOnOKListener {
                        CLgUtil.d(it.toString())
                        navigate(R.id.navigation_error_variable, Bundle().apply {
                            putInt("type", mClickIndex)
                            putString("name", it.name)
                            putString("code", it.code)
                        })
                        // The index is cleared only after navigation. Without this, a later
                        // mSubjectInfoInfo emission could reopen the dialog for a menu that was
                        // already handled.
                        mClickIndex = -1
                    }
                    .show()
            }
        }
    }

    override fun initData() {

    }

    override fun initClickListener() {
        // The first two menus go through onClickMenu, which checks mMySubjectList. Menus 2 to 6
        // set the index themselves and then call clickMenu.
        mBinding.rllyMenu1.setOnClickListenerWithDelay {
            onClickMenu(0)
        }
        mBinding.rllyMenu2.setOnClickListenerWithDelay {
            onClickMenu(1)
        }
        mBinding.rllyMenu3.setOnClickListenerWithDelay {
            mClickIndex = 2
            clickMenu()
        }
        mBinding.rrlyMen4.setOnClickListenerWithDelay {
            mClickIndex = 3
            clickMenu()
        }
        mBinding.rrlyMen5.setOnClickListenerWithDelay {
            mClickIndex = 4
            clickMenu()
        }
        mBinding.rrlyMen6.setOnClickListenerWithDelay {
            mClickIndex=5
            clickMenu()
        }
        mBinding.rrlyMen7.setOnClickListenerWithDelay {
            mClickIndex=6
            clickMenu()
        }
        mBinding.rllyMenuCard.setOnClickListenerWithDelay {
            // Navigation happens only when all three permissions are already held. Otherwise
            // grantAccess asks for them, and the user has to tap again once they are granted.
            if (!checkPermission(Manifest.permission.READ_EXTERNAL_STORAGE) ||
                !checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) ||
                !checkPermission(Manifest.permission.CAMERA)
            ) {
                grantAccess()
            } else {
             navigate(R.id.navigation_camera_scan)
            }
        }
    }

    private fun grantAccess() {
        val livePermissions = LivePermissions(this)
        // Results are observed with this fragment as the lifecycle owner. A Grant result only logs
        // and does not open the scanner.
        livePermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.CAMERA)
            .observe(this) { result ->
                when (result) {
                    is PermissionResult.Grant -> {
                        //允许权限
                        CLgUtil.d("权限允许")
                    }
                    is PermissionResult.Rationale -> {
                        //拒绝权限
                        result.permissions.forEach {
                            println("Rationale:${it}")
                        }
                        CLgUtil.d("权限拒绝")
                    }
                    is PermissionResult.Deny -> {
                        //拒绝权限，且勾选了不再询问
                        var permissionsDenied = ""
                        result.permissions.forEach {
                            println("deny:${it}")
                            permissionsDenied += it
                        }
                        // This branch handles permissions that were denied permanently, which the
                        // system will no longer prompt for. The dialog sends the user to the app's
                        // system settings page to turn them on by hand.
                        val dialog = CommonDialog(requireContext())
                        dialog.setTitle("当前应用缺少权限。请点击【设置】-【应用权限】-打开所需权限")
                        dialog.setOkButtonText("去开启")
                        dialog.setOnOKListener {
                            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                            val uri =
                                Uri.fromParts("package", "com.gardelia.print.student", null)
                            intent.data = uri
                            startActivity(intent)
                        }
                        dialog.show()
                        CLgUtil.d("权限拒绝，且勾选了不再询问")
                    }
                }
            }
    }

    private fun clickMenu() {
        // If the subjects are already loaded, the app navigates at once. Otherwise it loads them,
        // and the mSubjectInfoInfo observer navigates with the index stored beforehand.
        if (!mUserInfoViewModel.mAllSubjectList.isNullOrEmpty()) {
            navigate(R.id.navigation_task_viewPager, Bundle().apply{putInt("source",mClickIndex)})
        } else {
            //获取学校ID
            val schoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
            showProgressDialog()
            mUserInfoViewModel.getSubjects(schoolId)
        }
    }

    private fun onClickMenu(type: Int) {
        // A null list means nothing has been loaded yet, so the index is stored before the fetch.
        // An empty but non-null list means the load finished with no books, so the toast shows
        // right away.
        if(mUserInfoViewModel.mMySubjectList==null){
            mClickIndex=type
            //获取学校ID
            val schoolId = SpCacheUtil.decodeString("SCHOOL_ID") ?: ""
            showProgressDialog()
            mUserInfoViewModel.getSubjects(schoolId)
        }else {
            if (mUserInfoViewModel.mMySubjectList == null || mUserInfoViewModel.mMySubjectList!!.isNullOrEmpty()) {
                showToast("没有关联的图书，请联系班主任添加图书")
                mClickIndex=-1
            } else {
                mClickIndex=type
                showSubjectDlg()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the index here keeps a subject response that arrives after the user leaves from
        // navigating or opening a dialog for a stale tap.
        mClickIndex=-1
    }

}

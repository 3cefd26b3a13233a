/*
 * Drives a study-card activation form: it loads the school, year and grade options for the card
 * number it receives as an argument, then has the user pick year, grade, class and student in
 * cascading selection dialogs and enter a six-digit security code. Each picker shows its cached
 * options, or asks LoginViewModel to load them when its list is empty. Choosing a higher level
 * clears the codes, labels and cached lists below it, so an older lower choice cannot be
 * submitted. After activation succeeds, OK logs in with the same card and code, fetches user info,
 * and the arrival of that info navigates to home.
 */
package com.gardelia.print.student.ui.fragment.home

import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.ActiveBean
import com.gardelia.print.student.bean.ClassBean
import com.gardelia.print.student.bean.GradeBean
import com.gardelia.print.student.bean.SchoolBean
import com.gardelia.print.student.bean.StudentBean
import com.gardelia.print.student.bean.YearBean
import com.gardelia.print.student.databinding.FragmentActiveCardBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.dialog.ActiveSelectDialog
import com.gardelia.print.student.ui.dialog.CommonDialog
import com.gardelia.print.student.ui.viewmodel.login.LoginViewModel
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt generates Hilt_ActiveCardFragment on top of BaseTitleFragment, which is what lets the
 * viewModels and activityViewModels delegates below be injected.
 */
@AndroidEntryPoint(BaseTitleFragment::class)
class ActiveCardFragment : Hilt_ActiveCardFragment() {
    lateinit var mBinding: FragmentActiveCardBinding
    var mSchoolBean: SchoolBean? = null
    /**
     * Scoped to the activity, so the user info it loads can be read by other fragments of the same
     * activity; mViewModel below lives only as long as this fragment.
     */
    private val mUserInfoViewModel: UserInfoViewModel by activityViewModels()
    val mViewModel: LoginViewModel by viewModels()
    var mCard: String = ""
    /**
     * Cached option lists; an empty list means not loaded yet or invalidated by a higher-level
     * choice, and tapping its picker then triggers a fetch.
     */
    var mYearList: MutableList<YearBean>? = mutableListOf()
    var mGradeList: MutableList<GradeBean>? = mutableListOf()
    var mClassList: MutableList<ClassBean>? = mutableListOf()
    var mStudentList: MutableList<StudentBean>? = mutableListOf()
    /**
     * Selected codes; an empty string means nothing is chosen, which is exactly what checkData
     * tests.
     */
    private var mYearCode: String = ""
    private var mGradeCode: String = ""
    private var mClassCode: String = ""
    private var mStudentCode: String = ""
    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentActiveCardBinding.bind(contentView)
        return mBinding
    }

    override fun initView() {
        super.initView()
        setTitle("激活学习卡")
        // Falls back to an empty card number when the argument is absent, and that empty value is
        // still sent in every request below.
        mCard = arguments?.getString("card") ?: ""
        mBinding.tvCard.text = "卡号：$mCard"
        initClickListener()
        // Observers are registered here, before initData issues the first request, so that
        // request's result is not missed.
        initCallBack()
    }

    override fun initData() {
        showProgressDialog()
        mViewModel.getActivefo(mCard)
    }

    private fun initCallBack() {
        activeInfoCallBack()
        classListCallBack()
        studentListCallBack()
        activeCardCallBack()
        userInfoCallBack()
    }

    private fun activeCardCallBack() {
        // Only the OK button continues into login; cancel just leaves this screen.
        mViewModel.mActiveCard.observerKt {
            dismissProgressDialog()
            CommonDialog(requireContext())
                .setTitle("激活成功")
                .setOkButtonText("确定")
                .setCancelButtonText("返回登录")
                .setOnOKListener {
                    showProgressDialog()
                    // Logs in with the card and the same trimmed security code that was just used
                    // for activation.
                    mViewModel.login(mCard, mBinding.etSecurityCode.text?.trim().toString())
                }
                .setOnCancelListener {
                    findNavController().navigateUp()
                }
                .show()
        }
        mViewModel.mActiveCardFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }
        // Login success leaves the progress dialog open; it is dismissed only when the user-info
        // observer fires.
        mViewModel.loginData.observerKt {
            mUserInfoViewModel.getUserInfo(mCard)

        }
        mViewModel.loginFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }
    }

    private fun studentListCallBack() {
        mViewModel.mStudentList.observerKt {
            dismissProgressDialog()
            // A fetched student list opens the name picker straight away, unlike the year and
            // grade refetch, which only refills the cache.
            mStudentList = it as MutableList<StudentBean>?
            val list = arrayListOf<ActiveBean>()

            // 优先加入未激活
            mStudentList?.forEach { bean ->
                if (!bean.activated) {
                    list.add(ActiveBean(bean.userGuid, bean.userName, bean.activated, true))
                }
            }

            // 再加入已激活
            mStudentList?.forEach { bean ->
                if (bean.activated) {
                    // Two passes keep server order within each group while putting unactivated
                    // students first, e.g. [A activated, B not, C activated] becomes B, A, C.
                    list.add(ActiveBean(bean.userGuid, bean.userName, bean.activated, true))
                }
            }

            showStudentPop(list)
        }
        mViewModel.mStudentListFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }

    }

    private fun classListCallBack() {
        // A class fetch is triggered only by tapping the class picker, so its result opens the
        // dialog immediately.
        mViewModel.mClassList.observerKt {
            dismissProgressDialog()
            mClassList = it as MutableList<ClassBean>?
            val list = arrayListOf<ActiveBean>()
            mClassList?.forEach { bean ->
                list.add(ActiveBean(bean.classId, bean.className))
            }
            showClassPop(list)
        }
        mViewModel.mClassListFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }
    }

    private fun userInfoCallBack() {
        mUserInfoViewModel.mUserInfo.observerKt {
            dismissProgressDialog()
            // The id of the first entry on the navigation back stack is logged and passed to
            // navigate together with the home destination.
            val backStackEntry = findNavController().backStack.first()
            val id = (backStackEntry as NavBackStackEntry).destination.id
            CLgUtil.d("id $id")
            navigate(R.id.navigation_home, null, true, id, true)
        }
        mUserInfoViewModel.mUserInfoFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }
    }

    private fun activeInfoCallBack() {
        // Fills only the school label and the year and grade caches; no dialog opens here, so
        // after a refetch the user must tap the picker again.
        mViewModel.mActieCardInfo.observerKt {
            dismissProgressDialog()
            mSchoolBean = it.shoolBean
            mBinding.tvSchool.text = mSchoolBean?.schoolName
            // Replaces the cached lists with the lists in the response; grades are not reset when
            // a year is picked, because both come from this one response.
            mYearList = it.yearList as MutableList<YearBean>?
            mGradeList = it.gradeList as MutableList<GradeBean>?
        }
        mViewModel.mActieCardInfoFail.observerKt {
            dismissProgressDialog()
            showToast(it)
        }
    }

    override fun contentViewId(): Int {
        return R.layout.fragment_active_card
    }

    override fun initClickListener() {
        // Every picker and the submit button use the delayed click helper, so repeated taps run
        // through it rather than a plain listener.
        mBinding.tvYear.setOnClickListenerWithDelay {
            onClickYear()
        }

        mBinding.tvGrade.setOnClickListenerWithDelay {
            onClickGrade()
        }

        mBinding.tvClass.setOnClickListenerWithDelay {
            onClickClass()
        }

        mBinding.tvName.setOnClickListenerWithDelay {
            onClickName()
        }

        mBinding.tvOk.setOnClickListenerWithDelay {
            onClickActiveCard()
        }
    }

    private fun onClickActiveCard() {
        if (checkData()) {
            showProgressDialog()
            // schoolId is passed as it stands and may be null if the info request has not
            // succeeded; checkData tests only the selected codes and the security code.
            mViewModel.activateCard(
                mCard,
                mSchoolBean?.schoolId,
                mStudentCode,
                mBinding.etSecurityCode.text?.trim().toString(),
                mYearCode
            )
        }
    }

    private fun onClickYear() {
        // An empty year list re-requests the card info instead of opening an empty dialog.
        if (mYearList.isNullOrEmpty()) {
            showProgressDialog()
            mViewModel.getActivefo(mCard)
        } else {
            val list = arrayListOf<ActiveBean>()
            mYearList?.forEach { bean ->
                list.add(ActiveBean(bean.getCode(), bean.getName()))
            }
            showYearPop(list)
        }


    }

    private fun onClickGrade() {
        if (mGradeList.isNullOrEmpty()) {
            showProgressDialog()
            mViewModel.getActivefo(mCard)
        } else {
            val list = arrayListOf<ActiveBean>()
            mGradeList?.forEach { bean ->
                list.add(ActiveBean(bean.gradeCode, bean.gradeName))
            }
            showGradePop(list)
        }
    }

    private fun onClickClass() {
        // Classes are requested for the current school, grade and year codes, which is why the
        // year and grade dialogs clear this cache when they change.
        if (mClassList.isNullOrEmpty()) {
            showProgressDialog()
            mViewModel.getClassList(mSchoolBean?.schoolId, mGradeCode, mYearCode)
        } else {
            val list = arrayListOf<ActiveBean>()
            mClassList?.forEach { bean ->
                list.add(ActiveBean(bean.classId, bean.className))
            }
            showClassPop(list)
        }
    }

    private fun onClickName() {
        if (mStudentList.isNullOrEmpty()) {
            showProgressDialog()
            // Students are requested by class code alone; an empty code is sent as is if no class
            // has been picked yet.
            mViewModel.getStudentList(mClassCode)
        } else {
            val list = arrayListOf<ActiveBean>()

            // 优先构建未激活
            mStudentList?.forEach { bean ->
                if (!bean.activated) {
                    list.add(ActiveBean(bean.userGuid, bean.userName, bean.activated, true))
                }
            }

            // 再构建已激活
            mStudentList?.forEach { bean ->
                if (bean.activated) {
                    list.add(ActiveBean(bean.userGuid, bean.userName, bean.activated, true))
                }
            }

            showStudentPop(list)
        }
    }

    private fun showYearPop(list: ArrayList<ActiveBean>) {
        ActiveSelectDialog(requireContext())
            .setTitle("选择学年")
            .setDataList(list)
            .setOnSelectListener(object : ActiveSelectDialog.onSelectResult {
                override fun onSelect(bean: ActiveBean, codeString: String) {
                    mBinding.tvYear.text = bean.getName()
                    mBinding.tvGrade.text = ""
                    mBinding.tvClass.text = ""
                    mBinding.tvName.text = ""
                    // Changing the year invalidates everything below it, including the cached
                    // class and student lists, so the next class or name tap fetches for the new
                    // year.
                    mYearCode = bean.getCode().toString()
                    mGradeCode = ""
                    mClassCode = ""
                    mStudentCode = ""
                    mClassList?.clear()
                    mStudentList?.clear()
                }
            })
            .show()


    }

    private fun showGradePop(list: ArrayList<ActiveBean>) {
        ActiveSelectDialog(requireContext())
            .setTitle("选择年级")
            .setDataList(list)
            .setOnSelectListener(object : ActiveSelectDialog.onSelectResult {
                override fun onSelect(bean: ActiveBean, codeString: String) {
                    mBinding.tvGrade.text = bean.getName()
                    mBinding.tvClass.text = ""
                    mBinding.tvName.text = ""
                    // A grade change keeps the year but resets the class and student, because the
                    // class list depends on the grade.
                    mGradeCode = bean.getCode().toString()
                    mClassCode = ""
                    mStudentCode = ""
                    mClassList?.clear()
                    mStudentList?.clear()
                }
            })
            .show()


    }

    private fun showClassPop(list: ArrayList<ActiveBean>) {
        ActiveSelectDialog(requireContext())
            .setTitle("选择班级")
            .setDataList(list)
            .setOnSelectListener(object : ActiveSelectDialog.onSelectResult {
                override fun onSelect(bean: ActiveBean, codeString: String) {
                    mBinding.tvClass.text = bean.getName()
                    mBinding.tvName.text = ""
                    // A class change resets only the student, since the student list is requested
                    // by class code.
                    mClassCode = bean.getCode().toString()
                    mStudentCode = ""
                    mStudentList?.clear()

                }
            })
            .show()


    }

    private fun showStudentPop(list: ArrayList<ActiveBean>) {
        ActiveSelectDialog(requireContext())
            .setTitle("选择姓名")
            .setDataList(list)
            .setOnSelectListener(object : ActiveSelectDialog.onSelectResult {
                override fun onSelect(bean: ActiveBean, codeString: String) {
                    mBinding.tvName.text = bean.getName()
                    // The last level, so nothing below it needs resetting; picking again simply
                    // overwrites the code.
                    mStudentCode = bean.getCode().toString()
                }
            })
            .show()


    }

    /**
     * Checks run top-down and stop at the first failure, so only one toast is shown, naming the
     * highest unfilled level.
     */
    private fun checkData(): Boolean {
        if (mYearCode.isEmpty()) {
            showToast("请选择学年")
            return false
        }
        if (mGradeCode.isEmpty()) {
            showToast("请选择年级")
            return false
        }

        if (mClassCode.isEmpty()) {
            showToast("请选择班级")
            return false
        }

        if (mStudentCode.isEmpty()) {
            showToast("请选择学生")
            return false
        }

        // Catches a missing or whitespace-only code before the length check, which uses the same
        // message.
        if (mBinding.etSecurityCode.text?.trim().isNullOrEmpty()) {
            showToast("请设置6位安全码")
            return false
        }
        // The length is counted after trimming: " 123456 " passes as 6, while "12345" or "1234567"
        // fails.
        if (mBinding.etSecurityCode.text?.trim()?.length != 6) {
            showToast("请设置6位安全码")
            return false
        }
        return true
    }
}

/*
 * Each public method starts one coroutine through launchUI, passing a work block and an error
 * handler that receives a message string. The work block builds a cold flow whose body is a
 * top-level helper given this view model and the call's arguments. flowOn shifts that body onto
 * Dispatchers.IO, and a collector object, also given this view model, collects the flow. The error
 * handler posts the message to the failure field paired with that request, so observers watch both
 * fields of a pair. No method here waits for another, so callers decide the order of requests.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.gardelia.print.student.bean.ActiveCardData
import com.gardelia.print.student.bean.CardStatus
import com.gardelia.print.student.bean.ClassBean
import com.gardelia.print.student.bean.StudentBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.network.JRetrofit
import com.gardelia.print.student.network.ResponseData
import com.gardelia.print.student.ui.adapter.bean.LoginBean
import com.gardelia.print.student.ui.base.BaseViewModel
import com.gardelia.print.student.util.ExceptionUtil
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hilt builds this view model and supplies the JRetrofit instance; the property is a public var,
 * so it can be reassigned after construction.
 */
@HiltViewModel
class LoginViewModel @Inject constructor(
    var retrofit: JRetrofit,
) : BaseViewModel() {

    /**
     * These fields are created with the view model, so observers can subscribe before any request
     * starts; the String failure fields receive the message that launchUI hands to each error
     * handler.
     */
    val loginData = UnPeekLiveData<LoginBean>()  //登录实体
    val loginFail = UnPeekLiveData<String>()  //登录失败接口
    val loginGetCard = UnPeekLiveData<String>()   //查询关联的卡
    val loginGetCardFail = UnPeekLiveData<String>()   //查询关联的卡 失败接口
    val loginNoCard = UnPeekLiveData<String>()  //无卡提示


    val mPayNo = UnPeekLiveData<String>()  //获取支付编号
    val mPayNoFail = UnPeekLiveData<String>() //获取支付编号 失败接口
    val mCardNo = UnPeekLiveData<String>()   //查询读者卡号
    val mCardNumFail = UnPeekLiveData<String>()  //查询读者卡号 失败接口
    val mCardStatus = UnPeekLiveData<CardStatus>()  //查询卡状态
    val mCardStatusFail = UnPeekLiveData<String>()  //查询卡状态 失败接口

    /**
     * These are created on first access through by lazy, so a screen that never touches activation
     * or class lists never allocates them; the first read, by an observer or a poster, creates the
     * single instance that all later reads share.
     */
    val mActieCardInfo by lazy { UnPeekLiveData<ActiveCardData>() }  //获取激活卡所需信息
    val mActieCardInfoFail by lazy { UnPeekLiveData<String>() }  //获取激活卡所需信息  失败接口

    val mClassList by lazy { UnPeekLiveData<List<ClassBean>>() } //获取班级列表
    val mClassListFail by lazy { UnPeekLiveData<String>() } //获取班级列表 失败接口
    val mStudentList by lazy { UnPeekLiveData<List<StudentBean>>() } //获取班级学生列表
    val mStudentListFail by lazy { UnPeekLiveData<String>() } //获取班级学生列表 失败接口
    val mActiveCard by lazy { UnPeekLiveData<Any>() }  //激活借阅卡
    val mActiveCardFail by lazy { UnPeekLiveData<String>() }  //激活借阅卡 失败接口
    /**
     * These four hold the whole ResponseData envelope rather than an unwrapped payload, so
     * observers receive the wrapper itself.
     */
    val mGetVerifyCode = UnPeekLiveData<ResponseData<Any>>()  //获取验证码接口
    val mGetVerifyCodeFail = UnPeekLiveData<String>()  //获取验证码 失败接口
    val mCheckAccount = UnPeekLiveData<ResponseData<Any>>()  //验证读者账号是否存在接口
    val mCheckAccountFail = UnPeekLiveData<String>()  //验证读者账号是否存在 失败接口
    val mResetPsw = UnPeekLiveData<ResponseData<Any>>()  //重置密码
    val mResetPswFail = UnPeekLiveData<String>()  //重置密码 失败接口
    val mValidateCode = UnPeekLiveData<ResponseData<Any>>()  //验证验证码接口
    val mValidateCodeFail = UnPeekLiveData<String>()  //验证验证码  失败接口


    /**
     * These are plain fields with empty and false defaults; no method in this class sets them.
     */
    var mAccount: String = ""
    var mCardNum: String = ""
    var mPsw: String = ""
    var isShowPsw: Boolean = false


    //登录接口
    fun login(cardNum: String, psw: String) =
        launchUI(
            {
                // LoginViewModelLoginFlow takes the password first and the card number second, the
                // reverse of login's own parameters; the collector gets only the card number.
                flow { LoginViewModelLoginFlow(this@LoginViewModel, psw, cardNum)(this) }
                    .flowOn(Dispatchers.IO)
                    .collect(LoginViewModelLoginCollector(cardNum, this@LoginViewModel))
            },
            { loginFail.postValue(it) }
        )

    //获取用户卡数据
    fun loginGetCard(account: String, psw: String) =
        launchUI(
            {
                // The password comes before the account here, the reverse of loginGetCard's own
                // parameters. On failure the stored USER_TOKEN is overwritten with an empty string
                // before the message is posted, so an observer reacting to loginGetCardFail
                // already sees the cleared token.
                flow { LoginViewModelLoginGetCardFlow(this@LoginViewModel, psw, account)(this) }
                    .flowOn(Dispatchers.IO)
                    .collect(LoginViewModelLoginGetCardCollector(this@LoginViewModel))
            },
            { SpCacheUtil.encode("USER_TOKEN", ""); loginGetCardFail.postValue(it) }
        )

    //获取缴费编号
    fun getPayNo(data: String) =
        launchUI(
            {
                // The data string goes to the helper unchanged, and the collector gets only the
                // view model.
                flow { fetchPayNo(this@LoginViewModel, data) }
                    .flowOn(Dispatchers.IO)
                    .collect(PayNoCollector(this@LoginViewModel))
            },
            { mPayNoFail.postValue(it) }
        )

    //查询读者证号
    fun getCardNum(data: String) =
        launchUI(
            {
                // flowOn moves only the helper's upstream work to Dispatchers.IO; the collector
                // still runs in the coroutine that launchUI started.
                flow { emitCardNum(this@LoginViewModel, data) }
                    .flowOn(Dispatchers.IO)
                    .collect(CardNumCollector(this@LoginViewModel))
            },
            { mCardNumFail.postValue(it) }
        )

    //查询读者证状态
    fun getCardStatus(cardNum: String) =
        launchUI(
            {
                flow { emitCardStatus(this@LoginViewModel, cardNum) }
                    .flowOn(Dispatchers.IO)
                    .collect(CardStatusCollector(this@LoginViewModel))
            },
            { mCardStatusFail.postValue(it) }
        )

    //获取激活信息数据
    fun getActivefo(cardNum: String) =
        launchUI(
            {
                // This is the only failure handler that also shows a toast: the message is
                // displayed through ExceptionUtil first and then posted to mActieCardInfoFail.
                flow { emitActiveCardInfo(this@LoginViewModel, cardNum) }
                    .flowOn(Dispatchers.IO)
                    .collect(ActiveCardInfoCollector(this@LoginViewModel))
            },
            { ExceptionUtil.showToast(it); mActieCardInfoFail.postValue(it) }
        )







    /**
     * schoolId may be null and is forwarded as is, with no check here, so the helper receives null
     * when the caller passes none.
     */
    fun getClassList(schoolId: String?, gradeCode: String, yearCode: String) =
        launchUI(
            {
                flow { fetchClassList(this@LoginViewModel, schoolId, gradeCode, yearCode) }
                    .flowOn(Dispatchers.IO)
                    .collect(ClassListCollector(this@LoginViewModel))
            },
            { mClassListFail.postValue(it) }
        )

    fun getStudentList(code: String) =
        launchUI(
            {
                flow { fetchStudentList(this@LoginViewModel, code) }
                    .flowOn(Dispatchers.IO)
                    .collect(StudentListCollector(this@LoginViewModel))
            },
            { mStudentListFail.postValue(it) }
        )

    //激活借阅证
    fun activateCard(mCard: String, schoolId: String?, userGuid: String, psw: String, yearCode: String) =
        launchUI(
            {
                // Arguments reach the helper in the same order as activateCard's own, including
                // the nullable schoolId.
                flow { emitActivateCard(this@LoginViewModel, mCard, schoolId, userGuid, psw, yearCode) }
                    .flowOn(Dispatchers.IO)
                    .collect(ActivateCardCollector(this@LoginViewModel))
            },
            { mActiveCardFail.postValue(it) }
        )

    fun getVerifyCode(account: String, session: String) =
        launchUI(
            {
                flow { fetchVerifyCode(this@LoginViewModel, account, session) }
                    .flowOn(Dispatchers.IO)
                    .collect(VerifyCodeCollector(this@LoginViewModel))
            },
            { mGetVerifyCodeFail.postValue(it) }
        )

    fun checkAccount(account: String) =
        launchUI(
            {
                flow { emitCheckAccount(this@LoginViewModel, account) }
                    .flowOn(Dispatchers.IO)
                    .collect(CheckAccountCollector(this@LoginViewModel))
            },
            { mCheckAccountFail.postValue(it) }
        )

    fun resetPsw(account: String, newPsw: String, vCode: String) =
        launchUI(
            {
                // The new password is passed before the account, unlike resetPsw's own order of
                // account, newPsw, vCode; keep this order when editing either signature.
                flow { resetPswFlow(this@LoginViewModel, newPsw, account, vCode) }
                    .flowOn(Dispatchers.IO)
                    .collect(ResetPswCollector(this@LoginViewModel))
            },
            { mResetPswFail.postValue(it) }
        )


    fun validateCode(account: String, vCode: String) =
        launchUI(
            {
                // Unlike resetPsw, the arguments keep the method's own order: account, then code.
                flow { validateCodeFlow(this@LoginViewModel, account, vCode) }
                    .flowOn(Dispatchers.IO)
                    .collect(ValidateCodeCollector(this@LoginViewModel))
            },
            { mValidateCodeFail.postValue(it) }
        )


}

/*
 * Holds a student's profile state and starts network work for the profile, subjects, message
 * flags, password change and photo upload, each through launchUI with a success block and an error
 * handler. Six of the seven calls build a flow, run its upstream on Dispatchers.IO with flowOn,
 * and collect it with a dedicated collector object. Failures for the profile, subjects and
 * password calls reach their own Fail stream as a String.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.bean.BookChapterBean
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.network.JRetrofit
import com.gardelia.print.student.ui.adapter.bean.PersonInfoBean
import com.gardelia.print.student.ui.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

@HiltViewModel
class UserInfoViewModel @Inject constructor(var retrofit: JRetrofit) : BaseViewModel() {

    var mPersonInfo: PersonInfoBean = PersonInfoBean()
    var currenIndex = 0
    var toSelectSectionEvent: BookChapterBean? = null

    /**
     * These streams are created lazily, so each exists only after it is first read; mPhoto and
     * mPhotoFail are created along with the view model.
     */
    val mUserInfo by lazy { UnPeekLiveData<PersonInfoBean>() }
    val mUserInfoFail by lazy { UnPeekLiveData<String>() }
    val mSubjectInfoInfo by lazy { UnPeekLiveData<String>() }
    val mSubjectInfoInfoFail by lazy { UnPeekLiveData<String>() }
    val mModifyPsw by lazy { UnPeekLiveData<String>() }
    val mModifyPswFail by lazy { UnPeekLiveData<String>() }

    val mPhoto = UnPeekLiveData<String>()
    val mPhotoFail = UnPeekLiveData<String>()

    var mMySubjectList: MutableList<TextItem>? = null
    var mAllSubjectList: MutableList<TextItem>? = null


    fun getUserInfo(cardNum: String) = launchUI({
        // The block object is invoked with the flow's FlowCollector, so it emits into this flow;
        // flowOn moves that block to IO while collect stays in launchUI's coroutine context.
        flow { UserInfoFlowBlock(this@UserInfoViewModel, cardNum)(this) }
            .flowOn(Dispatchers.IO)
            .collect(UserInfoCollector(this@UserInfoViewModel))
    }, {
        mUserInfoFail.postValue(it)
    })

    fun getNewMsg() = launchUI({
        NewMsgFlow(this@UserInfoViewModel)
            .flowOn(Dispatchers.IO)
            .collect(NewMsgCollector(this@UserInfoViewModel))
    }, NewMsgNoOp)


    fun removeRecommondNew() = launchUI({
        removeRecommondNewFlow()
            .flowOn(Dispatchers.IO)
            .collect(RemoveRecommondNewCollector())
    }, RemoveRecommondNewErrorHandler)

    fun removeSubjectMsgNew(type: Int) = launchUI({
        removeSubjectMsgNewFlow(type)
            .flowOn(Dispatchers.IO)
            .collect(RemoveSubjectMsgNewCollector())
    }, RemoveSubjectMsgNewErrorHandler)

    fun getSubjects(schoolId: String) = launchUI({
        SubjectListFlow(this@UserInfoViewModel, schoolId)
            .flowOn(Dispatchers.IO)
            .collect(SubjectInfoCollector(this@UserInfoViewModel))
    }, {
        mSubjectInfoInfoFail.postValue(it)
    })

    fun modifyPsw(schoolId: String, oldPsw: String, newPsw: String) = launchUI({
        flow { ModifyPswFlowBlock(this@UserInfoViewModel, schoolId, oldPsw, newPsw)(this) }
            .flowOn(Dispatchers.IO)
            .collect(ModifyPswCollector(this@UserInfoViewModel))
    }, {
        mModifyPswFail.postValue(it)
    })

    /**
     * Here no flow or flowOn is used; uploadPhotoImage is called directly inside launchUI.
     */
    fun setPhotoImage(file: File) = launchUI({ uploadPhotoImage(file) }, SetPhotoImageErrorHandler)

}

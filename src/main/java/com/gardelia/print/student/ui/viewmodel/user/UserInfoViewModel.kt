package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.bean.BookChapterBean
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.network.JRetrofit
import com.gardelia.print.student.ui.adapter.bean.PersonInfoBean
import com.gardelia.print.student.ui.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Every request runs its use-case call on Dispatchers.IO through flowOn and collects the result in
 * the launchUI scope. Results are published with postValue on UnPeekLiveData, which is meant to
 * deliver each event without replaying it to new observers.
 */
class UserInfoViewModel @Inject constructor(var retrofit: JRetrofit) : BaseViewModel() {

    var mPersonInfo: PersonInfoBean = PersonInfoBean()
    var currenIndex = 0
    var toSelectSectionEvent: BookChapterBean? = null

    val mUserInfo by lazy { UnPeekLiveData<PersonInfoBean>() }
    val mUserInfoFail by lazy { UnPeekLiveData<String>() }
    val mSubjectInfoInfo by lazy { UnPeekLiveData<String>() }
    val mSubjectInfoInfoFail by lazy { UnPeekLiveData<String>() }
    val mModifyPsw by lazy { UnPeekLiveData<String>() }
    val mModifyPswFail by lazy { UnPeekLiveData<String>() }

    val mPhoto = UnPeekLiveData<String>()
    val mPhotoFail = UnPeekLiveData<String>()

    var mMySubjectList: List<TextItem>? = null
    var mAllSubjectList: List<TextItem>? = null


    fun getUserInfo(cardNum: String) = launchUI({
        flow {
            CaseUseUser.run {
                userInfoFlow(retrofit, cardNum)
            }.let {
                emit(it)
            }
        }.flowOn(
            Dispatchers.IO
        ).collect {
            when (it) {
                is UserInfoCollector -> {
                    if (null != it.mData) {
                        mPersonInfo = it.mData
                        // An empty string is posted on mSubjectInfoInfo once the profile arrives,
                        // before the subject request starts.
                        mSubjectInfoInfo.postValue("")
                        // Subjects are fetched with the id number from the profile just loaded, so
                        // mUserInfo is posted only after both requests succeed; mPersonInfo here
                        // still lacks its subject list.
                        getSubjects(it.mData.sfzh)
                    } else {
                        mUserInfoFail.postValue(ResUtils.getString(R.string.string_data_error))
                    }
                }
            }
        }

    }) {
        // The error lambda gets a message string, which is forwarded as it is to the failure
        // LiveData.
        mUserInfoFail.postValue(it)
    }

    fun getNewMsg() = launchUI({
        flow {
            CaseUseUser.run {
                newMsgFlow(retrofit)
            }.let {
                emit(it)
            }
        }.flowOn(
            Dispatchers.IO
        ).collect {
            when (it) {
                is NewMsgCollector -> {
                    // The unread-message result is broadcast on RxBus instead of through a
                    // LiveData, so any subscriber can receive it.
                    RxBus.getDefault().post(it.mData)
                }
            }
        }

    }) {
    }


    fun removeRecommondNew() = launchUI({
        flow {
            CaseUseUser.run {
                removeRecommondNewFlow(retrofit)
            }.let {
                emit(it)
            }
        }.flowOn(
            Dispatchers.IO
        ).collect {
            when (it) {
                is RemoveRecommondNewCollector -> {
                }
            }
        }

    }) {
    }

    fun removeSubjectMsgNew(type: Int) = launchUI({
        flow {
            CaseUseUser.run {
                removeSubjectMsgNewFlow(retrofit, type)
            }.let {
                emit(it)
            }
        }.flowOn(
            Dispatchers.IO
        ).collect {
            when (it) {
                is RemoveSubjectMsgNewCollector -> {
                }
            }
        }

    }) {
    }

    fun getSubjects(schoolId: String) = launchUI({
        flow {
            CaseUseUser.run {
                subjectsFlow(retrofit, schoolId)
            }.let {
                emit(it)
            }
        }.flowOn(
            Dispatchers.IO
        ).collect {
            when (it) {
                is SubjectsCollector -> {
                    if (null != it.mData) {
                        // The subject list is attached to mPersonInfo before posting, so observers
                        // of mUserInfo always receive the profile together with the user's own
                        // subjects.
                        mPersonInfo.subjectList = it.mData.my
                        mAllSubjectList = it.mData.all
                        mMySubjectList = it.mData.my
                        mUserInfo.postValue(mPersonInfo)
                    } else {
                        mUserInfoFail.postValue(ResUtils.getString(R.string.string_data_error))
                    }
                }
            }
        }
    }) {
        // A subject failure goes to mSubjectInfoInfoFail, but a response with no data goes to
        // mUserInfoFail, so a screen must watch both to see every failed load.
        mSubjectInfoInfoFail.postValue(it)
    }

    fun modifyPsw(schoolId: String, oldPsw: String, newPsw: String) = launchUI({
        flow {
            CaseUseUser.run {
                modifyPswFlow(retrofit, schoolId, oldPsw, newPsw)
            }.let {
                emit(it)
            }
        }.flowOn(
            Dispatchers.IO
        ).collect {
            when (it) {
                is ModifyPswCollector -> {
                    if (null != it.mData) {
                        mModifyPsw.postValue(it.mData)
                    } else {
                        mModifyPswFail.postValue(ResUtils.getString(R.string.string_data_error))
                    }
                }
            }
        }

    }) {
        mModifyPswFail.postValue(it)
    }

    fun setPhotoImage(file: File) = launchUI({
        CaseUseUser.run {
            setPhotoImageBody(file, retrofit)
        }.let {
            // The upload is called directly, with no flow around it, so it runs on whatever
            // dispatcher launchUI uses.
            if (it.success) {
                mPhoto.postValue(ResUtils.getString(R.string.string_photo_upload_ok))
            } else {
                mPhotoFail.postValue(it.message)
            }
        }
    }) {
    }

}

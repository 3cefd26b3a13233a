/*
 * Loads a student's profile through a chain of service(1) requests that run one after another. It
 * first looks up the school by card number, then fetches main, user and period info for that
 * school id, and last the print state. The results are written into the view model's mPersonInfo
 * and cached through SpCacheUtil. mPersonInfo is emitted to the collector only when every step
 * succeeds. Any failed step posts one message to mUserInfoFail and ends the block without
 * emitting.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.bean.MainInfoBean
import com.gardelia.print.student.bean.PeriodBean
import com.gardelia.print.student.bean.UserInfoBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.ui.adapter.bean.PersonInfoBean
import com.gardelia.print.student.util.CLgUtil
import com.google.gson.Gson
import kotlinx.coroutines.flow.FlowCollector

internal class UserInfoFlowBlock(private val viewModel: UserInfoViewModel, private val cardNum: String) {

    suspend operator fun invoke(collector: FlowCollector<PersonInfoBean?>) {
        // Everything depends on this lookup: a non-success code or null data falls to the last
        // else branch.
        val schoolResponseData = viewModel.retrofit.service(1).getSchoolInfo(cardNum)
        if (schoolResponseData.code == STATUS_CODE_SUCCESS && schoolResponseData.data != null) {
            schoolResponseData.data?.let {
                CLgUtil.d(it.toString())
                val schoolId: String? = it.schoolId
                // A null or empty schoolId counts as a failure even when the request succeeded.
                if (!schoolId.isNullOrEmpty()) {
                    // All three requests are made before any result is checked, so one failure
                    // still costs the other calls.
                    val responseData = viewModel.retrofit.service(1).getMainInfo(schoolId)
                    val responseData1 = viewModel.retrofit.service(1).getUserInfo(schoolId)
                    val responseData2 = viewModel.retrofit.service(1).getPeriodInfo(schoolId)
                    // The casts narrow the data types; null data stays null and is caught below,
                    // while data of another type would throw ClassCastException.
                    val mainInfo = responseData.data as MainInfoBean?
                    val userInfo = responseData1.data as UserInfoBean?
                    val period = responseData2.data as PeriodBean?
                    if (responseData.code == STATUS_CODE_SUCCESS && responseData1.code == STATUS_CODE_SUCCESS
                        && mainInfo != null && userInfo != null
                        && responseData2.code == STATUS_CODE_SUCCESS && period != null
                    ) {
                        mainInfo.let { mainBean ->
                            userInfo.let { uBean ->
                                CLgUtil.d(mainBean.toString())
                                CLgUtil.d(uBean.toString())

                                //用户基本信息
                                viewModel.mPersonInfo?.className = mainBean.className
                                viewModel.mPersonInfo?.gradeCode = mainBean.gradeCode
                                viewModel.mPersonInfo?.gradeName = mainBean.gradeName
                                viewModel.mPersonInfo?.schoolId = mainBean.schoolId
                                viewModel.mPersonInfo?.schoolName = mainBean.schoolName
                                viewModel.mPersonInfo?.classId = mainBean.classId
                                viewModel.mPersonInfo?.balanceCount = uBean.balanceCount
                                viewModel.mPersonInfo?.mCardNum = uBean.cardNum
                                viewModel.mPersonInfo?.mobile = uBean.mobile
                                viewModel.mPersonInfo?.username = uBean.username
                                // A null count is stored as 0.
                                viewModel.mPersonInfo?.mTaskCount = mainBean.count ?: 0
                                viewModel.mPersonInfo?.period = period.period
                                viewModel.mPersonInfo?.periodName = period.periodName
                                viewModel.mPersonInfo?.mUserGuid = uBean.userGuid
                                // These values and the JSON snapshot are cached before the
                                // print-state step, so they stay cached even if that step fails.
                                // The snapshot also holds the download flag from before that step.
                                SpCacheUtil.encode("PERIOD", period.period)
                                SpCacheUtil.encode("CLASS_ID", mainBean.classId)
                                SpCacheUtil.encode("SCHOOL_ID", mainBean.schoolId)
                                val userInfoStr = Gson().toJson(viewModel.mPersonInfo)
                                SpCacheUtil.encode("USER_INFO", userInfoStr)
                            }
                        }
                    } else {
                        viewModel.mUserInfoFail.postValue("获取个人信息失败!")
                        return
                    }

                    // 获得学生下载权限
                    val data = mainInfo.schoolId.toString().let { id -> viewModel.retrofit.service(1).getPrintState(id) }
                    if (data.code == STATUS_CODE_SUCCESS && !data.data.isNullOrEmpty()) {
                        // Download is allowed only when the returned data contains "3"; the value
                        // is then cached under DOWNLOAD_PDF.
                        viewModel.mPersonInfo?.isAllowStudentDownload = data.data?.contains("3") ?: false
                        SpCacheUtil.encode("DOWNLOAD_PDF", viewModel.mPersonInfo?.isAllowStudentDownload)
                        // This is the only emit, made after the flag is set and cached, so the
                        // collector gets a fully filled mPersonInfo.
                        collector.emit(viewModel.mPersonInfo)
                    } else {
                        viewModel.mUserInfoFail.postValue("获取下载权限失败!")
                    }
                } else {
                    if (schoolResponseData.msg.isNullOrEmpty()) {
                        viewModel.mUserInfoFail.postValue("获取学校信息失败!")
                    } else {
                        viewModel.mUserInfoFail.postValue(schoolResponseData.msg)
                    }
                }
            }
        } else {
            // Both school-lookup failure branches post the server msg when it is non-empty, else a
            // fixed text.
            if (schoolResponseData.msg.isNullOrEmpty()) {
                viewModel.mUserInfoFail.postValue("获取个人信息失败！")
            } else {
                viewModel.mUserInfoFail.postValue(schoolResponseData.msg)
            }
        }
    }
}

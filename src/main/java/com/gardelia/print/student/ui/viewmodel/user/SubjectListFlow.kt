/*
 * Loads the school's period, caches it with the person info, then fetches all subjects and the
 * user's subjects for that period into the view model. Every exit emits exactly one string: a
 * failure message on a non-200 code, or the success text that SubjectInfoCollector matches.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.bean.SubjectReuBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.util.CLgUtil
import com.google.gson.Gson
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SubjectListFlow(private val model: UserInfoViewModel, private val schoolId: String) :
    Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        //获取学段信息
        val periodInfo =
            model.retrofit.service(1).getPeriodInfo(schoolId)
        // A missing period stops the flow before anything is written or cached.
        if (periodInfo.code != 200 || periodInfo.data == null) {
            collector.emit("获取学科信息失败!")
            return
        }
        model.mPersonInfo?.period = periodInfo.data!!.period
        model.mPersonInfo?.periodName = periodInfo.data!!.periodName

        //保存学段信息到缓存
        SpCacheUtil.encode("USER_INFO", Gson().toJson(model.mPersonInfo))

        CLgUtil.d(periodInfo.data.toString())

        //获取所有科目
        val allSubjects =
            model.retrofit.service(1).getSubjects(
                Gson().toJson(SubjectReuBean(periodInfo.data!!.period))
            )
        //获取我的科目
        val mySubject = model.retrofit.service(1).getMySubjects(
            model.mPersonInfo.schoolId ?: "", periodInfo.data!!.period!!
        )
        // The subject lists are assigned only when both calls returned 200; otherwise the period
        // cached above stays in place.
        if (allSubjects.code != 200 || mySubject.code != 200) {
            collector.emit("获取学段信息失败!")
            return
        }
        // An empty or null reply yields an empty mutable list rather than null.
        model.mMySubjectList = if (mySubject.data.isNullOrEmpty()) ArrayList() else mySubject.data.toMutableList()
        if (allSubjects.data.isNullOrEmpty()) {
            model.mAllSubjectList = ArrayList()
        } else {
            //重建全部科目列表
            if (model.mAllSubjectList != null) {
                model.mAllSubjectList?.clear()
            } else {
                model.mAllSubjectList = ArrayList()
            }
            model.mAllSubjectList?.forEach { CLgUtil.d(it.toString()) }
            // The first entry is dropped by position, so five subjects with none named 通用技术 leave
            // four.
            for (i in allSubjects.data!!.indices) {
                //跳过第一项和通用技术
                if (i == 0 || allSubjects.data!![i].name == "通用技术") {
                    continue
                }
                model.mAllSubjectList?.add(allSubjects.data!![i])
            }
            model.mAllSubjectList?.forEach { CLgUtil.d(it.toString()) }
        }
        collector.emit("获取成功")

    }
}

/*
 * Each collect makes two requests on service(1), writes badge flags from the successful replies
 * into model.mPersonInfo, and then emits one fixed string whatever the outcome.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.util.CLgUtil
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NewMsgFlow(private val model: UserInfoViewModel) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Both calls run in sequence before either reply is checked; a failed code just leaves the
        // matching flags unchanged.
        val msg = model.retrofit.service(1).getSubjectMsgNew()
        val recommandMsg = model.retrofit.service(1).requestRecommenMsgNew()
        if (recommandMsg.code == STATUS_CODE_SUCCESS) {
            if (recommandMsg.data != null) {
                model.mPersonInfo.mNewRecommand = (recommandMsg.data as Int?) != 0    //接口说0没有小红点，其他全部都是有小红点
            }
        }
        if (msg.code == STATUS_CODE_SUCCESS) {
            if (msg.data != null && !msg.data.isNullOrEmpty()) {
                msg.data!!.forEach {
                    CLgUtil.d(it.toString())
                    // Only entries whose name matches one of the two literals update a flag;
                    // isShow 1 sets it true, any other value sets it false.
                    if (it.name == "名师优选") {
                        CLgUtil.d("名师")
                        //判断是否显示小红点
                        model.mPersonInfo.mNewMsgTeacher = it.isShow == 1
                    } else if (it.name == "学科速递") {
                        CLgUtil.d("学科")
                        model.mPersonInfo.mNewSubject = it.isShow == 1
                    }
                }
            }
        }
        collector.emit("请求成功")
    }
}

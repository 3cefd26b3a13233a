/*
 * Chains four service calls: password encryption, account login, a school lookup by user guid and
 * a user-info lookup by the default org id. The token is stored right after login and reset to an
 * empty string on each later failure path except a missing default org. Failures are split between
 * loginGetCardFail (encryption, login or org problems) and loginNoCard (school lookup or card
 * problems). Only a complete chain stores the card number and emits it to the collector, exactly
 * once.
 */
package com.gardelia.print.student.ui.viewmodel.login

import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.bean.UserGuidBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.util.CLgUtil
import kotlinx.coroutines.flow.FlowCollector

// Logs in by account, resolves the default school and emits the card number of the user.
internal class LoginViewModelLoginGetCardFlow constructor(private val viewModel: LoginViewModel, private val psw: String, private val account: String) {

    suspend operator fun invoke(collector: FlowCollector<String>) {
        val result = viewModel.retrofit.service(1).encryPsw(psw)
        if (result.code == STATUS_CODE_SUCCESS && !result.data.isNullOrEmpty()) {
            CLgUtil.d("account $account")
            val result1 = viewModel.retrofit.service(1).login(account, result.data!!)
            if (result1.code == STATUS_CODE_SUCCESS && result1.data != null) {
                CLgUtil.d("")
                SpCacheUtil.encode("USER_TOKEN", result1.data!!.token)
                // The school lookup takes the user guid wrapped in a UserGuidBean and serialized
                // to a JSON string, not the bare guid.
                val json = GsonUtils.toJson(UserGuidBean(result1.data!!.userGuid))
                val result2 = viewModel.retrofit.service(1).getSchoolInfoByUserId(json)
                val data = result2.data?.data
                if (result2.code == STATUS_CODE_SUCCESS && !data.isNullOrEmpty()) {
                    // keeps the last default org id found across the iterations
                    var orgId = ""
                    // Runs once per school entry to find the default org id.
                    data.forEach {
                        // With several default entries the last non-empty one wins; for example,
                        // defaults with org ids A and then B leave B.
                        if (it.defaultOrg) {
                            val defaultOrgId = it.orgId
                            // A default entry whose org id is null or empty is skipped, keeping
                            // any value found earlier.
                            if (!defaultOrgId.isNullOrEmpty()) {
                                orgId = defaultOrgId
                            }
                        }
                    }
                    // Without a default org a failure is posted and nothing is emitted.
                    if (orgId.isEmpty()) {
                        viewModel.loginGetCardFail.postValue("获取学校请求失败，请重试")
                        return
                    }
                    val result3 = viewModel.retrofit.service(1).getUserInfo(orgId)
                    // The check reads through nullable data, so a null data and a null or empty
                    // card both lead to the no-card branch.
                    if (result3.code == STATUS_CODE_SUCCESS && !result3.data?.cardNum.isNullOrEmpty()) {
                        val card = result3.data?.cardNum
                        SpCacheUtil.encode("CARD_NUM", card!!)
                        CLgUtil.d("card = $card")
                        collector.emit(card)
                    } else {
                        // A missing card clears the token.
                        SpCacheUtil.encode("USER_TOKEN", "")
                        viewModel.loginNoCard.postValue("没有获取到卡号")
                    }
                } else {
                    // An empty or null school list takes the same no-card path as a failed school
                    // lookup.
                    SpCacheUtil.encode("USER_TOKEN", "")
                    viewModel.loginNoCard.postValue("没有获取到卡号")
                }
            } else {
                SpCacheUtil.encode("USER_TOKEN", "")
                // The server message is shown when present; otherwise a fixed login-failure text
                // is posted.
                viewModel.loginGetCardFail.postValue(result1.msg ?: "登录失败")
            }
        } else {
            SpCacheUtil.encode("USER_TOKEN", "")
            viewModel.loginGetCardFail.postValue("请求失败，请重试")
        }
    }
}

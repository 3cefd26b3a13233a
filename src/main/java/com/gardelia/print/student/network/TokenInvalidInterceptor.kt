/*
 * Watches OkHttp responses for an expired-token reply and, when a user token is stored, refreshes
 * it and resends the request. intercept proceeds first, isTokenExpired inspects a peeked copy of a
 * 200 body, and refreshToken calls the refresh endpoint on a separate client. Both helpers share
 * the USER_TOKEN entry in SpCacheUtil and may post to the RELOGIN LiveEventBus channel.
 */
package com.gardelia.print.student.network

import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.STATUS_CODE_TOKEN_INVALID
import com.gardelia.print.student.commonConfig.getHost
import com.gardelia.print.student.ui.adapter.bean.ResponseBean
import com.gardelia.print.student.util.CLgUtil
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject

@Suppress("DEPRECATION", "DEPRECATION")
class TokenInvalidInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        // runCatching is inline, so each return inside it leaves intercept at once; result
        // therefore holds a response only for non-200 codes, or else the thrown failure.
        val result = runCatching {
            val response = chain.proceed(chain.request())
            if (response.code == 200) {
                val isTokenInvalid = isTokenExpired(response)
                if (isTokenInvalid) {
                    // With no stored token there is nothing to refresh, so the invalid-token
                    // response passes through untouched.
                    if (!SpCacheUtil.decodeString("USER_TOKEN").isNullOrEmpty()) {
                        /*1. Refresh Token*/
                        response.close()
                        refreshToken()
                        /*2. Retry request*/
                        val response1 = chain.proceed(chain.request())
                        return response1
                    } else {
                        return response
                    }
                } else {
                    return response

                }
            } else {
                response
            }
        }

        result.onFailure {
            CLgUtil.d("onfail " + it.message)
        }

        if (result.isSuccess) {
            val t = result.getOrThrow()
            if (t.code == 200) {
                val data = t.peekBody(1024 * 1024).string()
                try {
                    val responseJson = JSONObject(data)
                    val code = responseJson.getInt("code")
                    val msg = try {
                        responseJson.getString("msg")
                    } catch (e: Exception) {
                        ""
                    }
                    CLgUtil.i("code $code")
                    CLgUtil.d("msg $msg")
                    if (code == STATUS_CODE_TOKEN_INVALID && msg.startsWith("Verification not pass, Please check your algorithm!")) {
                    }
                } catch (e: Exception) {
                    CLgUtil.d(e.message)
                }
            }
        }

        // A failure caught above is logged and then rethrown here, so callers still see the
        // original exception.
        val response = result.getOrThrow()
        return response
    }

    /**
     * Returns true only when the body parses to a code equal to STATUS_CODE_TOKEN_INVALID and its
     * msg is null or lacks the verification-failure prefix. For example, that code with the prefix
     * yields false. peekBody copies up to 1 MiB and leaves the real body readable downstream.
     */
    private fun isTokenExpired(response: Response): Boolean {
        val data = response.peekBody(1024 * 1024).string()
        try {
            CLgUtil.d("data $data")
            val toString = Gson().fromJson(data, ResponseBean::class.java)
            if (toString != null) {
                CLgUtil.i("code " + toString.code + "msg " + toString.msg)
                if (toString.code != null && toString.code == STATUS_CODE_TOKEN_INVALID) {
                    CLgUtil.d("isTokenExpired " + (toString.msg == null || !(toString.msg.startsWith("Verification not pass, Please check your algorithm!"))))
                    return toString.msg == null || !(toString.msg.startsWith("Verification not pass, Please check your algorithm!"))
                }
                // Code 630 with the unregistered-student message fires a RELOGIN event but is not
                // treated as expiry.
                if (toString.code != null && toString.code == 630) {
                    if (toString.msg != null && toString.msg.isNotEmpty() && toString.msg.startsWith("未注册为学生用户，请注册后重新登录！")) {
                        LiveEventBus.get<String>("RELOGIN").post("未注册为学生用户，请注册后重新登录！")
                        return false
                    }
                }
            }
        } catch (e: Exception) {
            // Unparseable bodies are logged and counted as not expired.
            CLgUtil.d(e.message)
        }
        CLgUtil.d("isTokenExpired false ")
        /*不需要过期处理*/
        return false
    }

    /**
     * Uses a new OkHttpClient, so the refresh call does not pass through this interceptor. The
     * stored token is sent both as the token query parameter and as the CANPOINTTOKEN header.
     */
    private fun refreshToken() {
        CLgUtil.d("refreshToken")
        try {
            //请求的url
            val httpUrl: HttpUrl =
                "${getHost(1)}/auth/ext/user/token/refresh".toHttpUrlOrNull()!!

            //添加token参数与请求头
            val httpUrlBuilder = httpUrl.newBuilder().addQueryParameter(
                "token",
                SpCacheUtil.decodeString("USER_TOKEN").toString()
            )
            val request = Request.Builder()
                .url(httpUrlBuilder.build())
                .addHeader("CANPOINTTOKEN", SpCacheUtil.decodeString("USER_TOKEN").toString())
                .get().build()
            val okHttpClient = OkHttpClient()
            val response = okHttpClient.newCall(request).execute()
            val body = response.body
            val data = body?.string()
            CLgUtil.d("refresh token $data")
            val userInfo = Gson().fromJson(data, ResponseBean::class.java)
            // On a 405 reply the stored token is cleared, so later invalid-token replies pass
            // through without another refresh, and RELOGIN is posted.
            if (userInfo != null && userInfo.code != null && userInfo.code == 405) {
                CLgUtil.i("code " + userInfo.code + "msg " + userInfo.msg)
                CLgUtil.i("去登录")
                SpCacheUtil.encode("USER_TOKEN", "")
                LiveEventBus.get<String>("RELOGIN").post("登录已过期,请重新重新!")
            }
        } catch (e: Exception) {
            // Any failure here, including a malformed host URL, is only printed, so intercept
            // still goes on to retry.
            e.printStackTrace()
        }
    }
}

/*
 * Application interceptor that rebuilds every request before passing it on. It adds a
 * Content-Encoding header, adds the stored user token when there is one, and sets a cache policy
 * that forces a network fetch.
 */
package com.gardelia.print.student.network

import com.gardelia.print.student.cache.SpCacheUtil

import java.io.IOException

import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val original: Request = chain.request()
        // No Accept-Encoding here: OkHttp asks for gzip itself and unzips the reply only then.
        val headers = mutableListOf(
            "Content-Encoding" to "gzip" //默认启用请求压缩
        ).apply {
            // The token header is added only when the stored value is not blank, and header()
            // replaces any header with the same name.
            if (!SpCacheUtil.decodeString("USER_TOKEN").isNullOrBlank())
            {
                add("CANPOINTTOKEN" to SpCacheUtil.decodeString("USER_TOKEN").toString())
            }
        }
        val body = original.body
        val req = original.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).apply {
            for (pair in headers) {
                header(pair.first, pair.second)
            }

            // The copy already has the original method and body, so POST and GET are set again and
            // any other method goes through as it came.
            if (original.method == "POST" && body != null) {
                post(body)
            } else if (original.method == "GET") {
                get()
            }
        }.build()
        return chain.proceed(req)
    }
}

/*
 * Network interceptor that logs each exchange through CLgUtil. On success it logs the method and
 * decoded URL, the request body, up to 1 MiB of the response body in 3 KiB chunks, and the
 * round-trip time, then returns the response. A failure is logged and then rethrown. The optional
 * constructor block runs once at construction, with the new instance as its argument.
 */
package com.gardelia.print.student.network

import com.gardelia.print.student.util.CLgUtil

import java.io.IOException
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Locale

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import okio.Buffer

/**
 * okhttp3 日志拦截器
 * @param block 该类的初始化函数
 */
class JHttpLogInterceptor @JvmOverloads constructor(block: ((JHttpLogInterceptor) -> Unit)? = null) :
    Interceptor {

    init {
        block?.invoke(this)
    }



    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // runCatching holds the exception so it can be logged, and getOrThrow at the end throws it
        // again.
        val attempt = runCatching {
            chain.proceed(request)
        }.onFailure {
            it.printStackTrace()
            CLgUtil.i(it.message.toString())
        }

        if (attempt.isSuccess) {
            val response = attempt.getOrThrow()
            //通常响应码为 200,404等。 响应报文，带有数据
//            1.打印请求地址
            CLgUtil.i("method ${request.method} url ${decodeUrlStr(request.url.toString())}")
            val headerDatas = request.headers.joinToString { header->
                "header first = ${header.first} header second = ${header.second}"
            }
            if (request.body != null)
                CLgUtil.i("requestbody ${bodyToString(request)}")
//           5.打印响应数据
            val content = response.peekBody(1024L * 1024).string()
            if (content.length <= 3 * 1024) CLgUtil.i("response $content")
            else {
                // 数据过大 分段打印
                var fullContent = content
                // For example, 7000 characters are logged as 3072, then 3072, and the remaining
                // 856 are logged after the loop.
                while (fullContent.length > 3 * 1024) {
                    val subText = fullContent.substring(0, 3 * 1024)
                    fullContent = fullContent.substring(3 * 1024)
                    CLgUtil.i(subText)
                }
                CLgUtil.i("$fullContent")
            }
//           6.打印响应时长
            if (response.receivedResponseAtMillis - response.sentRequestAtMillis < 1000) CLgUtil.i("time response ${response.receivedResponseAtMillis - response.sentRequestAtMillis}毫秒")
            else CLgUtil.i(
                "time response ${
                    toDateTimeStr(
                        millis = response.receivedResponseAtMillis - response.sentRequestAtMillis,
                        pattern = "s秒:S毫秒"
                    )
                }"
            )
        }

        return attempt.getOrThrow()
    }

    /**
     * Writes the body into an in-memory Buffer and reads it back as UTF-8. An IOException returns
     * the text error.
     */
    private fun bodyToString(request: Request): String {
        return try {
            val copy = request.newBuilder().build()
            val buffer = Buffer()
            copy.body!!.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "error"
        }
    }

    private fun decodeUrlStr(url: String): String? {
        return runCatching {
            URLDecoder.decode(url, "utf-8")
        }.onFailure {
            it.printStackTrace()
        }.getOrNull()
    }

    /**
     * 将毫秒数转为日期时间
     * @param millis 毫秒数
     * @param pattern 时间格式化格式 如：yyyy-MM-dd HH:mm:ss 或 s秒:S毫秒 等
     */
    fun toDateTimeStr(millis: Long, pattern: String): String {
        return SimpleDateFormat(pattern, Locale.getDefault()).format(millis)
    }

}

/*
 * Turns network and parsing exceptions into user-facing messages, either returned as a localized
 * string resource or shown as a centered toast with a custom layout. catchExceptionString and
 * catchException run the same type checks in the same order. For HTTP errors, catchException goes
 * through catchHttpException, which drops code 200 and builds a code-prefixed toast from
 * catchHttpExceptionCode. All strings and toasts use the context held in BaseApplication.CONTEXT.
 */
package com.gardelia.print.student.util

import android.accounts.NetworkErrorException
import android.annotation.SuppressLint
import android.util.MalformedJsonException
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.gardelia.print.student.R
import com.gardelia.print.student.ui.base.BaseApplication
import com.google.gson.JsonSyntaxException
import java.io.InterruptedIOException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

@SuppressLint("LogNotTimber")
object ExceptionUtil {

    /**
     * Returns a message resource chosen by the throwable's type. SocketTimeoutException is checked
     * before its superclass InterruptedIOException, so timeouts get the time-out text rather than
     * the server-connection text.
     */
    @SuppressLint("LogNotTimber")


        fun catchExceptionString(e:Throwable):String{
            e.printStackTrace()

            if(e is HttpException){

                // An HttpException with code 200 only logs, then falls through to the final
                // net-error return.
                if(e.code() != 200){
                    return BaseApplication.CONTEXT.getString(R.string.common_error_net)
                }else{
                    CLgUtil.d("code 200 成功")
                }
            } else if(e is SocketTimeoutException){
                return BaseApplication.CONTEXT.getString(R.string.common_error_net_time_out)
            }else if(e is UnknownHostException || e is NetworkErrorException){
                return BaseApplication.CONTEXT.getString(R.string.common_error_net)
            }else if(e is MalformedJsonException || e is JsonSyntaxException){
                return BaseApplication.CONTEXT.getString(R.string.common_error_server_json)
            }else if(e is InterruptedIOException){
                return BaseApplication.CONTEXT.getString(R.string.common_error_connect_server_error)
            }else if(e is ConnectException){
                return  BaseApplication.CONTEXT.getString(R.string.common_error_connect_server_error)
            }else if(e is Exception){
                // Any other Exception shows its message as a toast, empty if the message is null,
                // and then still returns the net-error string below.
                showToast(e.message ?: "")
            }else{
                return BaseApplication.CONTEXT.getString(R.string.common_error_net)
            }
            return BaseApplication.CONTEXT.getString(R.string.common_error_net)
        }
    fun catchException(e:Throwable) {

        e.printStackTrace()

        if(e is HttpException){
            // Only the status code is passed on. catchHttpException ignores 200 and prefixes any
            // other code to the toast text.
            catchHttpException(e.code())
        } else if(e is SocketTimeoutException){
            showToast("网络请求超时")
        }else if(e is UnknownHostException || e is NetworkErrorException){
            showToast("网络连接异常")
        }else if(e is MalformedJsonException || e is JsonSyntaxException){
            showToast("网络数据异常")
        }else if(e is InterruptedIOException){
            showToast("服务器连接失败，请稍后重试")
        }else if(e is ConnectException){
            showToast("连接服务器失败")
        }else if(e is Exception){
            showToast(e.message ?: "")
        }else{
            showToast("网络异常" )

        }

    }


    fun catchHttpException(errorCode:Int){
        if(errorCode == 200){
            return
        }
        showToast(catchHttpExceptionCode(errorCode),errorCode)
    }

    /**
     * With errorCode at its default of -1, the toast shows errorMsg alone. Any other code is shown
     * as "code：message", for example 404 followed by the net_error text.
     */
    fun showToast(errorMsg: String,errorCode  :Int = -1){
            if(errorCode == -1){
              val toast =    Toast.makeText(BaseApplication.CONTEXT,errorMsg,  Toast.LENGTH_LONG).apply {
                    // The inflated layout replaces the toast's default view, so the message must
                    // also be set on that layout's tv_msg view.
                    view = LayoutInflater.from(BaseApplication.CONTEXT).inflate(
                        R.layout.layout_toast,
                        null
                    )
                    setGravity(Gravity.CENTER,0,0)
                    view!!.findViewById<TextView>(R.id.tv_msg).text = errorMsg

                }

                toast.show()
            }else{
                val toast =    Toast.makeText(BaseApplication.CONTEXT,"$errorCode：$errorMsg",  Toast.LENGTH_LONG).apply {
                    view = LayoutInflater.from(BaseApplication.CONTEXT).inflate(
                        R.layout.layout_toast,
                        null
                    )
                    setGravity(Gravity.CENTER,0,0)
                    view!!.findViewById<TextView>(R.id.tv_msg).text = "$errorCode：$errorMsg"

                }
                toast.show()
            }
    }

    /**
     * Every branch resolves to the same net_error string, so 503, 404 and out-of-range codes read
     * alike apart from the prefix that showToast adds.
     */
    private fun catchHttpExceptionCode(errorCode:Int):String{
        var errorMsgRes :String = when {
            errorCode in 500..600 -> {
                BaseApplication.CONTEXT.getString(R.string.net_error)
            }
            errorCode in 400..499 -> {
                BaseApplication.CONTEXT.getString(R.string.net_error)
            }
            else -> {
                BaseApplication.CONTEXT.getString(R.string.net_error)
            }
        }

        return errorMsgRes
    }
}

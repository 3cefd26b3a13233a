/*
 * Runs network calls only when the device reports a connection, and turns their failures into
 * ResultData values. safeApiCall asks isInternetAvailable first, which reads the active network
 * through the connectivity service of BaseApplication.CONTEXT.
 */
package com.gardelia.print.student.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.gardelia.print.student.ui.base.BaseApplication
import java.net.ConnectException
import java.net.UnknownHostException

suspend fun <T> safeApiCall(call: suspend () -> ResultData<T>): ResultData<T> {
    // With no connection the call is never made, and ErrorMessage, not Error, is returned.
    if (!isInternetAvailable()) {
        return ResultData.ErrorMessage("请检查网络是否可用")
    }
    // Connect and host-lookup failures become Error with the same network message; any other
    // Exception is wrapped unchanged.
    return try {
        call()
    } catch (ce: ConnectException) {
        ResultData.Error(Exception("请检查网络是否可用"))
    } catch (ce: UnknownHostException) {
        ResultData.Error(Exception("请检查网络是否可用"))
    }catch (e: Exception) {
        ResultData.Error(e)
    }
}


fun isInternetAvailable(): Boolean {
    val connectivityManager = BaseApplication.CONTEXT
        .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    // api >= 23 使用新方法判断网络是否连接
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        // The returns inside let and run leave the whole function, so a missing manager or null
        // capabilities falls through to the final false; only the transport type decides.
        connectivityManager?.let {
            it.getNetworkCapabilities(it.activeNetwork)?.run {
                if (hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                    hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
                ) {
                    return true
                } else {
                    return false
                }
            }
        }
    } else {
        connectivityManager?.let {
            // Below API 23 only Wi-Fi and mobile types count, so an Ethernet connection there
            // yields false.
            return if (it.activeNetworkInfo == null){
                false
            } else{
                if (it.activeNetworkInfo!!.type == ConnectivityManager.TYPE_WIFI){
                    return true
                } else {
                    if (it.activeNetworkInfo!!.type == ConnectivityManager.TYPE_MOBILE){
                        return true
                    }else {
                        return false
                    }
                }
            }
        }
    }
    return false
}

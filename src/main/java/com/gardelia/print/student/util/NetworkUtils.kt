/*
 * Reports whether the device has an active network of an accepted transport type. It returns false
 * when the connectivity service or the active network is missing.
 */
package com.gardelia.print.student.util

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.gardelia.print.student.ui.base.BaseApplication

@SuppressLint("MissingPermission")
fun isInternetAvailable() :Boolean{


     val newWorkCOnnect : ConnectivityManager?
                = BaseApplication.CONTEXT.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){

        // From API 23 on, the active network counts when its capabilities list Wi‑Fi, cellular or
        // ethernet transport.
        val connectivityManager = (newWorkCOnnect ?: return false)
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork) ?: return false

        if(capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)){
            return true
        }
        return false
    }else{


        // Older releases check the legacy active NetworkInfo type, where only Wi‑Fi or mobile
        // count, so an ethernet connection returns false here.
        val connectivityManager = (newWorkCOnnect ?: return false)
        val activeNetwork = (connectivityManager.activeNetworkInfo) ?: return false
        if(activeNetwork.type == ConnectivityManager.TYPE_WIFI){
            return true
        }

        if(activeNetwork.type == ConnectivityManager.TYPE_MOBILE){
            return true
        }
        return false
    }


}

package com.gardelia.print.student.util

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object AppUtils {

    /**
     * versionName of this package, "" when the manifest has none.
     */
    fun getVersionName(context: Context): String {
        // versionName may be null in PackageInfo, hence the fallback.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }

    /**
     * Whether a service with this class name is running; only this app's own services are
     * reported on current Android versions.
     */
    fun isServiceWork(context: Context, serviceName: String): Boolean {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // Int.MAX_VALUE puts no limit on how many running services are listed.
        @Suppress("DEPRECATION")
        return manager.getRunningServices(Int.MAX_VALUE).any { it.service.className == serviceName }
    }

    /**
     * Hands the apk to the package installer; from Android N on through the app's FileProvider
     * ("<package>.fileprovider"), so the file must lie under one of its paths (the cache dir).
     */
    fun installApk(activity: Activity?, apkPath: String) {
        // A null activity does nothing.
        if (activity == null) return
        val file = File(apkPath)
        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // The authority must equal the one the manifest declares for the FileProvider, or
            // getUriForFile throws.
            FileProvider.getUriForFile(activity, "${activity.packageName}.fileprovider", file)
        } else {
            Uri.fromFile(file)
        }
        val intent = Intent(Intent.ACTION_VIEW)
            .setDataAndType(uri, "application/vnd.android.package-archive")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivity(intent)
    }
}

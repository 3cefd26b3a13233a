package com.gardelia.print.student.util

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowInsetsControllerCompat

/**
 * 状态栏工具: dark mode means dark icons on a light bar, light mode white icons on a dark bar.
 */
object StatusBarUtil {

    /**
     * Lets the content draw under a transparent status bar.
     */
    fun setTransparentForWindow(activity: Activity) {
        val window = activity.window
        // A translucent status bar would draw its own scrim and ignore statusBarColor.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // statusBarColor is only honoured while the window draws the system bar backgrounds.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // OR-ed onto the current flags so other visibility flags set on the decor view stay in
        // force.
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }

    fun setDarkMode(activity: Activity) {
        setLightStatusBar(activity, true)
    }

    fun setLightMode(activity: Activity) {
        setLightStatusBar(activity, false)
    }

    /**
     * color is a resolved colour int, not a resource id.
     */
    fun setColor(activity: Activity, color: Int) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
    }

    private fun setLightStatusBar(activity: Activity, light: Boolean) {
        val window = activity.window
        // true asks for dark icons, which is what setDarkMode passes.
        WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = light
    }
}

/*
 * Collects Android extension helpers for resource lookup, click debouncing, hiding the soft
 * keyboard, dp-to-pixel conversion and Glide image loading. The debounce path keeps its state on
 * the view itself: setOnClickListenerWithDelay stores the delay in a view tag, and each click goes
 * through clickEnable, which compares and updates a second tag holding the last click time.
 */
package com.gardelia.print.student.ext

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.gardelia.print.student.ui.base.BaseApplication

fun Context.drawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(this, drawableRes)
}

fun Fragment.drawable(@DrawableRes drawableRes: Int): Drawable? {
    return ContextCompat.getDrawable(requireActivity(), drawableRes)
}

fun View.drawable(@DrawableRes drawableRes: Int): Drawable? {
    return context.drawable(drawableRes)
}

fun Context.text(@StringRes textRes: Int): String {
    return this.resources.getString(textRes)
}

fun Fragment.text(@StringRes textRes: Int): String {
    return this.resources.getString(textRes)
}

fun View.text(@StringRes textRes: Int): String {
    return context.text(textRes)
}

fun TypedValue.resourceId(resId: Int, theme: Resources.Theme): Int {
    // Passing true resolves references, so the attribute yields its final resource id; if the
    // attribute is absent, the value the TypedValue already held is returned.
    theme.resolveAttribute(resId, this, true)
    return resourceId
}



/**
 * 自动去除抖动
 */
@SuppressLint("CheckResult")
fun <T : View> T.setOnClickListenerWithDelay(time: Long = 600, block: (T) -> Unit) {
    //去抖
    triggerDelay = time
    setOnClickListener {
        // For example, with the default 600 ms delay and taps at 0, 400 and 900 ms, only the first
        // runs, because 900 is measured from 400.
        if (clickEnable()) {
            block(it as T)
        }
    }
}

private var <T : View> T.triggerLastTime: Long
    get() = if (getTag(1123460103) != null) getTag(1123460103) as Long else -601
    set(value) {
        setTag(1123460103, value)
    }

private var <T : View> T.triggerDelay: Long
    get() = if (getTag(1123461123) != null) getTag(1123461123) as Long else 600
    set(value) {
        setTag(1123461123, value)
    }

private fun <T : View> T.clickEnable(): Boolean {
    val currentClickTime = System.currentTimeMillis()
    val flag = currentClickTime - triggerLastTime >= triggerDelay
    // The time is stored even when the click is rejected, so steady rapid tapping keeps the block
    // running.
    triggerLastTime = currentClickTime
    return flag
}

fun Fragment.hideSoftInput() {
    requireActivity().window.hideSoftInput()
}

@SuppressLint("WrongConstant")
fun Window.hideSoftInput() {
    var view: View? = currentFocus
    if (currentFocus == null) {
        // With nothing focused there is no window token to use, so a zero-size EditText tagged
        // "keyboardTagView" is created once, kept in decorView and focused.
        var tagView = decorView.findViewWithTag<View>("keyboardTagView")
        if (tagView == null) {
            tagView = EditText(context)
            tagView.tag = "keyboardTagView"
            (decorView as ViewGroup).addView(tagView, 0, 0)
        }
        // Here view is still null, so this always picks tagView.
        view = if (view == null) tagView else view
        tagView.requestFocus()
    }
    view?.hideSoftInput()
}

fun View.hideSoftInput() {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    inputManager.hideSoftInputFromWindow(this.windowToken, 0)
}

fun Fragment.px(dpValue: Float): Int{
    // Adding 0.5 before truncation rounds to the nearest pixel, e.g. 10 dp at density 2.75 gives
    // 27.5 + 0.5 = 28.
    return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
}

fun Context.px(dpValue: Float): Int{
    return (dpValue * resources.displayMetrics.density + 0.5f).toInt()
}

/**
 * 扩展加载图片方法
 */
fun ImageView.loadImage(resourceId: Int) {
    this.setImageResource(resourceId)
}

fun ImageView.loadImage(url: String) {
    Glide.with(BaseApplication.CONTEXT).load(url).into(this)
}

fun ImageView.loadImage(url: Uri, @DrawableRes resourceId: Int) {
    // One drawable serves as both the loading placeholder and the error image.
    Glide.with(BaseApplication.CONTEXT)
        .load(url)
        //加载成功之前占位图
        .placeholder(resourceId)
        //错误占位图
        .error(resourceId)
        .into(this)
}

fun ImageView.loadImage(url: String, @DrawableRes resourceId: Int) {
    Glide.with(BaseApplication.CONTEXT)
        .load(url)
        //加载成功之前占位图
        .placeholder(resourceId)
        //错误占位图
        .error(resourceId)
        .into(this)
}

/*
 * Extension helpers that let activities set a data-binding layout and use the activity itself as
 * lifecycle owner or context.
 */
@file:JvmName("BaseActivityKt")

package com.gardelia.print.student.ui.base

import android.app.Activity
import android.content.Context
import androidx.activity.ComponentActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner

// 设置布局并返回对应的 DataBinding
fun <ActBinding : ViewDataBinding> Activity.bindView(layoutId: Int): ActBinding {
    // Sets the layout as the content view and returns its binding, typed by the caller.
    return DataBindingUtil.setContentView(this, layoutId)
}

val ComponentActivity.viewLifeCycleOwner: LifecycleOwner
    get() = this

val Activity.context: Context
    get() = this

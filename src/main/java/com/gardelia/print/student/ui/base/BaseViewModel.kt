/*
 * Starts coroutines in viewModelScope so they are cancelled with the view model. The richer
 * overload checks connectivity first, turns failures into a message for onError, and ends with
 * onComplete once its body runs.
 */
package com.gardelia.print.student.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.ExceptionUtil
import com.gardelia.print.student.util.isInternetAvailable
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    /**
     * 将操作切换到主线程
     * @param block 要执行的操作
     */
    fun launchUI(block: suspend CoroutineScope.() -> Unit): Job {
        // Runs block with no connectivity check or error mapping, so any exception is left to the
        // scope's default handling.
        return viewModelScope.launch(block = block)
    }

    /**
     * 发生异常时会进入该方法
     * onError中返回对应的错误信息，用于给用户提示
     *
     * onComplete请求完成时会进入该方法
     *
     * 会进行默认的网络判断处理
     */
    fun launchUI(
        block: suspend CoroutineScope.() -> Unit,
        onError: (String) -> Unit = {},
        onComplete: () -> Unit = {}
    ): Job {
        // Only sees throwables that escape the try below, such as non-Exception errors or an
        // exception thrown by onError or onComplete.
        val handler = CoroutineExceptionHandler { coroutineContext, exception ->
            CLgUtil.d("这里统一处理错误")
            val catchExceptionString = ExceptionUtil.catchExceptionString(exception)
            onError(catchExceptionString ?: "网络异常")
        }
        return viewModelScope.launch(handler) {
            try {
                // Connectivity is checked once before block starts; when offline, block is skipped
                // and onError gets a fixed prompt, yet onComplete still runs.
                if (isInternetAvailable()) {
                    block()
                    CLgUtil.d("block")
                } else {
                    CLgUtil.d("网络未连接")
                    onError("请检查网络连接")
                }
            } catch (e: Exception) {
                CLgUtil.d("请求异常 ")
                CLgUtil.d("onError ${e.message}")
                // A null or empty message falls back to a fixed text, so onError never gets an
                // empty string here.
                e.message.let {
                    if (it.isNullOrEmpty()) {
                        onError("网络异常")
                    } else {
                        onError(it)
                    }
                }
            } finally {
                CLgUtil.d("onComplete")
                onComplete()
            }
        }
    }
}

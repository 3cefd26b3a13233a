/*
 * Represents an API call's outcome as success data, a caught exception or a plain message, so when
 * expressions can cover every case.
 */
package com.gardelia.print.student.network

/**
 * 此密封类用处在于"确保"when所有状态都已被处理
 *
 * 将网络请求结果封装为密封类
 */
sealed class ResultData<out T> {
    /*成功*/
    data class Success<out T>(val data: T) : ResultData<T>()

    /*错误，带异常*/
    data class Error(val exception: Exception) : ResultData<Nothing>()

    /*错误，带错误信息*/
    data class ErrorMessage(val message: String) : ResultData<Nothing>()

    /**
     * ErrorMessage prints only its message text.
     */
    override fun toString(): String {
        return when (this) {
            is Success<*> -> "Success[data=$data]"
            is Error -> "Error[exception=$exception.]"
            is ErrorMessage -> message
        }
    }

}

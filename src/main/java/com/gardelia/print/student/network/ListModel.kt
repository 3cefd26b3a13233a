package com.gardelia.print.student.network

/**
 * Every field has a default, so each UI state can set only the flags it needs.
 */
data class ListModel<T>(
    val showSuccess: List<T>? = null, //展示成功
    val showSuccessData: T? = null, //展示数据
    val showLoading: Boolean = false, //展示加载中
    val showError: String? = null, //展示错误信息
    val showExceptionMsg: String? = null, //展示异常信息
    val loadFail: Boolean = false, //加载失败
    val showEnd: Boolean = false, //展示结束
    val isRefresh: Boolean = false, //是否刷新
    val isRefreshSuccess: Boolean = true,//是否刷新成功
    val isEmptyData: Boolean = false, //是否为空
    val isNotMoreData: Boolean = false, //是否没有更多数据
    val isNeedLogin: Boolean = false, //是否需要登录
)

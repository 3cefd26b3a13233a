package com.gardelia.print.student.network

/**
 *View和ViewModel共用的状态
 */
enum class EmptyState {
    /**
     * NotLoading is the start state before any request has been made.
     */
    NotLoading, //未开始加载
    Loading, //正在加载数据
    Loaded, //数据加载完成
    Error //数据加载错误
}

package com.gardelia.print.student.download

/**
 * State of one database job: loading, then complete with its result in data.
 */
data class StateModel<T>(
    val isLoading: Boolean = false,
    val data: T? = null,
    val isComplete: Boolean = false
)

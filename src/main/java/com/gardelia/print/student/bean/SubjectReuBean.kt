/*
 * Holds a code and a category id, which defaults to a fixed value.
 */
package com.gardelia.print.student.bean

data class SubjectReuBean(
    val code: String,
    val categoryId: String = "100205"
)

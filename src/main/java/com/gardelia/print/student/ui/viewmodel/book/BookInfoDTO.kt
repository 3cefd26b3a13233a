/*
 * Immutable value holder for one book's ids and names; coverImage is typed Any, so it accepts any
 * value.
 */
package com.gardelia.print.student.ui.viewmodel.book

data class BookInfoDTO(
    val belongCategory: String,
    val belongCategoryName: String,
    val bookId: Int,
    val bookName: String,
    val coverImage: Any,
    val register: String,
    val registerName: String
)

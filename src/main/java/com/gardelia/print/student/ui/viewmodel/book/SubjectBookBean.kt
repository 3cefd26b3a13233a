/*
 * Groups a list of book records under one code and name.
 */
package com.gardelia.print.student.ui.viewmodel.book

data class SubjectBookBean (
    val bookInfoDTOList: List<BookInfoDTO>,
    val code: String,
    val name: String
)

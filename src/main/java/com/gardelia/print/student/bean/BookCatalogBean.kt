/*
 * Carries a book id; chapterType defaults to 0 and isTree to 1 when not given.
 */
package com.gardelia.print.student.bean

data class BookCatalogBean(val bookId:String,val chapterType:Int = 0,val isTree:Int = 1)

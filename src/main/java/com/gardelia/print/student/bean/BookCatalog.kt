/*
 * Holds one node of a book's catalogue tree, with child nodes nested as the same type in children.
 */
package com.gardelia.print.student.bean

data class BookCatalog(
    val belongBook: Int,
    val catalogueType: Int,
    val chapterCode: String,
    val chapterName: String,
    val children: List<BookCatalog>,
    val hasChild: Boolean,
    val id: Int,
    val level: Int,
    val clicked:Boolean
)

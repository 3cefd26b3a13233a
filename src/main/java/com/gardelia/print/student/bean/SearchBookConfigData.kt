/*
 * Tree node of search book options, where children nest recursively and only isCheck can be
 * reassigned.
 */
package com.gardelia.print.student.bean

import java.util.ArrayList

class SearchBookConfigData {
    val children: List<SearchBookConfigData> = ArrayList()
    val code: String = ""
    val name: String = ""
    var isCheck: Boolean? = false

    /**
     * Leaves out children, so printing a node never walks its subtree.
     */
    override fun toString(): String {
        return "SearchBookConfigData(code=$code, name=$name, isCheck=$isCheck)"
    }}

/*
 * Holds a question's stem text and its answer options as strings.
 */
package com.gardelia.print.student.bean

data class Context(
    val options: List<String>,
    val stem: String
) {
    override fun toString(): String {
        return "Context(options=$options, stem=$stem)"
    }
}

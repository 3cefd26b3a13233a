/*
 * Holds a question's analysis text and its answers as a list of string lists, keyed by questionId.
 */
package com.gardelia.print.student.bean

data class Explain(
    val analysis: String,
    val answers: List<List<String>>,
    val questionId: String
) {
    override fun toString(): String {
        return "Explain(analysis=$analysis, answers=$answers, questionId=$questionId)"
    }
}

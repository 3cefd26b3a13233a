package com.gardelia.print.student.db

/**
 * A subject of a generated PDF, shown as a tag in PdfCreateAdapter.
 */
data class Subject(val name: String, val code: String)

/*
 * Groups a nullable school with nullable year and grade lists, all reassignable after
 * construction.
 */
package com.gardelia.print.student.bean

data class ActiveCardData(
    var shoolBean: SchoolBean?
    , var yearList: List<YearBean>?
    , var gradeList: List<GradeBean>?
)

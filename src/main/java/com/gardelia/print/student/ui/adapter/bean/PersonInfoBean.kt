/*
 * Mutable profile holder in which every constructor parameter has a default, so it can be built
 * with no arguments. It is a plain class, not a data class, so it compares by identity and has no
 * copy.
 */
package com.gardelia.print.student.ui.adapter.bean

class PersonInfoBean(
    var mUserGuid: String? = "",
    var mCardNum: String? = "",
    var balanceCount: String? = "",
    var mobile: String? = "",
    var username: String? = "",
    var period: String? = "",
    var periodName: String? = "",//学段名称
    var className: String? = "",
    var gradeCode: String? = "",
    var gradeName: String? = "",
    var schoolId: String? = "",
    var schoolName: String? = "",
    var classId: String? = "",//班级id
    var isAllowStudentPrint: Int? = 0,
    var isAllowStudentDownload: Boolean? = false,
    var vipType: Int? = 0,
    var mTaskCount:Int = 0,
    var mNewMsgTeacher: Boolean = false,
    var mNewRecommand: Boolean = false,
    var mNewSubject: Boolean = false,
    val freeCount: Int? = 0
) {
    /**
     * Prints fourteen of the twenty-one fields, leaving out period, periodName,
     * isAllowStudentDownload, mTaskCount and the three new-item flags.
     */
    override fun toString(): String {
        return "PersonInfoBean(mUserGuid=$mUserGuid, mCardNum=$mCardNum, balanceCount=$balanceCount, mobile=$mobile, username=$username, className=$className, gradeCode=$gradeCode, gradeName=$gradeName, schoolId=$schoolId, schoolName=$schoolName, classId=$classId, isAllowStudentPrint=$isAllowStudentPrint, vipType=$vipType, freeCount=$freeCount)"
    }
}

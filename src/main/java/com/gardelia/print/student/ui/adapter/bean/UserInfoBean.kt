/*
 * User profile fields that all default to empty strings or false, so UserInfoBean() builds a blank
 * instance.
 */
package com.gardelia.print.student.ui.adapter.bean

data class UserInfoBean(
    val mUserImg: String = "",
    val mUserName: String = "",
    val mSchoolName: String = "",
    val mGradeName: String = "",
    val mClassName: String = "",
    val mGuid: String = "",
    val mUserPhone: String = "",
    val mUserEmail:String="",
    val mIsVip: Boolean = false
) {
}

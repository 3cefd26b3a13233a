/*
 * Builds the H5 page addresses that web views open by appending fixed paths to webViewUrl. That
 * host is read once, when these top-level values are first used, so a print.server value set after
 * that point is not seen.
 */
package com.gardelia.print.student.commonConfig

//错题本
val URL_QUESTION_LIST_WRONG =
    webViewUrl + "/cloudprint/student/select-question/?"

//变式本
val URL_QUESTION_LIST_VARIABLE =
    webViewUrl + "/cloudprint/student/select-variable/?"

//热点
val URL_QUESTION =
        webViewUrl + "/wenba/question-detail"

//折叠
val URL_QUESTION_FOLD =
        webViewUrl +"/wenba/question-detail-folding"



//服务条款
val URL_USER_RULE =
    webViewUrl + "/cloudprint/agree/"

//隐私政策
val URL_USER_PRIVACY =
    webViewUrl + "/cloudprint/privacy/"
//滑动验证码
val URL_SLIDE_CODE =
    webViewUrl + "/cloudprint/student/code/"
/**
 * Ends in '?' so that callers append query parameters directly. The next two URLs do the same, and
 * the two book URLs end in '&' for the same reason.
 */
val URL_SELECT_VARIABLE =
    //子题信息
    webViewUrl + "/cloudprint/select-list?"

val URL_QUESTION_DETAIL =
    //新版
    webViewUrl + "/cloudprint/select-topic?"

val URL_QUESTION_ERROR_DETAIL =
    //旧版
    webViewUrl + "/cloudprint/wrong-detail?"


//错题本
val URL_QUESTION_WRONG_BOOK = "$webViewUrl/cloudprint/student/myquestion/?questionType=wrong&"
//变式本
val URL_VARIABLE_BOOK = "$webViewUrl/cloudprint/student/myquestion/?questionType=variable&"

//H5原卷
val QUESTION_DETAIL_URL = webViewUrl+"/cloudprint/teacher/original-question"

val STUDENT_ERROR_LIST_URL_STUDENT = webViewUrl+"/cloudprint/student/wrong-detail"
val STUDENT_ERROR_LIST_URL_TEACHER = webViewUrl+"/cloudprint/teacher/wrong-detail"

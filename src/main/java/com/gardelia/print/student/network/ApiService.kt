/*
 * Declares the HTTP endpoints of a student printing client as a Retrofit interface, whose
 * generated proxy turns each method call into one request. Caller arguments become query
 * parameters for the @GET methods or form-encoded body fields for the @FormUrlEncoded @POST
 * methods, and one method sends a multipart upload; the suspend methods return the decoded body
 * wrapped in ResponseData. The endpoints cover account login and passwords, card and school
 * lookup, and lists of tasks, recommendations and collections paged by currPage and pageSize. They
 * also cover question and variant-question baskets, print jobs and answer-card records. No state
 * is kept here; the base URL and body converters come from the Retrofit instance that builds the
 * proxy.
 */
package com.gardelia.print.student.network

import com.gardelia.print.student.bean.AnswerCardDetailBean
import com.gardelia.print.student.bean.CardStatus
import com.gardelia.print.student.bean.ClassBean
import com.gardelia.print.student.bean.CollectionBean
import com.gardelia.print.student.bean.GradeBean
import com.gardelia.print.student.bean.HtmlInfoBean
import com.gardelia.print.student.bean.MainInfoBean
import com.gardelia.print.student.bean.MainMsgNewBean
import com.gardelia.print.student.bean.MqttAccount
import com.gardelia.print.student.bean.OptimizationBean
import com.gardelia.print.student.bean.PayRecordBean
import com.gardelia.print.student.bean.PeriodBean
import com.gardelia.print.student.bean.PrintRecordBean
import com.gardelia.print.student.bean.QuestionTree
import com.gardelia.print.student.bean.RecommendBean
import com.gardelia.print.student.bean.ScanExamResultDataBean
import com.gardelia.print.student.bean.SchoolBean
import com.gardelia.print.student.bean.SchoolByUserIdBean
import com.gardelia.print.student.bean.StudentBean
import com.gardelia.print.student.bean.StudentBookBean
import com.gardelia.print.student.bean.TaskBean
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.bean.UploadCardRecordBean
import com.gardelia.print.student.bean.UserInfoBean
import com.gardelia.print.student.bean.VersionUpdateInfoBean
import com.gardelia.print.student.bean.YearBean
import com.gardelia.print.student.db.PdfCreateBean
import com.gardelia.print.student.ui.adapter.bean.BookCatalog
import com.gardelia.print.student.ui.adapter.bean.ListPageInfo
import com.gardelia.print.student.ui.adapter.bean.LoginBean
import com.gardelia.print.student.ui.viewmodel.book.ChapterCardInfoBean
import com.gardelia.print.student.ui.viewmodel.book.SubjectBookBean

import okhttp3.Call
import okhttp3.MultipartBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Paths with a leading slash, such as /cloudprint/question/info, resolve from the host root, while
 * paths without one are appended to the base URL's own path, so the two forms differ when that
 * base URL has a path. Kotlin default arguments are filled in at the call site before the proxy
 * sees them, so each one is still sent as a real parameter. getSubjectChooseList and
 * getTeacherChooseList call the same platformIndex path and differ only in studentClassify, 2
 * versus 1. The three gateway/api/call methods also share one path: their url and apiId defaults
 * pick the remote target, and the caller supplies strParams.
 */
interface ApiService {

    /**
     * 短信发送
     */
    @FormUrlEncoded
    @POST("auth/user/password/vCode")
    suspend fun getVerifyCode1(
        @Field("account") account: String?,
        @Field("sessionId") sessionId: String?
    ): ResponseData<Any>

    /**
     * 校验验证码
     */
    @FormUrlEncoded
    @POST("auth/user/password/vCodeValidate")
    suspend fun codeValidate(
        @Field("account") account: String?, @Field("vCode") vCode: String?
    ): ResponseData<Any>

    /**
     * 重置密码
     */
    @FormUrlEncoded
    @POST("auth/user/password/reset")
    suspend fun resetPsw(
        @Field("account") account: String?,
        @Field("newPassword") newPassword: String?,
        @Field("vCode") vCode: String?
    ): ResponseData<Any>

    /**
     * 校验账号
     */
    @FormUrlEncoded
    @POST("auth/user/password/checkAccount")
    suspend fun checkAccount(
        @Field("account") account: String?
    ): ResponseData<Any>

    /**
     * 根据卡号查询学校信息
     */
    @GET("cloudprint/card/student/schoolInfoByCard")
    suspend fun getSchoolInfo(
        @Query("cardNum") cardNum: String?
    ): ResponseData<SchoolBean>

    /**
     * 根据卡号查询对应的年级与班级信息
     */
    @GET("cloudprint/card/student/getDecCode")
    suspend fun getCardInfo(
        @Query("data") data: String?, @Query("sign") sign: String?
    ): ResponseData<String>


    /**
     * 获取学年列表
     */
    @GET("cloudprint/school/schoolYearList")
    suspend fun getYearList(): ResponseData<List<YearBean>>

    /**
     * 根据学校id查询学段信息
     */
    @GET("cloudprint/student/period/info")
    suspend fun getPeriodInfo(
        @Query("schoolId") schoolId: String
    ): ResponseData<PeriodBean>

    /**
     * 账号登录
     */
    @FormUrlEncoded
    @POST("auth/ext/login")
    suspend fun login(
        @Field("account") account: String?, @Field("password") password: String?
    ): ResponseData<LoginBean>

    /**
     * 获取年级
     */
    @GET("cloudprint/school/gradeList")
    suspend fun getGradeList(
        @Query("schoolId") schoolId: String?
    ): ResponseData<List<GradeBean>>

    /**
     * 根据学校id、年级、学年查询班级
     */
    @GET("cloudprint/school/classList")
    suspend fun getClassList(
        @Query("schoolId") schoolId: String?, @Query("gradeCode") gradeCode: String?,
        @Query("schoolYearCode") schoolYearCode: String?
    ): ResponseData<List<ClassBean>>

    /**
     * 获取班级学生列表
     */
    @GET("cloudprint/school/classStudentList")
    suspend fun getStudentList(
        @Query("classId") classId: String?
    ): ResponseData<List<StudentBean>>

    /**
     * 根据学校班级id获取班级教材列表
     */
    @GET("cloudprint/student/book/listClassBooks")
    suspend fun getStudentBook(
        @Query("period") period: String?, @Query("subject") subject: String?,
        @Query("classIds") classId: String?
    ): ResponseData<List<StudentBookBean>>


    /**
     * 修改密码
     */
    @FormUrlEncoded
    @POST("cloudprint/student/updateCode")
    suspend fun getUpdateCode(
        @Field("schoolId") schoolId: String?, @Field("oldSecurityCode") oldSecurityCode: String?,
        @Field("newSecurityCode") newSecurityCode: String?
    ): ResponseData<Any>

    /**
     * 云打印-首页数据(新)
     */
    @GET("cloudprint/student/index")
    suspend fun getMainInfo(
        @Query("schoolId") schoolId: String
    ): ResponseData<MainInfoBean>

    /**
     * 云打印-获取消息
     */
    @GET("/cloudprint/student/task/getIsShow")
    suspend fun getSubjectMsgNew(
    ): ResponseData<List<MainMsgNewBean>>

    /**
     * 云打印-删除消息
     */
    @FormUrlEncoded
    @POST("/cloudprint/student/task/updateIsShow")
    suspend fun removeSubjectMsgNew(
        @Field("studentClassify") type: Int
    ): ResponseData<Any>

    /**
     * 云打印-获取推荐消息提示
     */
    @GET("cloudprint/student/receive/recommend/isShowStatus")
    suspend fun requestRecommenMsgNew(

    ): ResponseData<Int>

    /**
     * 云打印-删除推荐消息提示
     */
    @GET("cloudprint/student/receive/recommend/closeShowStatus")
    suspend fun removeRecormendMsgNew(
    ): ResponseData<Any>

    /**
     * 云打印-作业列表(新)
     */
    @GET("cloudprint/student/task/index")
    suspend fun getTaskList(
        @Query("schoolId") schoolId: String?, @Query("isPrint") isPrint: String?,
        @Query("subjectCode") subjectCode: String?, @Query("currPage") currPage: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseData<ListPageInfo<TaskBean>>

    /**
     * 易错的平台接口-作业列表(新)
     */
    @GET("cloudprint/student/task/platformIndex")
    suspend fun getSubjectChooseList(
        @Query("schoolId") schoolId: String?, @Query("isPrint") isPrint: String?,
        @Query("subjectCode") subjectCode: String?, @Query("currPage") currPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("studentClassify") studentClassify: Int = 2
    ): ResponseData<ListPageInfo<OptimizationBean>>

    /**
     * 老师选题的平台接口-作业列表(新)
     */
    @GET("cloudprint/student/task/platformIndex")
    suspend fun getTeacherChooseList(
        @Query("schoolId") schoolId: String?, @Query("isPrint") isPrint: String?,
        @Query("subjectCode") subjectCode: String?, @Query("currPage") currPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("studentClassify") studentClassify: Int = 1
    ): ResponseData<ListPageInfo<OptimizationBean>>

    /**
     * 个人信息
     */
    @GET("cloudprint/student/studentInfo")
    suspend fun getUserInfo(
        @Query("schoolId") schoolId: String?
    ): ResponseData<UserInfoBean>


    /**
     * 获取书籍章节列表
     */
    @GET("/cloudprint/student/answercard/chapterList")
    suspend fun getBookChapterList(
        @Query("schoolId") schoolId: String?,
        @Query("classId") classId: String?,
        @Query("bookId") bookId: String?,
    ): ResponseData<ChapterCardInfoBean>

    /**
     * 手机号验证码登录
     */
    @FormUrlEncoded
    @POST("wenba/user/info/registerOrLogin")
    suspend fun loginByPhone(
        @Field("mobile") mobile: String?,
        @Field("vCode") vCode: String?,
        @Field("sendMsg") sendMsg: String = "0",
        @Field("source") source: String = "2"
    ): ResponseData<LoginBean>

    /**
     * 密码登录
     */
    @FormUrlEncoded
    @POST("wenba/user/info/password/login")
    suspend fun loginBypsw(
        @Field("account") account: String?,
        @Field("password") password: String?,
        @Field("source") source: String = "2"
    ): ResponseData<LoginBean>

    /**
     * 扫码登录
     */
    @FormUrlEncoded
    @POST("cloudprint/student/login")
    suspend fun loginByCard(
        @Field("cardNum") cardNum: String?,
        @Field("securityCode") securityCode: String?,
        @Field("code") code: String = "0",
    ): ResponseData<LoginBean>


    /**
     * 修改用户头像
     */
    @Multipart
    @POST("/wenba/user/info/update")
    suspend fun modifyUserPhoto(
        @Part files: List<MultipartBody.Part>
    ): ResponseData<String>


    /**
     * 获取版本信息
     */
    @GET("/cloudprint/appVersion/getVersion")
    suspend fun getVersionInfo(
        @Query("terminal") terminal: Int = 5,
        @Query("isProd") isProd: Int = 1,
    ): ResponseData<VersionUpdateInfoBean>

    /**
     * 修改用户密码
     */
    @FormUrlEncoded
    @POST("/auth/ext/user/password/resetByPass")
    suspend fun modifyPsw(
        @Field("userGuid") userGuid: String?,
        @Field("oldPassword") oldPassword: String?,
        @Field("newPassword") newPassword: String?
    ): ResponseData<Any>

    /****
     * 根据userGuid查询该用户所在的学校、班级信息
     */
    @GET("cloudprint/gateway/api/call")
    suspend fun getSchoolInfoByUserId(
        @Query("strParams") strParams: String,
        @Query("url") url: String = "/user/v1/ext/user/user-org-list",
        @Query("apiId") apiId: String = "100056"
    ): ResponseData<SchoolByUserIdBean>

    /**
     * 云打印-获取支持科目列表
     */
    @GET("cloudprint/gateway/api/call")
    suspend fun getSubjects(
        @Query("strParams") strParams: String,
        @Query("url") url: String = "/cfg-dict/v1/biz/dictionaryapi/get-child-dict",
        @Query("apiId") apiId: String = "100007"
    ): ResponseData<List<TextItem>>


    /**
     * 云课本获取目录
     */
    @GET("cloudprint/gateway/api/call")
    suspend fun getBookCatalog(
        @Query("strParams") strParams: String?,
        @Query("url") url: String = "/books/bookChapter/chapterList",
        @Query("apiId") apiId: String = "100117"
    ): ResponseData<List<BookCatalog>>


    /***
     * 云打印-获取推荐列表
     */
    @GET("cloudprint/student/receive/recommend/list")
    suspend fun getRecommendList(
        @Query("schoolId") schoolId: String?,
        @Query("isPrint") isPrint: String?,
        @Query("subjectCode") subjectCode: String?,
        @Query("currPage") currPage: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseData<ListPageInfo<RecommendBean>>


    /***
     * 云打印-查询当前支持科目
     */
    @GET("cloudprint/student/subject/list")
    suspend fun getMySubjects(
        @Query("schoolId") schoolId: String?,
        @Query("period") period: String?
    ): ResponseData<List<TextItem>>

    /***
     * 云打印-查询打印方式
     */
    @GET("cloudprint/student/print/getPrintType")
    suspend fun getPrintState(
        @Query("schoolId") schoolId: String?
    ): ResponseData<String>

    /***
     * 云打印-获取收藏列表
     */
    @GET("cloudprint/student/collect/list")
    suspend fun getCollectionList(
        @Query("schoolId") schoolId: String?,
        @Query("isPrint") isPrint: String?,
        @Query("subjectCode") subjectCode: String?,
        @Query("currPage") currPage: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseData<ListPageInfo<CollectionBean>>


    /***
     * 云打印-取消收藏
     */
    @FormUrlEncoded
    @POST("cloudprint/student/collect/cancel")
    suspend fun cancelCollectTask(
        @Field("id") id: String?,
        @Field("source") source: Int
    ): ResponseData<Any>


    /***
     * 云打印-收藏
     */
    @FormUrlEncoded
    @POST("cloudprint/student/collect/insert")
    suspend fun collectTask(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
        @Field("source") source: Int,
        @Field("businessId") businessId: String?,
        @Field("isAllowPrintParse") isAllowPrintParse: String?,
        @Field("pageStart") pageStart: String?,
        @Field("pageEnd") pageEnd: String?,
        @Field("resourceId") resourceId: String?,
        @Field("title") title: String?
    ): ResponseData<Any>

    /***
     * 云打印-解密卡号
     */
    @GET("cloudprint/student/rechargeCard/decCardNum")
    suspend fun getCardPayNo(
        @Query("cardNumEnc") cardNumEnc: String?
    ): ResponseData<String>

    /***
     * 云打印-查询卡充值状态
     */
    @GET("cloudprint/student/rechargeCard/cardPageCount")
    suspend fun getCardPayInfo(
        @Query("cardNum") cardNum: String?,
        @Query("cardPassword") cardPassword: String?
    ): ResponseData<Int>

    /***
     * 云打印-充值
     */
    @FormUrlEncoded
    @POST("cloudprint/student/rechargeCard/activate")
    suspend fun cardPay(
        @Field("schoolId") schoolId: String?,
        @Field("classId") classId: String?,
        @Field("cardNum") cardNum: String?,
        @Field("cardPassword") cardPassword: String?
    ): ResponseData<Any>


    /***
     * 云打印-充值记录
     */
    @GET("cloudprint/card/manage/rechargeOrder")
    suspend fun getCardPayRecord(
        @Query("cardNum") data: String?,
        @Query("currPage") currPage: Int,
        @Query("pageSize") pageSize: Int,
    ): ResponseData<ListPageInfo<PayRecordBean>>


    /***
     * 云印查-查询卡状态
     */
    @GET("cloudprint/card/student/status")
    suspend fun getCardStatus(
        @Query("cardNum") cardNum: String?
    ): ResponseData<CardStatus>


    /***
     * 云印查-获取题目树
     */
    @GET("cloudprint/student/book/questionTree")
    suspend fun getQuestionTree(
        @Query("subjectCode") subjectCode: String?,
        @Query("chapterCode") chapterCode: String?,
        @Query("schoolId") schoolId: String?,
    ): ResponseData<List<QuestionTree>>


    /***
     *题库
     */
    @GET("/cloudprint/question/info")
    suspend fun getQuestionHtmlData(
        @Query("qids") qids: String?
    ): ResponseData<List<HtmlInfoBean>>

    /***
     *题库-保存错题
     */
    @FormUrlEncoded
    @POST("cloudprint/student/error/question/insert")
    suspend fun postErrorQuestionInsert(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
    ): ResponseData<Any>

    /***
     *题库-保存变式题
     */
    @FormUrlEncoded
    @POST("cloudprint/student/variableQuestion/insert")
    suspend fun postVariableQuestionInsert(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
    ): ResponseData<Any>

    /***
     *题库-移除错题
     */
    @FormUrlEncoded
    @POST("cloudprint/student/error/question/remove")
    suspend fun postErrorQuestionRemove(
        @Field("ids") ids: String?
    ): ResponseData<Any>

    /***
     *题库-移除变式题
     */
    @FormUrlEncoded
    @POST("cloudprint/student/variableQuestion/remove")
    suspend fun postVariableQuestionRemove(
        @Field("ids") ids: String?
    ): ResponseData<Any>

    /***
     *题库-加入试题篮
     */
    @FormUrlEncoded
    @POST("cloudprint/student/error/question/basket/insert")
    suspend fun questionBasketInsert(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
        @Field("bookId") bookId: String?,
        @Field("chapterCode") chapterCode: String?,
        @Field("questionId") questionId: String?,
    ): ResponseData<Any>

    /***
     *题库-移除试题篮
     */
    @FormUrlEncoded
    @POST("cloudprint/student/error/question/basket/remove")
    suspend fun questionBasketRemove(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
        @Field("bookId") bookId: String?,
        @Field("chapterCode") chapterCode: String?,
        @Field("questionId") questionId: String?,
    ): ResponseData<Any>


    /***
     *题库-查询篮子试题数量
     */
    @GET("cloudprint/student/error/question/basket/count")
    suspend fun getQuestionBasketCount(
        @Query("schoolId") schoolId: String?,
        @Query("subjectCode") subjectCode: String?,
    ): ResponseData<Int>

    /***
     *题库-清空试题篮
     */
    @FormUrlEncoded
    @POST("cloudprint/student/error/question/basket/clear")
    suspend fun clearQuestionBasketCount(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
    ): ResponseData<Any>

    /***
     *题库-查询变式题篮试题数量
     */
    @FormUrlEncoded
    @POST("cloudprint/student/variableQuestion/basket/count")
    suspend fun getVariableBasketCount(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
    ): ResponseData<Int>

    /***
     *题库-清空变式题篮
     */
    @FormUrlEncoded
    @POST("cloudprint/student/variableQuestion/basket/clear")
    suspend fun clearVariableBasketCount(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
    ): ResponseData<Any>

    /***
     *题库-打印错题试题蓝
     */
    @FormUrlEncoded
    @POST("/cloudprint/print/errorQuestionBasket")
    suspend fun PrintErrorQuestionBasket(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
        @Field("isPrintAnswers") isPrintAnswers: Int,
        @Field("isPrintVariableQuestion") isPrintVariable: Int,
        @Field("isPrintSimilarQuestionAnswers") isPrintSimilarQuestionAnswers: Int,
        @Field("IMEI") imei: String = "0",
        @Field("printMethod") printMethod: Int = 3
    ): ResponseData<Any>

    /***
     *题库-打印错题题本
     */
    @FormUrlEncoded
    @POST("/cloudprint/print/errorQuestionBook")
    suspend fun postPrintErrorQuestionBook(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
        @Field("ids") ids: String?,
        @Field("isPrintAnswers") isPrintAnswers: Int,
        @Field("isPrintVariableQuestion") isPrintVariable: Int,
        @Field("isPrintSimilarQuestionAnswers") isPrintSimilarQuestionAnswers: Int,
        @Field("IMEI") imei: String = "0",
        @Field("printMethod") printMethod: Int = 3
    ): ResponseData<Any>

    /***
     *题库-补打
     */
    @FormUrlEncoded
    @POST("/cloudprint/print/republishTask")
    suspend fun recreatePdf(
        @Field("childTaskIds") childTaskIds: String?
    ): ResponseData<Any>

    /**
     * 获取上次章节
     */
    @GET("/cloudprint/student/chapter/getLastChapterCode")
    suspend fun getReplaceLastChapter(
        @Query("bookId") bookId: Int,
        @Query("type") type: Int
    ): ResponseData<String>

    /**
     * 替换上次章节
     */
    @FormUrlEncoded
    @POST("cloudprint/student/chapter/replaceLastChapter")
    suspend fun PostReplaceLastChapter(
        @Field("bookId") bookId: Int,
        @Field("chapterCode") chapterCode: String?,
        @Field("type") type: Int
    ): ResponseData<out Any>

    /**
     * 变式题篮-替换试题
     */
    @FormUrlEncoded
    @POST("cloudprint/student/variableQuestion/basket/replace")
    suspend fun postVariableBasketReplace(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
        @Field("examQuestionId") examQuestionId: String?,
        @Field("bookId") bookId: String?,
        @Field("chapterCode") chapterCode: String?,
        @Field("questionIds") questionIds: String?,
        @Field("printMedia") printMedia: Int,
    ): ResponseData<Any>

    /**
     * 印刷
     */
    @FormUrlEncoded
    @POST("/cloudprint/print/variableQuestionPrint")
    suspend fun pdfCreateVariableQuestionPrint(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
        @Field("source") source: Int,
        @Field("analysis") analysis: Int,
        @Field("IMEI") imei: String = "0",
        @Field("printMethod") printMethod: Int = 3
    ): ResponseData<Any>

    /**
     * 印刷
     */
    @FormUrlEncoded
    @POST("/cloudprint/print/variableQuestionBook")
    suspend fun pdfCreateVariableQuestionBook(
        @Field("schoolId") schoolId: String?,
        @Field("subjectCode") subjectCode: String?,
        @Field("ids") ids: String?,
        @Field("source") source: Int,
        @Field("isPrintAnswers") isPrintAnswers: Int,
        @Field("IMEI") imei: String = "0",
        @Field("printMethod") printMethod: Int = 3
    ): ResponseData<Any>

    /**
     * 获取变式题记录列表
     */
    @GET("cloudprint/student/variableRecord/list")
    suspend fun variableRecordList(
        @Query("schoolId") schoolId: String?,
        @Query("subjectCode") subjectCode: String?,
        @Query("currPage") currPage: Int,
        @Query("pageSize") pageSize: Int
    ): ResponseData<ListPageInfo<PrintRecordBean>>

    /**
     * 获取答题卡科目
     */
    @GET("/cloudprint/student/answercard/subjectList")
    suspend fun answerSubjectList(
        @Query("schoolId") schoolId: String?,
        @Query("classId") classId: String?,
    ): ResponseData<List<TextItem>>


    /**
     * 获取答题卡科目里面的书籍
     */
    @GET("/cloudprint/student/answercard/subjectBookList")
    suspend fun getSubjectBookList(
        @Query("schoolId") schoolId: String?,
        @Query("classId") classId: String?,
    ): ResponseData<List<SubjectBookBean>>

    /**
     * 获取答题卡详情
     */
    @GET("/cloudprint/student/answercard/answerCardDetail")
    suspend fun answerCardDetail(
        @Query("schoolId") schoolId: String?,
        @Query("classId") classId: String?,
        @Query("chapterCodes") chapterCodes: String?,
    ): ResponseData<List<AnswerCardDetailBean>>

    /**
     * 合并答题卡详情,具体
     */
    @GET("/cloudprint/student/answercard/chapterDetail")
    suspend fun answerCardDetail1(
        @Query("schoolId") schoolId: String?,
        @Query("classId") classId: String?,
        @Query("chapterCode") chapterCode: String?,
    ): ResponseData<List<AnswerCardDetailBean>>


    /**
     * 获取答题卡记录
     */
    @GET("/cloudprint/student/download/waitDownloadList")
    suspend fun waitDownloadList(
        @Query("schoolId") schoolId: String?,
        @Query("classId") classId: String?,
        @Query("currPage") currPage: Int,
        @Query("pageSize") pageSize: Int,
    ): ResponseData<ListPageInfo<PdfCreateBean>>


    /**
     * 删除答题卡记录
     */
    @FormUrlEncoded
    @POST("/cloudprint/student/download/delRecord")
    suspend fun deletePdfFile(
        @Field("schoolId") schoolId: String?,
        @Field("ids") ids: String?
    ): ResponseData<Any>

    /**
     * 更新答题卡记录
     */
    @FormUrlEncoded
    @POST("/cloudprint/student/download/updatePrintStatus")
    suspend fun updatePrintStatus(
        @Field("schoolId") schoolId: String?,
        @Field("classId") classId: String?,
        @Field("businessId") businessId: String?,
        @Field("source") source: Int,
    ): ResponseData<Any>

    /**
     * 获取答幅卡时间点
     */
    @GET("/cloudprint/student/answercard/answerCardChapterRecord")
    suspend fun answerCardChapterRecord(
        @Query("groupId") groupId: String?,
    ): ResponseData<List<AnswerCardDetailBean>>

    /**
     * 扫描答题卡图片
     */
    @GET("/image_scanv2")
    suspend fun imgScanUpload(
        @Query("imgid") imgid: String?
    ): ResponseData<ScanExamResultDataBean>


    /**
     * 获取扫描记录
     */
    @GET("/cloudprint/student/answercard/workRecordList")
    suspend fun answerRecordList(
        @Query("schoolId") schoolId: String?,
        @Query("classId") classId: String?,
        @Query("subjectCode") subjectCode: String?,
        @Query("timeDimension") timeDimension: Int,
        @Query("currPage") currPage: Int,
        @Query("pageSize") pageSize: Int,
    ): ResponseData<ListPageInfo<UploadCardRecordBean>>

    /**
     * 获取MQTT账号信息
     */
    @GET("cloudprint/print/mqttAccount")
    suspend fun getMqttAccountMsg(
        @Query("sign") sign: String?,
        @Query("timestamp") timestamp: Long,
        @Query("imei") imei: String?,
        @Query("manufacturer") manufacturer: String?,
        @Query("model") model: String?,
        @Query("device") device: String?,
        @Query("host") host: String?,
        @Query("serial") serial: String?,
        @Query("version") version: String?,
        @Query("ip") ip: String?
    ): ResponseData<MqttAccount>


    /**
     * 激活卡
     */
    @FormUrlEncoded
    @POST("cloudprint/card/student/activation")
    suspend fun activateCard(
        @Field("cardNum") cardNum: String?,
        @Field("schoolId") schoolId: String?,
        @Field("userGuid") userGuid: String?,
        @Field("securityCode") securityCode: String?,
        @Field("year") year: String?
    ): ResponseData<Any>


    /**
     * 加密安全码
     */
    @FormUrlEncoded
    @POST("cloudprint/student/crypto/encrypt")
    suspend fun encryPsw(
        @Field("securityCode") securityCode: String?
    ): ResponseData<String>

    /**
     * 刷权
     */
    @GET("auth/ext/user/token/refresh")
    fun refreshToken(): Call
}

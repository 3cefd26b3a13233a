/*
 * ViewModel behind scanning an answer-card photo, uploading it, checking its status, and loading
 * subject lists, chapter details, class-assignment records and question HTML. Each public method
 * wraps its work in launchUI with a success block and a failure block. The failure block posts a
 * message to the matching *Fail UnPeekLiveData. The work itself goes to helper scope objects,
 * aliased extension pieces or flows moved onto Dispatchers.IO, and each of these is handed this
 * view model so it can reach its fields.
 */
package com.gardelia.print.student.ui.fragment.home.card

import com.gardelia.print.student.bean.AnswerCardDetailBean
import com.gardelia.print.student.bean.HtmlInfoBean
import com.gardelia.print.student.bean.ScanExamResultDataBean
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.network.JRetrofit
import com.gardelia.print.student.ui.base.BaseViewModel
// The extension pieces share their names with the members below, which would win and call
// themselves; the aliases reach the pieces.
import com.gardelia.print.student.ui.fragment.home.card.answerCardChapterRecord as answerCardChapterRecordBlock
import com.gardelia.print.student.ui.fragment.home.card.answerCardDetail as answerCardDetailBlock
import com.gardelia.print.student.ui.fragment.home.card.answerCardDetail1 as answerCardDetail1Block
import com.gardelia.print.student.ui.fragment.home.card.answerSubjectList as answerSubjectListBlock
import com.gardelia.print.student.util.CLgUtil
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Hilt builds this view model and supplies the JRetrofit instance through the injected
 * constructor.
 */
@HiltViewModel
class ScanPhotoViewModel @Inject constructor(
    var retrofit: JRetrofit
) : BaseViewModel() {
    /**
     * 扫描答题卡照片后的反馈
     */
    val mScanData = UnPeekLiveData<String>()
    /**
     * scanPhoto never posts the raw error here, only a fixed ask-to-check-the-network message.
     */
    val mScanDataFail = UnPeekLiveData<String>()
    /**
     * 点击上传答题卡反馈
     */
    val uploadCardData = UnPeekLiveData<ScanExamResultDataBean>()
    val uploadCardFail = UnPeekLiveData<String>()
    var isUpload = false
    /**
     * 上传答题卡bitmap，到byte[]
     */
    val os = ByteArrayOutputStream()

    /**
     * 验证照片状态的反馈
     */
    val checkSuc = UnPeekLiveData<String>()
    val checkFail = UnPeekLiveData<String>()
    /**
     * 答题卡科目列表反馈
     */
    val answerCardDetail = UnPeekLiveData<List<AnswerCardDetailBean>>()
    val answerCardDetailFail = UnPeekLiveData<String>()
    /**
     * 章节详情反馈
     */
    val answerCardDetail1 = UnPeekLiveData<List<AnswerCardDetailBean>>()
    val answerCardDetailFail1 = UnPeekLiveData<String>()
    /**
     * 扫描答题结果，点击某一科，弹出recycler选项
     */
    val answerSubjectList = UnPeekLiveData<List<TextItem>>()
    val answerSubjectListFail = UnPeekLiveData<String>()

    /**
     * 获取班级作业的详情数据集合
     */
    val answerCardChapterRecord = UnPeekLiveData<List<AnswerCardDetailBean>>()
    val answerCardChapterRecordFail = UnPeekLiveData<String>()

    /**
     * 题干获取的html
     */
    val htmlData = UnPeekLiveData<List<HtmlInfoBean>>()
    val htmlDataFail = UnPeekLiveData<String>()

    /**
     * The raw scan data and this view model go to ScanPhotoScope, whose run does the work inside
     * the launchUI coroutine.
     */
    fun scanPhoto(data: String) = launchUI({
        ScanPhotoScope(data, this@ScanPhotoViewModel).run()
    },{
        // The original error is only logged, because the user sees the fixed message posted on the
        // next line.
        CLgUtil.d(it)
        mScanDataFail.postValue("请求失败，请检查网络连接后重试")
    })

    fun uploadCard(imgId: String) = launchUI({
        // The flow is cold, so emitUploadCard runs only once collect starts; flowOn moves that
        // emitting onto the IO dispatcher while collection stays in launchUI's context.
        val cardFlow = flow { emitUploadCard(this, imgId) }.flowOn(Dispatchers.IO)
        cardFlow.collect(ScanPhotoUploadCollector(this@ScanPhotoViewModel))
    },{
        // Unlike scanPhoto, the failure value itself is posted, so whatever text launchUI passes
        // reaches the observer.
        uploadCardFail.postValue(it)
    })

    fun checkPhoto(
        path: String
    ) = launchUI({
        CheckPhotoScope(path, this@ScanPhotoViewModel).run()
    },{
        checkFail.postValue(it)
    })

    /**
     * The function and the LiveData property share the name answerCardDetail; Kotlin tells them
     * apart because one is called and the other is read.
     */
    fun answerCardDetail(schoolId: String, classId: String, chapterCodes: String) = launchUI({
        answerCardDetailBlock(schoolId, classId, chapterCodes)
    },{
       answerCardDetailFail.postValue(it)
    })

    /**
     * 点击小章节图标请求接口
     */
    fun answerCardDetail1(schoolId: String, classId: String, chapterCode: String) = launchUI({
        answerCardDetail1Block(schoolId, classId, chapterCode)
    },{
        answerCardDetailFail1.postValue(it)
    })

    fun answerSubjectList(schoolId: String, classId: String) = launchUI({
        answerSubjectListBlock(schoolId, classId)
    },{
        answerSubjectListFail.postValue(it)
    })

    fun answerCardChapterRecord(groupId: String) = launchUI({
        answerCardChapterRecordBlock(groupId)
    },{
        answerCardChapterRecordFail.postValue(it)
    })

    fun getQuestionHtmlData(id: String) = launchUI({
        // The same cold-flow pattern as uploadCard applies: QuestionHtmlDataFlow builds the flow,
        // and the collector receives what it emits.
        val cardFlow = QuestionHtmlDataFlow(this@ScanPhotoViewModel, id).create().flowOn(Dispatchers.IO)
        cardFlow.collect(QuestionHtmlDataCollector(this@ScanPhotoViewModel))
    },{
        htmlDataFail.postValue(it)
    })
}

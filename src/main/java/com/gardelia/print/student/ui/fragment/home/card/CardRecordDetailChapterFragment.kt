/*
 * Shows the answer-card details for the chapters passed in the "data" argument. On first view it
 * parses a ScanExamResultDataBean, joins its lessons' qr codes into one comma-separated code list,
 * and asks ScanPhotoViewModel for the card details using the school and class ids cached in
 * SpCacheUtil. The observer in initData keeps the returned list in mList and passes each record
 * flagged isLastRecord == 1 to showData. showData fills the header texts, the styled error rate
 * and the progress bar, then rebuilds the embedded AgentWeb page for that card's error questions.
 * The chapter switcher and the image tap both read mData, so they do nothing until showData has
 * stored a card.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.webkit.JavascriptInterface
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels

import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.AnswerCardDetailBean
import com.gardelia.print.student.bean.ScanExamResultDataBean
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.STUDENT_ERROR_LIST_URL_TEACHER
import com.gardelia.print.student.databinding.FragmentCardResultItemChapterBinding
import com.gardelia.print.student.ext.px
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.dialog.ChangeChapterDialog
import com.gardelia.print.student.ui.dialog.PhotoDialog
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.StatusBarUtil
import com.gardelia.print.student.util.TimeUtil
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.DefaultWebClient

import dagger.hilt.android.AndroidEntryPoint

/***
 * 章节的做题卡信息
 */
@AndroidEntryPoint(BaseTitleFragment::class)
class CardRecordDetailChapterFragment : Hilt_CardRecordDetailChapterFragment() {

    /**
     * initWebView reassigns this only when the shown card has error question ids. The pause,
     * resume and destroy-view overrides forward to whichever instance was created last.
     */
    private var agentWeb: AgentWeb? = null
    private lateinit var mBinding: FragmentCardResultItemChapterBinding
    /**
     * The bean is parsed, and the request sent, only while this is null. A view rebuilt on the
     * same fragment instance therefore skips both.
     */
    private var mBean: ScanExamResultDataBean? = null

    /**
     * This view model is scoped to the fragment. mUserInfo is shared with the activity and
     * supplies the user guid for the web page address.
     */
    private val mViewModel: ScanPhotoViewModel by viewModels()
    val mUserInfo: UserInfoViewModel by activityViewModels()

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentCardResultItemChapterBinding.bind(contentView)
        return mBinding
    }


    /**
     * The card currently on screen. Only showData sets it; the click handlers and initWebView read
     * it.
     */
    var mData: AnswerCardDetailBean? = null

    /**
     * A copy of the latest non-empty response, handed to the chapter dialog so the user can pick
     * another record.
     */
    var mList: ArrayList<AnswerCardDetailBean>? = null

    var mWebClient: WebViewClient? = null


    override fun contentViewId(): Int = R.layout.fragment_card_result_item_chapter

    override fun initView() {
        super.initView()
        CLgUtil.d("initView")
        setTitle("答题卡详情")

        //书籍数据
        if (mBean == null) {
            // A missing argument becomes an empty string. A parse failure leaves mBean null, and
            // then no request is sent and no toast is shown.
            try {
                val dataBean = arguments?.getString("data") ?: ""
                mBean =
                    GsonUtils.fromJson<ScanExamResultDataBean>(dataBean, ScanExamResultDataBean::class.java)
            } catch (e: Exception) {
                mBean = null
            }
            if (mBean != null) {
                val bookbean = mBean!!
                //章节编码
                val noteId = StringBuffer("")
                // A separator goes before every value except the first, so lesson codes "A1,7" and
                // "B2" give "A1,B2". An empty lesson list sends an empty code string.
                for (value02 in bookbean.lesson) {
                    CLgUtil.d(value02.qr_code)
                    // Keeps only the part of each qr_code before its first comma. A qr_code
                    // without a comma is kept whole.
                    val value = value02.qr_code.substringBefore(",")
                    if (noteId.isNotEmpty()) {
                        noteId.append(",")
                    }
                    noteId.append(value)
                    CLgUtil.d(noteId.toString())
                }
                // A missing school id and a missing class id both end in the same toast. Only when
                // both are present does the status layout switch to loading and the request start.
                val schoolId = SpCacheUtil.decodeString("SCHOOL_ID")
                val mClassId = SpCacheUtil.decodeString("CLASS_ID")

                if (schoolId.isNullOrEmpty()) {
                    showToast("学校班级信息获取失败")
                } else if (!(mClassId.isNullOrEmpty() || mBean == null)) {
                    mBinding.viewStatusLayout.switchLayout("loading_content")
                    mViewModel.answerCardDetail(
                        schoolId,
                        mClassId,
                        noteId.toString()
                    )
                } else {
                    showToast("学校班级信息获取失败")
                }
            }
        }
        // This is non-null here only when this fragment instance already showed a card before its
        // view was rebuilt. The views are then refilled from it without a new request.
        if (mData != null) {
            CLgUtil.d("数据 $mData")
            showData(mData)
        }

        // The dialog receives the current chapterCode to mark the selection. The chosen bean goes
        // through showData, which also replaces mData and rebuilds the web page.
        mBinding.tvChange.setOnClickListenerWithDelay {
            if (mList.isNullOrEmpty() || mData == null) {
                return@setOnClickListenerWithDelay
            }
            val data = mData
            ChangeChapterDialog(requireContext())
                .setData(mList!!, data!!.chapterCode)
                .setOnSubjectChange(object : ChangeChapterDialog.OnChapterSelectListener {
                    override fun onChange(bean: AnswerCardDetailBean) {
                        showData(bean)
                    }
                })
                .show()
        }

        /***
         * 点击查看大图
         */
        mBinding.llytCard.setOnClickListenerWithDelay{
            if (mData == null){
                return@setOnClickListenerWithDelay
            }
            // Opens the current card's full image. The dismiss listener then sets the status bar
            // color and dark mode on the host activity again.
            val dialog = PhotoDialog(requireContext()).setImageUrl(mData!!.imgUrl)
            dialog.setOnDismissListener {
                StatusBarUtil.setColor(requireActivity(), resources.getColor(R.color.color_F4F5F9))
                StatusBarUtil.setDarkMode(requireActivity())
            }
            dialog.show()
        }

    }

    private fun refreshData(textItem: TextItem) {
        CLgUtil.d("刷新数据")
    }

    override fun initData() {
        CLgUtil.d("initData")
        //答题卡详情数据
        observerKt(mViewModel.answerCardDetail) {
            // Each record flagged isLastRecord == 1 is shown in turn. If several are flagged, the
            // last one stays on screen.
            if (!it.isNullOrEmpty()) {
                mList = ArrayList()
                mList?.addAll(it)
                for (value in it) {
                    CLgUtil.d(value.toString())
                    if (value.isLastRecord == 1) {
                        //最新答题卡
                        showData(value)
                    }
                }
            } else {
                // A null or empty result hides the card and shows the empty layout.
                showEmpty()
            }
        }

        //详情请求失败
        observerKt(mViewModel.answerCardDetailFail) {
            // On a failed request the card is hidden, the error layout is shown and the message is
            // toasted.
            mBinding.rllyCard.visibility = View.GONE
            mBinding.viewStatusLayout.switchLayout("error_content")
            showToast(it)
        }

    }

    /***
     * 显示数据
     */
    fun showData(value: AnswerCardDetailBean?) {
        CLgUtil.d("showData ")
        // Null input shows the empty layout and leaves the previous mData unchanged.
        if (value != null) {
            CLgUtil.d(value.toString())
            mData = value
            CLgUtil.d(value.toString())
            showBookName(value.bookName, value.subjectName, value.bookId.toString())
            //章节名称
            mBinding.tvChatperName.text = value.chapterName
            //章节错误率数据
            //错题数
            mBinding.tvNum.text = value.errorQuestCount.toString()
            //总数
            mBinding.tvNumAll.text = " / ${value.totalQuestCount}"
            //错误率
            mBinding.tvRate.text = value.errorRate+"%"
            // This replaces the plain text set on the previous line with the styled version.
            setErrorRate(mBinding.tvRate,value.errorRate)
            // The progress bar takes the integer part of the rate: "37.5" becomes 37.5f, then 37.
            mBinding.rateProgress.setmProgress(value.errorRate.toFloat().toInt())
            //时间
            mBinding.tvTime.text = TimeUtil.dateLongToStringToSecond(value.timeCreate)
            //进入，设置WebView
            initWebView()
            mBinding.rllyCard.visibility = View.VISIBLE
            mBinding.viewStatusLayout.showDefaultContent()
        } else {
            showEmpty()
        }
    }

    /**
     * For "12.34" the text is "12.34%" and the span runs from index 2 (the dot) to the end, so
     * ".34%" is drawn at 0.6 size. A rate without a dot gives indexOf −1, setSpan throws, and the
     * catch shows the unstyled text instead.
     */
    private fun setErrorRate(textView: TextView, errorRate: String) {
        try {
            val proportion = RelativeSizeSpan(0.6f) //0.6是设置字体为原字体的0.6倍
            val text = errorRate + "%"
            val builder02 = SpannableString(text)
            builder02.setSpan(
                proportion,
                text.indexOf("."),
                text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            textView.text = builder02
        }catch (e:Exception){
            textView.text = errorRate+"%"
        }
    }

    private fun showEmpty() {
        CLgUtil.d("showEmpty")
        mBinding.rllyCard.visibility = View.GONE
        mBinding.viewStatusLayout.switchLayout("empty_content")
    }

    /***
     * 科目
     */
    private fun showBookName(bookName: String, subjectName: String, mBookId: String) {

        // An empty id adds nothing; otherwise the id is wrapped in parentheses, so 42 becomes
        // "(42)".
        val bookId = if (mBookId.isEmpty()) "" else "($mBookId)"
        val mTextPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mTextPaint.textSize = px(11f).toFloat()
        mTextPaint.color =
            resources.getColor(R.color.color_666666)
        val bound = Rect()
        // The measured text bounds set the badge size: the bitmap is the text width plus corner4
        // padding on each side, and corner18 tall.
        mTextPaint.getTextBounds(subjectName, 0, subjectName.length, bound)
        Log.d("MainActivity", "bound = $bound")
        val corner18 = px(18f) //高度
        val corner4 = px(4f) //左右内边距


        //科目工具
        //绘制图片bitmap
        val icon3 =
            Bitmap.createBitmap(
                bound.width() + corner4 * 2,
                corner18,
                Bitmap.Config.ARGB_8888
            )
        // The nine-patch background is stretched over the whole bitmap first, and the subject text
        // is then drawn on top of it.
        val canvas = Canvas(icon3)
        //绘制科目背景
        val dw =
            resources.getDrawable(R.drawable.img_subject_bg) as NinePatchDrawable //这里要强转为NinePatchDrawable
        dw.setBounds(
            Rect(
                0,
                0,
                bound.width() + corner4 * 2,
                corner18
            )
        )
        dw.draw(canvas)
        // The baseline sits at half the bitmap height plus half of (|ascent| − descent), which
        // centres the glyphs vertically inside the badge.
        canvas.drawText(
            subjectName,
            corner4.toFloat(),
            canvas.height / 2f + (Math.abs(mTextPaint.ascent()) - mTextPaint.descent()) / 2,
            mTextPaint
        )

        // 文本样式生成器
        val spb = SpannableStringBuilder()
        // The three placeholder characters are replaced on screen by the book icon through the
        // span at offsets 0 to 3.
        spb.append("img")
        val drawable_bbok =
            resources.getDrawable(R.drawable.img_bbok) // 设置好要显示在TextView上的图片
        drawable_bbok.setBounds(
            0,
            0,
            px(15f),
            px(18f)
        ) // 设置边界
        spb.setSpan(
            ImageSpan(drawable_bbok),
            0,
            3,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        ) // 这里的3就是”img“对应的下标为0-2
        spb.append("  ")
        spb.append(subjectName)
        // The offsets count "img" (3 characters) plus two spaces, so the subject starts at 5. For
        // the subject "Math" the badge covers offsets 5 to 9 and replaces that text with the
        // bitmap.
        spb.setSpan(
            ImageSpan(context!!, icon3),
            5,
            5 + subjectName.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spb.append("  ")
        spb.append(bookName)
        // The span starts where the subject ends and includes the two spaces before the book name.
        // With a 4-character subject and a 6-character book name it covers offsets 9 to 17.
        spb.setSpan(
            ForegroundColorSpan(Color.parseColor("#444444")),
            5 + subjectName.length,
            5 + subjectName.length + 2 + bookName.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        spb.append("  ")
        spb.append(bookId)
        // The span follows the same pattern: the previous end, two spaces, then the id. It covers
        // nothing beyond the spaces when the id suffix is empty.
        spb.setSpan(
            ForegroundColorSpan(Color.parseColor("#888888")),
            5 + subjectName.length + 2 + bookName.length,
            5 + subjectName.length + 2 + bookName.length + 2 + bookId.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        mBinding.tvBookName.text = spb
    }


    private fun initWebView() {
        val errorQuestionIds = mData?.errorQuestionIds
        val mUserGuid = mUserInfo.mPersonInfo.mUserGuid

        // The chapter code, the error question ids and the user guid are inserted into the query
        // string exactly as they are.
        val url =
            "${STUDENT_ERROR_LIST_URL_TEACHER}?chapterCode=${mData?.chapterCode}&questionIds=${errorQuestionIds}&studentGuid=${mUserGuid}"
        //清空老的数据
        mBinding.frameLayoutWebview.removeAllViews()
        // The old page was already removed above, so a card with no error questions shows only the
        // no-error notice and not the previous card's page.
        if (errorQuestionIds.isNullOrEmpty()) {
            mBinding.tvNoError.visibility = View.VISIBLE
            return
        }
        mBinding.tvNoError.visibility = View.GONE

        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.frameLayoutWebview,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
            .useDefaultIndicator(
                resources.getColor(R.color.color_2286F0),
                2
            )// 使用默认进度条
            .interceptUnkownUrl()
            .setMainFrameErrorView(R.layout.include_error, -1)
            .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            //避免第三方自动跳转
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebViewClient(object : com.just.agentweb.WebViewClient() {})
            .createAgentWeb()
            .ready()
            .get()
        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
        agentWeb?.webCreator?.webView?.settings?.apply {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = false  // 设置WebView是否通过JavaScript打开新窗口
            loadsImagesAutomatically = true // 设置WebView是否自动加载图片资源
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        //注册 JS 接口
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", this)

        // The page is loaded only after the settings are applied and the interface is registered,
        // because a WebView injects added objects starting with the next page load.
        agentWeb?.urlLoader?.loadUrl(url)

        // 获取 WebView 高度
        agentWeb?.webCreator?.webView?.viewTreeObserver?.addOnGlobalLayoutListener {
            agentWeb?.webCreator?.webView?.height
        }

        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var lastHeight = -1
            override fun onGlobalLayout() {
                mBinding.frameLayoutWebview.height
            }
        }

        mBinding.frameLayoutWebview.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }


    override fun onPause() {
        // This forwards the fragment lifecycle so the WebView pauses and resumes together with the
        // screen.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroyView() {
        // The WebView lives inside the destroyed view hierarchy, so it is torn down here rather
        // than in onDestroy.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }

    @JavascriptInterface
    fun getQuesVideo(video: String) {
    }
}

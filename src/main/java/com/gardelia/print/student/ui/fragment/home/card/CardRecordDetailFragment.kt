/*
 * Shows the result of one answer card for a chapter: a book and subject header, the error count
 * and rate, and a web page of the wrong questions. onResume calls refreshData, which takes the
 * chapter from the JSON "data" argument or from the activity-shared UserInfoViewModel.
 * getAnswerData then asks ScanPhotoViewModel to load the card. The observers set in initData route
 * the result to showData, showEmpty or the error layout, and showData finishes by building the web
 * view. mBean holds the chosen chapter and mData the loaded card, and the two click handlers read
 * them; onDestroy clears the shared selection.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.LayoutInflater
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
import com.gardelia.print.student.bean.BookChapterBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.STUDENT_ERROR_LIST_URL_TEACHER
import com.gardelia.print.student.databinding.FragmentCardResultItemBinding
import com.gardelia.print.student.ext.px
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.TimeUtil
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.DefaultWebClient
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint(BaseTitleFragment::class)
@Suppress("DEPRECATION")
class CardRecordDetailFragment : Hilt_CardRecordDetailFragment() {

    /**
     * Assigned in bindContentView; every view access below relies on that having run first.
     */
    private lateinit var mBinding: FragmentCardResultItemBinding

    private val mViewModel: ScanPhotoViewModel by viewModels()
    /**
     * Scoped to the activity, so its toSelectSectionEvent is shared with other fragments of that
     * activity and outlives this fragment's navigation.
     */
    val mUserInfo: UserInfoViewModel by activityViewModels()

    /**
     * Null until refreshData fills it, and while it is null the change-chapter click does nothing.
     */
    var mBean: BookChapterBean ?= null
    /**
     * Set only by showData; the card click does nothing until a card has loaded.
     */
    var mData: AnswerCardDetailBean ?= null

    private var agentWeb: AgentWeb? = null
    var mWebClient: WebViewClient ?= null

    override fun contentViewId(): Int  = R.layout.fragment_card_result_item

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentCardResultItemBinding.bind(contentView)
        return mBinding
    }

    override fun initView() {
        super.initView()
        CLgUtil.d("initView")

        setTitle("作业详情")
        mBinding.tvImgCard.text = "答题卡详情"
        mBinding.imgCard.setImageResource(R.drawable.img_card_view)

        mBinding.tvChange.setOnClickListenerWithDelay {
            mBean ?.let {
                // 跳转选择章节
                val bundle = Bundle()
                bundle.putString("subjectCode", it.subjectCode)
                bundle.putString("bookId", it.bookId.toString())

                navigate(R.id.navigation_chapter_select, bundle)
            }
        }

        mBinding.llytCard.setOnClickListenerWithDelay {
            // 查看答题卡
            mData?.let {
                val bundle = Bundle()
                bundle.putString("groupId", it.groupId.toString())
                bundle.putString("chapterCode", it.chapterCode)
                bundle.putBoolean("showCard", false)

                navigate(R.id.navigation_card_result1, bundle)
            }
        }

        // Retry from the empty or error layout by sending the same request again.
        mBinding.viewStatusLayout.setLayoutClickListener { view, layout ->
            // 重新获取答题卡数据
            getAnswerData()
        }
    }

    override fun initData() {
        CLgUtil.d("initData")
        // Only the first element of the returned list is shown; a null or empty list switches to
        // the empty layout.
        observerKt(mViewModel.answerCardDetail1) {
            if (!it.isNullOrEmpty()) {
                showData(it[0])
            } else
                showEmpty()
        }

        // A failed load hides the card area, shows the error layout and toasts the message.
        observerKt(mViewModel.answerCardDetailFail1) {
            mBinding.rllyCard.visibility = View.GONE
            mBinding.viewStatusLayout.switchLayout("error_content")
            showToast(it)
        }
    }

    private fun showData(data: AnswerCardDetailBean ?) {
        CLgUtil.d("showData")
        if (data != null) {
            mData = data
            CLgUtil.d(data.toString())

            showBookName(data.bookName, data.subjectName, data.bookId.toString())
            mBinding.tvChatperName.text = data.chapterName
            mBinding.tvNum.text = data.errorQuestCount.toString()
            mBinding.tvNumAll.text = " / ${data.totalQuestCount}"
            // Overwritten on the next line by the spanned version; this only sets the plain text
            // first.
            mBinding.tvRate.text = data.errorRate + "%"
            setErrorRate(mBinding.tvRate, data.errorRate)
            // The rate string is truncated, not rounded, for the progress bar, for example "12.5"
            // becomes 12; a non-numeric string would throw here.
            mBinding.rateProgress.setmProgress(data.errorRate.toFloat().toInt())

            mBinding.tvTime.text = TimeUtil.dateLongToStringToSecond(data.timeCreate)

            // 设置webview
            initWebView()

            mBinding.rllyCard.visibility = View.VISIBLE
            mBinding.viewStatusLayout.showDefaultContent()
        } else {
            showEmpty()
        }
    }

    /**
     * The span runs from the decimal point to the end, so "12.5" gives "12.5%" with ".5%" (indices
     * 2 to 5) drawn at 60%. Without a '.', indexOf returns -1, setSpan throws, and the catch shows
     * the plain "12%".
     */
    private fun setErrorRate(textView: TextView, errorRate: String) {
        CLgUtil.d("setErrorRate $errorRate")
        try {
            val sizeSpan = RelativeSizeSpan(0.6f)
            val text = "${errorRate}%"
            CLgUtil.d("text $text")

            // 小数部分缩小显示
            val str = SpannableString(text)
            str.setSpan(sizeSpan,text.indexOf("."),text.length,Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.text = str
        }catch (e: Exception) {
            e.printStackTrace()
            CLgUtil.d(Unit.toString())
            textView.text = errorRate + "%"
        }
    }

    private fun showEmpty() {
        CLgUtil.d("showEmpty")
        mBinding.rllyCard.visibility = View.GONE
        mBinding.viewStatusLayout.switchLayout("empty_content")
    }

    private fun showBookName(bookName: String, subjectName: String, id: String) {
        // With an empty id, idText stays "" and only the two separator spaces are added at the
        // end.
        var idText = ""

        // 设置书籍编号
        if (id.isNotEmpty()) {
            idText = "($id)"
        }

        val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        // The paint both measures the subject name and draws it into the badge bitmap, so the two
        // always use the same size.
        mPaint.textSize = px(11f).toFloat()
        mPaint.color = resources.getColor(R.color.color_666666)
        val bound = Rect()
        mPaint.getTextBounds(subjectName, 0, subjectName.length, bound)
        Log.d("MainActivity", "bound = $bound")
        val height = px(18f)
        val padding = px(4f)
        // Badge width is the measured text width plus the padding on both sides; the nine-patch
        // below is stretched to that same width.
        val width4 =  bound.width() + padding * 2

        val bitmap = Bitmap.createBitmap(width4 , height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)


        val d = resources.getDrawable(R.drawable.img_subject_bg)
        val nine = d as NinePatchDrawable

        nine.setBounds(Rect(0, 0, bound.width() + padding * 2, height))
        nine.draw(canvas)

        // 绘制学科文字
        canvas.drawText(
            subjectName,
            padding.toFloat(),
            (canvas.height / 2f + (abs(mPaint.ascent()) - mPaint.descent()) / 2),
            mPaint
        )

        // 添加学科icon
        val b = SpannableStringBuilder()
        // Three placeholder characters that the book icon span at 0..3 replaces.
        b.append("img")
        val drawable = resources.getDrawable(R.drawable.img_bbok)
        drawable.setBounds(0, 0, px(15f), px(18f))
        val span = ImageSpan(drawable)
        b.setSpan(span, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 添加学科文字信息
        b.append("  ").append(subjectName)
        // "img" plus two spaces puts the subject at index 5, so a two-character subject covers
        // 5..7 and that range is drawn as the badge bitmap.
        val subjectEnd = subjectName.length + 5
        val span1 = ImageSpan(context!!, bitmap)
        b.setSpan(span1, 5, subjectEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        // 添加书籍字体信息
        b.append("  ").append(bookName)
        // The dark colour covers the two spaces and the book name: after a subject ending at 7, a
        // six-character name gives 7..15.
        val bookEnd = bookName.length + 2 + subjectEnd
        b.setSpan(ForegroundColorSpan(Color.parseColor("#444444")), subjectEnd, bookEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        b.append("  ").append(idText)
        // Same pattern for the id in grey, starting where the book name ends.
        b.setSpan(ForegroundColorSpan(Color.parseColor("#888888")), bookEnd, idText.length + 2 + bookEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        mBinding.tvBookName.text = b
    }

    private fun initWebView() {
        // The URL is built first, but nothing is loaded when there are no error question ids; the
        // "no error" text is shown instead.
        val questionId  = mData?.errorQuestionIds
        val userId = mUserInfo.mPersonInfo.mUserGuid

        val url = "$STUDENT_ERROR_LIST_URL_TEACHER?chapterCode=${mData?.chapterCode}&questionIds=${questionId}&studentGuid=$userId"
        CLgUtil.d("url $url")
        // Clears the previous web view each time a card is shown, so repeated loads do not stack
        // views.
        mBinding.frameLayoutWebview.removeAllViews()

        if (questionId.isNullOrEmpty()) {
            mBinding.tvNoError.visibility = View.VISIBLE
            return
        } else {
            mBinding.tvNoError.visibility = View.GONE
        }

        // The page fills the frame layout, shows a thin progress indicator and uses include_error
        // when the main frame fails. It also runs strict security checks and blocks opening other
        // pages.
        agentWeb = AgentWeb.with(this@CardRecordDetailFragment)
            .setAgentWebParent(mBinding.frameLayoutWebview, ViewGroup.LayoutParams(-1, -1))
            .useDefaultIndicator(resources.getColor(R.color.color_2286F0), 2)
            .interceptUnkownUrl()
            .setMainFrameErrorView(R.layout.include_error, -1)
            .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebViewClient(object : com.just.agentweb.WebViewClient() {})
            .createAgentWeb()
            .ready()
            .get()

        agentWeb?.webCreator?.webView?.let {
            it.overScrollMode = View.OVER_SCROLL_NEVER
            val settings = it.settings
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = false // 默认打开页面不能打开新窗口
            settings.loadsImagesAutomatically = true // 开启自动加载图片
            settings.useWideViewPort = true // 将图片调整到适合webview的大小
            settings.loadWithOverviewMode = true // 缩放至屏幕大小
        }

        // Exposes this fragment to page scripts under the name "android"; only methods marked
        // @JavascriptInterface, here getQuesVideo, can be called.
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", this)
        agentWeb?.urlLoader?.loadUrl(url)

        agentWeb?.webCreator?.webView?.viewTreeObserver?.addOnGlobalLayoutListener {
            val height = agentWeb?.webCreator?.webView?.height
        }

        val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
            private var lastHeight = -1;
            override fun onGlobalLayout() {
                var screenHeight = mBinding.frameLayoutWebview.height
            }
        }
        mBinding.frameLayoutWebview.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    @JavascriptInterface
    fun getQuesVideo(video: String) {

    }

    override fun onPause() {
        // Pauses the web view along with the fragment; onResume resumes it the same way.
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
        CLgUtil.d("onResume${mUserInfo.toSelectSectionEvent}")
        // 获取数据
        refreshData()
    }

    private fun refreshData() {
        if (mBean == null) {
            try {
                // A missing argument gives an empty string; any parse exception leaves mBean null,
                // and then nothing is loaded.
                val bean = arguments?.getString("data", "")?:""
                mBean = GsonUtils.fromJson(bean, BookChapterBean::class.java)
            }catch (e: Exception) {
                mBean = null
            }
        }

        // A selection left in the shared view model takes precedence over the argument.
        mUserInfo.toSelectSectionEvent?.let {
            mBean = it
            CLgUtil.d(it.toString())
        }

        if (mBean != null) {
            CLgUtil.d("mBean $mBean")
            mBean?.let {
                // Header and request happen only when the chapter has a code; otherwise the screen
                // keeps its current state.
                if (!it.chapterCode.isNullOrEmpty()) {
                    CLgUtil.d(mBean.toString())
                    showBookName(it.bookName, it.subjectName, it.bookId.toString())
                    mBinding.tvChatperName.text = it.chapterName
                    getAnswerData()
                }
            }
        }
    }

    private fun getAnswerData() {
        // Both ids come from the cache; if either is missing, no request is sent and no loading
        // layout is shown.
        val schoolId = SpCacheUtil.decodeString("SCHOOL_ID")
        val classId = SpCacheUtil.decodeString("CLASS_ID")
        if (!schoolId.isNullOrEmpty() && !classId.isNullOrEmpty()) {
            CLgUtil.d("chapterName ${mBean!!.chapterName}")
            // Uses mBean from refreshData; the result comes back through the observers registered
            // in initData.
            mViewModel.answerCardDetail1(schoolId, classId, mBean!!.chapterCode)
            mBinding.rllyCard.visibility = View.GONE
            mBinding.viewStatusLayout.switchLayout("loading_content")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        CLgUtil.d("onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the shared selection so a later instance of this screen starts again from its own
        // arguments.
        mUserInfo.toSelectSectionEvent = null
    }
}

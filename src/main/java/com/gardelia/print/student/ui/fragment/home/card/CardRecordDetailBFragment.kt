/*
 * Shows the result of one answer card: a header built from the "data" argument, error statistics,
 * a grid of per-question results and a web page listing the wrong questions. initView parses the
 * argument into mBean and wires the clicks; initData requests the card detail through
 * ScanPhotoViewModel using the school and class ids cached in SpCacheUtil. The observers then hand
 * the first result to showData, which fills the views, the grid lists and the web page. mData
 * holds that result and is read by initWebView and by the card link. Question details open in a
 * dialog when the page calls selectQuestion or when a "SHOW_DETAIL" event arrives.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.NinePatchDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.AnswerCardDetailBean
import com.gardelia.print.student.bean.QuestAnswerDetailDTOS
import com.gardelia.print.student.bean.UploadCardRecordBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.QUESTION_DETAIL_URL
import com.gardelia.print.student.commonConfig.STUDENT_ERROR_LIST_URL_STUDENT
import com.gardelia.print.student.databinding.FragmentCardResultItemBBinding
import com.gardelia.print.student.ext.px
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.adapter.itemadapter.CardGridDetailAdapter
import com.gardelia.print.student.ui.base.BaseTitleFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.dialog.QuestionDeatilDialog
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.TimeUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.DefaultWebClient

import dagger.hilt.android.AndroidEntryPoint

/**
 * The annotation names BaseTitleFragment as the real base, and the class extends the generated
 * Hilt_ class that injects into it; the view models below are resolved through that setup.
 */
@AndroidEntryPoint(BaseTitleFragment::class)
class CardRecordDetailBFragment : Hilt_CardRecordDetailBFragment() {

    /**
     * Assigned in bindContentView, so the base class must call it before initView or any other
     * method that touches the views.
     */
    private lateinit var mBinding: FragmentCardResultItemBBinding
    /**
     * Last card detail accepted by showData, and null until the first non-null response arrives;
     * the card link ignores clicks while it is null.
     */
    var mData: AnswerCardDetailBean? = null;
    private var mItemAdapter: CardGridDetailAdapter? = null
    var mWebClient: WebViewClient? = null
    val mUserInfo: UserInfoViewModel by activityViewModels()
    private val mViewModel: ScanPhotoViewModel by viewModels()
    /**
     * Grid column count, recomputed in initRecycler from the screen width; showDataList also uses
     * it as the size of the collapsed list.
     */
    var mItemCount = 6
    /**
     * Every question of the current card, shown while the grid is expanded.
     */
    private var mDataList = ArrayList<QuestAnswerDetailDTOS>()
    /**
     * At most the first mItemCount questions, so that the collapsed grid shows a single row.
     */
    private var mDataListArrow = ArrayList<QuestAnswerDetailDTOS>()
    /**
     * Card summary passed in as JSON; it stays null when parsing throws, and then the header and
     * the request are skipped.
     */
    var mBean: UploadCardRecordBean? = null;
    var isShow = true;  // true  展开
    /**
     * Replaced on every initWebView call that loads a page; the lifecycle overrides forward pause,
     * resume and destroy to the current instance.
     */
    private var agentWeb: AgentWeb? = null

    override fun bindContentView(contentView: View): ViewDataBinding {
        mBinding = FragmentCardResultItemBBinding.bind(contentView)
        return mBinding
    }

    override fun contentViewId(): Int {
        return R.layout.fragment_card_result_item_b
    }

    override fun initView() {
        super.initView()
        CLgUtil.d("initView")
        setTitle("作业详情")

        // An absent "data" argument is turned into an empty string before parsing; any exception
        // from GsonUtils is swallowed and leaves mBean null.
        try {
            mBean =
                GsonUtils.fromJson(arguments?.getString("data", "") ?: "", UploadCardRecordBean::class.java)
        } catch (e: Exception) {
            mBean = null
        }

        // Fills the header from the arguments at once, so the title shows before the network
        // reply; showData later redraws it with the server values.
        mBean?.let {
            showBookName(it.bookName, it.subjectName, it.bookId.toString())
            mBinding.tvChatperName.text = it.chapterName
        }
        // Must run before the arrow listener and before any data arrives, because both read
        // mItemAdapter.
        initRecycler()
        mBinding.tvImgCard.text = "答题卡详情"
        mBinding.imgCard.setImageResource(R.drawable.img_card_view)
        // Switches the adapter between the two lists; for example, with 14 questions and 6
        // columns, expanded shows 14 cells and collapsed shows the first 6.
        mBinding.imgArrow.setOnClickListenerWithDelay {
            isShow = !isShow
            mBinding.imgArrow.setImageResource(if (isShow) R.drawable.img_arrow_up else R.drawable.img_arrow_down)
            if (isShow) {
                mItemAdapter?.setData(mDataList)
                mItemAdapter?.notifyDataSetChanged()
            } else {
                mItemAdapter?.setData(mDataListArrow)
                mItemAdapter?.notifyDataSetChanged()
            }

        }

        // The status layout's retry click repeats the request from initData, hiding the card and
        // showing the loading layout until an observer answers.
        mBinding.viewStatusLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String?) {
                val mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID")
                val mClassId = SpCacheUtil.decodeString("CLASS_ID")
                val bean = mBean
                if (!mSchoolId.isNullOrEmpty() && !mClassId.isNullOrEmpty() && bean != null)  {
                    mViewModel.answerCardDetail1(mSchoolId, mClassId, bean.chapterCode)
                    mBinding.rllyCard.visibility = View.GONE
                    mBinding.viewStatusLayout.switchLayout("loading_content")
                }
            }
        })

        // Opens the full answer card for the loaded record, passing its group and chapter and
        // asking that screen to show the card.
        mBinding.llytCard.setOnClickListenerWithDelay {
            if (mData != null) {
                val mdata = mData;
                val bundle = Bundle()
                bundle.putString("groupId", mdata?.groupId.toString())
                bundle.putString("chapterCode", mdata?.chapterCode)
                bundle.putBoolean("showCard",true)
                navigate(R.id.navigation_card_result1, bundle)
            }
        }
    }

    private fun intText() {
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = px(11f).toFloat()
            this.color = resources.getColor(R.color.color_666666)
        }
        val text = "语文"
        val bound = Rect()
        paint.getTextBounds(text, 0, text.length, bound)
        Log.d("MainActivity", "bound = $bound")
        val height = px(18f)
        val padding = px(4f)
        val bitmap = Bitmap.createBitmap(
            padding * 2 + bound.width(),
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val drawableS = resources.getDrawable(R.drawable.img_subject_bg) as NinePatchDrawable
        drawableS.setBounds(0, 0, padding * 2 + bound.width(), height)
        drawableS.draw(canvas)
        canvas.drawText(
            text,
            padding.toFloat(),
            canvas.height / 2f + (kotlin.math.abs(paint.ascent()) - paint.descent()) / 2f,
            paint
        )


        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append("img")
        val drawable = resources.getDrawable(R.drawable.img_bbok)

        // 设置ImageSpan的边界,实际显示的图片大小由这里定
        // 如果不设置，则显示图片原始大小
        drawable.setBounds(0, 0, px(15f), px(18f))

        // 第一个参数为显示的对象，第二个为替换的文本起始位置，第三个替换的结束为止
        stringBuilder.setSpan(ImageSpan(drawable), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // 也可以用来占位
        stringBuilder.append("  ")
        stringBuilder.append(text)
        stringBuilder.setSpan(
            ImageSpan(context!!, bitmap),
            5,
            7,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        stringBuilder.append(" 2023年全品学练考初中数学八年级上册2023年全品学练考初中数学八年级上册2023年全品学练考初中数学八年级上册2023年全品学练考初中数学八年级上册")
        val colorSpan = ForegroundColorSpan(Color.parseColor("#444444"))
        stringBuilder.setSpan(colorSpan, 7, 7 + 77, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        mBinding.tvBookName.text = stringBuilder

    }

    /**
     * Columns are the usable width, the screen minus px(30f), divided by the px(68f) cell width
     * with integer division; for example, 990 / 204 gives 4 columns. GridLayoutManager needs at
     * least one span, so the width must hold one cell.
     */
    private fun initRecycler() {
        val width = ScreenUtils.getScreenWidth() - px(30f)
        CLgUtil.d(width.toString())
        mItemCount = width / px(68f)
        CLgUtil.d(mItemCount.toString())

        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), mItemCount, GridLayoutManager.VERTICAL, false)

        mItemAdapter = CardGridDetailAdapter(requireContext())
        mItemAdapter?.setData(mDataList)
        mBinding.recyclerView.adapter = mItemAdapter
        mItemAdapter?.notifyDataSetChanged()
        // Grid cells are given an empty click handler, so tapping a cell does nothing here.
        mItemAdapter?.setOnClick { }
    }



    private fun initQuestionWebView(data: QuestAnswerDetailDTOS) {  //初始化网页选择
        val url = QUESTION_DETAIL_URL + "?qids=" + data.questionId
        mBinding.frameLayoutWebview.removeAllViews()

        CLgUtil.d("url $url")
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.frameLayoutWebview,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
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


        agentWeb?.webCreator?.webView?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            val webSettings: WebSettings = settings
            webSettings!!.javaScriptEnabled = true //支持js
            webSettings!!.javaScriptCanOpenWindowsAutomatically = false
            webSettings!!.loadsImagesAutomatically = true //支持自动加载图片
            webSettings!!.useWideViewPort = true
            webSettings!!.loadWithOverviewMode = true
        }

        // 添加 JavaScript 接口
        agentWeb?.jsInterfaceHolder?.addJavaObject("android",this)

        agentWeb?.urlLoader?.loadUrl(url)

        agentWeb?.webCreator?.webView?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val height = agentWeb?.webCreator?.webView?.height
            CLgUtil.d("height $height")
        }

    }

    /**
     * Builds the wrong-question list URL from mData, so showData must set mData before calling
     * this; the values are interpolated without encoding.
     */
    private fun initWebView() {
        val errorIds = mData?.errorQuestionIds
        val userGuid = mUserInfo.mPersonInfo.mUserGuid
        val url = "${STUDENT_ERROR_LIST_URL_STUDENT}?chapterCode=${mData?.chapterCode}&questionIds=${errorIds}&studentGuid=${userGuid}"
        // The previous page is removed before the empty check, so a card without errors never
        // keeps an old page on screen.
        mBinding.frameLayoutWebview.removeAllViews()

        // 没有错题时只显示提示，不加载网页
        if (errorIds.isNullOrEmpty()) {
            mBinding.tvNoError.visibility = View.VISIBLE
            return
        }
        mBinding.tvNoError.visibility = View.GONE

        CLgUtil.d("url $url")
        // Attaches a full-size web view inside frameLayoutWebview, shows include_error when the
        // main frame fails, and keeps navigation inside this view by disallowing other pages.
        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.frameLayoutWebview,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            )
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


        // JavaScript must stay enabled for the page to reach the "android" bridge; the wide
        // viewport with overview mode fits the page to the view width.
        agentWeb?.webCreator?.webView?.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            val webSettings: WebSettings = settings
            webSettings.javaScriptEnabled = true //支持js
            webSettings.javaScriptCanOpenWindowsAutomatically = false
            webSettings.loadsImagesAutomatically = true //支持自动加载图片
            webSettings.useWideViewPort = true
            webSettings.loadWithOverviewMode = true
        }

        // 添加 JavaScript 接口
        agentWeb?.jsInterfaceHolder?.addJavaObject("android",this)

        agentWeb?.urlLoader?.loadUrl(url)

        // The layout listener only logs the web view height and changes nothing.
        agentWeb?.webCreator?.webView?.addOnLayoutChangeListener { v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom ->
            val height = agentWeb?.webCreator?.webView?.height
            CLgUtil.d("height $height")
        }

    }

    /**
     * Makes the first request with the same guard as the retry click; without both cached ids and
     * mBean, no request is made and the layout stays in its current state.
     */
    override fun initData() {
        CLgUtil.d("initData")
        val mSchoolId = SpCacheUtil.decodeString("SCHOOL_ID")
        val mClassId = SpCacheUtil.decodeString("CLASS_ID")
        val bean = mBean
        if (!mSchoolId.isNullOrEmpty() && !mClassId.isNullOrEmpty() && bean != null)  {
            mViewModel.answerCardDetail1(mSchoolId, mClassId, bean.chapterCode)
            mBinding.rllyCard.visibility = View.GONE
            mBinding.viewStatusLayout.switchLayout("loading_content")
        }


        // Only the first element of the reply is shown; a null or empty list switches to the empty
        // layout.
        mViewModel.answerCardDetail1.observerKt {
            if (!it.isNullOrEmpty()) {
                showData(it[0])
            } else {
                showEmpty()
            }
        }

        // A failure message is toasted, and the error layout replaces the card; its click runs the
        // retry above.
        mViewModel.answerCardDetailFail1.observerKt {
            showToast(it)
            mBinding.rllyCard.visibility = View.GONE
            mBinding.viewStatusLayout.switchLayout("error_content")
        }

        // Bound to this fragment's lifecycle, so events are only delivered while it is active; an
        // empty id shows a toast instead of a dialog.
        LiveEventBus.get<String>("SHOW_DETAIL").observe(this) {
            if (!it.isNullOrEmpty()) {
                CLgUtil.d(it.toString())
                showDetailtDlg(it)
            } else {
                showToast("试题id为空")
            }

        }
    }

    /**
     * Order matters here: mData is stored first because initWebView reads it, and the card and
     * content are shown only after every view is filled.
     */
    private fun showData(mAnswerData: AnswerCardDetailBean?) {
        if (mAnswerData != null) {
            mData = mAnswerData
            CLgUtil.d(mAnswerData.toString())

            showBookName(mAnswerData.bookName, mAnswerData.subjectName, mAnswerData.bookId.toString())
            mBinding.tvChatperName.text = mAnswerData.chapterName
            mBinding.tvNum.text = mAnswerData.errorQuestCount.toString()
            mBinding.tvNumAll.text = " / " + mAnswerData.totalQuestCount
            mBinding.tvNumTotal.text = "共" + mAnswerData.totalQuestCount + "题"

            setErrorRate(mBinding.tvRate, mAnswerData.errorRate)

            // The error rate string is converted through a float and truncated, so "33.33" draws
            // as 33 on the progress bar.
            mBinding.rateProgress.setmProgress(mAnswerData.errorRate.toFloat().toInt())

            mBinding.tvTime.text = TimeUtil.dateLongToStringToSecond(mAnswerData.timeCreate)

            // Refills both grid lists before the web page is built.
            showDataList(mAnswerData.questAnswerDetailDTOS)


            initWebView()
            mBinding.rllyCard.visibility = View.VISIBLE
            mBinding.viewStatusLayout.showDefaultContent()
        } else {
            showEmpty()
        }
    }

    /**
     * Shrinks everything from the decimal point onward to 0.6 size; for "33.33" the text "33.33%"
     * gets the span from index 2 to 6, covering ".33%". Without a point, indexOf returns -1,
     * setSpan throws, and the catch sets plain text.
     */
    private fun setErrorRate(tvRate: TextView, errorRate: String) {

        try {
            val sizeSpan = RelativeSizeSpan(0.6f)
            val text = errorRate + "%"
            val spanString = SpannableString(text)
            spanString.setSpan(
                sizeSpan,
                text.indexOf("."),
                text.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )

            tvRate.text = spanString
        } catch (e: Exception) {
            tvRate.text = errorRate + "%"
        }

    }

    /**
     * Hides the card and shows the empty layout; it is used both for an empty reply and for a null
     * first item.
     */
    private fun showEmpty() {
        CLgUtil.d("showEmpty")
        mBinding.rllyCard.visibility = View.GONE
        mBinding.viewStatusLayout.switchLayout("empty_content")
    }


    /**
     * Builds the header as a spannable: a book icon replaces "img" at 0..3, two spaces follow,
     * then the subject badge image replaces the subject text, then two spaces plus the book name
     * in #444444, then two spaces plus the id in #888888. For subject "数学", a ten-character name
     * and id "7", the spans are 5..7, 7..19 and 19..24.
     */
    private fun showBookName(bookName: String, subjectName: String, bookId: String) {
        // An empty id gives no parentheses, leaving the gray span over the two spaces only.
        val bId = if (bookId.isEmpty()) "" else "(${bookId})"
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            this.textSize = px(11f).toFloat()
            this.color = resources.getColor(R.color.color_666666)
        }
        val text = subjectName
        val bound = Rect()
        paint.getTextBounds(text, 0, text.length, bound)
        Log.d("MainActivity", "bound = $bound")
        val height = px(18f)
        val padding = px(4f)
        // The badge is as wide as the subject text plus padding on both sides and px(18f) high;
        // the nine-patch background is stretched to that size before the text is drawn on it.
        val bitmap = Bitmap.createBitmap(
            padding * 2 + bound.width(),
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        val drawableS = resources.getDrawable(R.drawable.img_subject_bg) as NinePatchDrawable
        drawableS.setBounds(0, 0, padding * 2 + bound.width(), height)
        drawableS.draw(canvas)
        // The baseline is half the height plus half of ascent minus descent, which centers the
        // glyphs vertically inside the badge.
        canvas.drawText(
            text,
            padding.toFloat(),
            canvas.height / 2f + (kotlin.math.abs(paint.ascent()) - paint.descent()) / 2f,
            paint
        )


        val stringBuilder = SpannableStringBuilder()
        stringBuilder.append("img")
        val drawable = resources.getDrawable(R.drawable.img_bbok)

        // 设置ImageSpan的边界,实际显示的图片大小由这里定
        // 如果不设置，则显示图片原始大小
        drawable.setBounds(0, 0, px(15f), px(18f))

        // 第一个参数为显示的对象，第二个为替换的文本起始位置，第三个替换的结束为止
        stringBuilder.setSpan(ImageSpan(drawable), 0, 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        // 也可以用来占位
        stringBuilder.append("  ")
        stringBuilder.append(subjectName)
        // The span end follows the subject length, so the badge replaces exactly the subject text
        // appended above.
        stringBuilder.setSpan(
            ImageSpan(context!!, bitmap),
            5,
            5 + text.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        stringBuilder.append("  ")
        stringBuilder.append(bookName)
        var colorSpan = ForegroundColorSpan(Color.parseColor("#444444"))
        stringBuilder.setSpan(
            colorSpan,
            5 + text.length,
            5 + text.length + 2 + bookName.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        stringBuilder.append("  ")
        stringBuilder.append(bId)
        colorSpan = ForegroundColorSpan(Color.parseColor("#888888"))
        stringBuilder.setSpan(
            colorSpan,
            5 + text.length + 2 + bookName.length,
            5 + text.length + 4 + bookName.length + bId.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )


        mBinding.tvBookName.text = stringBuilder

    }

    /**
     * Only a non-empty list replaces the stored lists; a null or empty one keeps the previous
     * questions. Either way the adapter is given the full list afterwards.
     */
    private fun showDataList(dataList: List<QuestAnswerDetailDTOS>?) {
        if (!dataList.isNullOrEmpty()) {
            mDataList.clear()
            mDataList.addAll(dataList)
            mDataListArrow.clear()
            dataList.forEach {
                // The size check keeps the collapsed list at mItemCount items; for 14 questions
                // and 6 columns it holds the first 6.
                if (mDataListArrow.size < mItemCount) {
                    mDataListArrow.add(it)
                }
            }

        }

        mItemAdapter?.setData(mDataList)
        mItemAdapter?.notifyDataSetChanged()
    }

    /**
     * Called by the page through the "android" bridge on a thread other than the main thread, so
     * the dialog is posted to the UI thread.
     */
    @JavascriptInterface
    fun selectQuestion(id : String) {
        CLgUtil.d(" id  $id")
        ThreadUtils.runOnUiThread {
            if (!id.isNullOrEmpty()) {
                CLgUtil.d(id.toString())
                showDetailtDlg(id)
            } else {
                showToast("试题id为空")
            }

        }
    }

    /**
     * The question id is appended to the detail URL as the qids parameter without encoding, and
     * the page opens in a new dialog each call.
     */
    private fun showDetailtDlg(data: String) {
        val url = QUESTION_DETAIL_URL + "?qids=" + data
        QuestionDeatilDialog(requireContext()).setUrl(url).show()
    }

    /**
     * The web view is paused before the fragment itself, mirroring resume, which restarts it
     * before super.
     */
    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()

        super.onResume()
    }

    /**
     * The web view is destroyed together with the fragment's views, since it lives inside
     * frameLayoutWebview.
     */
    override fun onDestroyView() {
        agentWeb?.webLifeCycle?.onDestroy()

        super.onDestroyView()
    }

}

/*
 * Shows the result of one scanned answer card. initView parses the lesson JSON handed in through
 * newInstance into mBean; initData takes the chapter code from its qr_code and the cached school
 * and class IDs, and asks ScanPhotoViewModel for the card detail. The first returned item fills
 * the header, the error rate, the question grid and, when there are wrong questions, an AgentWeb
 * page that lists them. The arrow switches the grid between all questions and a single row.
 * Question IDs from the SHOW_DETAIL event bus or from the page's JavaScript bridge both open a
 * detail dialog.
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
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.AnswerCardDetailBean
import com.gardelia.print.student.bean.QuestAnswerDetailDTOS
import com.gardelia.print.student.bean.ScanExamResultDataBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.commonConfig.QUESTION_DETAIL_URL
import com.gardelia.print.student.commonConfig.STUDENT_ERROR_LIST_URL_STUDENT
import com.gardelia.print.student.databinding.FragmentCardResultItemResultBinding
import com.gardelia.print.student.ext.px
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.adapter.itemadapter.CardGridDetailAdapter
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.dialog.PhotoDialog
import com.gardelia.print.student.ui.dialog.QuestionDeatilDialog
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.StatusBarUtil
import com.gardelia.print.student.util.TimeUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.DefaultWebClient
import com.just.agentweb.IAgentWebSettings
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import kotlin.math.abs

@AndroidEntryPoint(BaseFragment::class)
class CardResultDataFragment : Hilt_CardResultDataFragment() {

    /**
     * Scoped to the activity, so the user GUID put into the web page URL comes from the shared
     * user state and not from a copy local to this fragment.
     */
    val mUserInfo: UserInfoViewModel by activityViewModels()

    private val mViewModel: ScanPhotoViewModel by viewModels<ScanPhotoViewModel>()

    private var mItemAdapter: CardGridDetailAdapter? = null

    /**
     * The card detail shown now. The card-image click and initWebView read it, so they do nothing
     * useful until the first result arrives.
     */
    var mData: AnswerCardDetailBean? = null

    /**
     * Parsed from the "code" argument. It stays null when the JSON can't be parsed, and initData
     * then shows the school and class error instead of requesting data.
     */
    var mBean: ScanExamResultDataBean.ScanLessionBean? = null

    /**
     * True while the grid shows the full mDataList. False while it shows only mDataListArrow.
     */
    var isShow = true

    /**
     * Number of grid columns, and so the size of the collapsed single row. It stays 6 until
     * initRecycler works it out from the screen width.
     */
    var mItemCount = 6

    private val mDataList: ArrayList<QuestAnswerDetailDTOS> = ArrayList()

    /**
     * Holds the first mItemCount entries of mDataList, which is exactly one grid row, for the
     * collapsed view.
     */
    private val mDataListArrow: ArrayList<QuestAnswerDetailDTOS> = ArrayList()

    private lateinit var mBinding: FragmentCardResultItemResultBinding

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding? {
        mBinding = FragmentCardResultItemResultBinding.bind(view)
        return mBinding
    }

    override fun rootViewId(): Int {
        return R.layout.fragment_card_result_item_result
    }

    override fun initView() {
        CLgUtil.d("initView")

        try {
            // A missing "code" argument becomes an empty string. Any parse exception is caught
            // below and leaves mBean null.
            mBean = GsonUtils.fromJson<ScanExamResultDataBean.ScanLessionBean>(
                arguments?.getString(
                    "code",
                    ""
                ) ?: "", ScanExamResultDataBean.ScanLessionBean::class.java
            )
        } catch (e: Exception) {
            mBean = null
        }

        // Opens the full card image only once mData is loaded. When the dialog closes, the status
        // bar color and dark mode are set again.
        mBinding.llytCard.setOnClickListenerWithDelay() {
            mData?.let { it ->
                val dlg = PhotoDialog(requireContext()).setImageUrl(it.imgUrl)
                dlg.setOnDismissListener {
                    StatusBarUtil.setColor(
                        requireActivity(),
                        resources.getColor(R.color.color_F4F5F9)
                    )
                    StatusBarUtil.setDarkMode(requireActivity())

                }
                dlg.show()
            }


        }

        initRecycler()

        // Flips isShow and resets the adapter's list, so the arrow icon always matches which list
        // is on screen.
        mBinding.imgArrow.setOnClickListenerWithDelay() {

            isShow = !isShow
            mBinding.imgArrow.setImageResource(
                if (isShow)
                    R.drawable.img_arrow_up
                else
                    R.drawable.img_arrow_down
            )
            if (isShow) {
                mItemAdapter?.setData(mDataList)
                mItemAdapter?.notifyDataSetChanged()
            } else {
                mItemAdapter?.setData(mDataListArrow)
                mItemAdapter?.notifyDataSetChanged()
            }
        }


    }

    override fun initData() {
        CLgUtil.d("initData")
        // The school and class IDs come from the SharedPreferences cache. Both must be present,
        // and mBean must have parsed, before any request is made.
        val schoolId = SpCacheUtil.decodeString("SCHOOL_ID")
        val classId = SpCacheUtil.decodeString("CLASS_ID")
        if (schoolId.isNullOrEmpty() || classId.isNullOrEmpty() || null == mBean) {
            showToast("学校班级信息获取失败")
        } else {
            val s = mBean!!.qr_code
            // qr_code must contain a comma. With no comma, or a leading comma, the code is empty,
            // which the check below catches.
            val chapterCode = s.substringBefore(",", "")
            CLgUtil.d("chaptercode " + chapterCode)
            if (chapterCode.isNullOrEmpty()) {
                showToast("章节数据为空")
                return
            }
            // The loading layout stays up until one of the two observers below replaces it with
            // the content or the error layout.
            mBinding.viewStatusLayout.switchLayout("loading_content")
            mViewModel.answerCardDetail(schoolId, classId, chapterCode)
        }
        // Only the first element of the returned list is shown. An empty or null list counts as an
        // error.
        observerKt(mViewModel.answerCardDetail) {
            if (!it.isNullOrEmpty()) {
                mData = it[0]
                showData(it[0])
            } else {
                mBinding.viewStatusLayout.switchLayout("error_content")
            }
        }

        observerKt(mViewModel.answerCardDetailFail) {
            mBinding.viewStatusLayout.switchLayout("error_content")
            showToast(it)
        }

        // Tapping the status layout (for example the error view) runs the same checks and request
        // as the first load. This acts as a retry.
        mBinding.viewStatusLayout.setLayoutClickListener(object :
            StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, status: String?) {
                val schoolId = SpCacheUtil.decodeString("SCHOOL_ID")
                val classId = SpCacheUtil.decodeString("CLASS_ID")
                if (schoolId.isNullOrEmpty() || classId.isNullOrEmpty() || null == mBean) {
                    showToast("学校班级信息获取失败")
                } else {
                    var s = mBean!!.qr_code
                    val chapterCode = s.substringBefore(",", "")
                    CLgUtil.d("chaptercode " + chapterCode)
                    if (chapterCode.isNullOrEmpty()) {
                        showToast("章节数据为空")
                        return
                    }
                    mBinding.viewStatusLayout.switchLayout("loading_content")
                    mViewModel.answerCardDetail(schoolId, classId, chapterCode)
                }
            }

        })

        // The event value is read as a question ID string. It leads to the same detail dialog as
        // the selectQuestion JavaScript bridge.
        LiveEventBus.get<Any>(
            "SHOW_DETAIL"
        ).observe(this) {
            CLgUtil.d("SHOW_DETAIL")
            val s = it as String?
            if (s.isNullOrEmpty()) {
                showToast("试题id为空")

            } else {
                CLgUtil.d(s.toString())
                showDetailtDlg(s)
            }
        }
    }

    private fun showDetailtDlg(id: String) {
        // For example, ID 123 gives QUESTION_DETAIL_URL + "?qids=123". IDs are appended as they
        // are, with no encoding.
        val url = QUESTION_DETAIL_URL + "?qids=" + id
        QuestionDeatilDialog(requireContext())
            .setUrl(url)
            .show()
    }

    /**
     * Fills every view from one card detail, then swaps the status layout to the content. Every
     * successful load and every retry calls it again, so initWebView rebuilds the web page each
     * time.
     */
    private fun showData(data: AnswerCardDetailBean?) {
        if (null == data) {
            mBinding.viewStatusLayout.switchLayout("error_content")
            return
        }
        mData = data
        CLgUtil.d(data.toString())
        showBookName(
            data.bookName,
            data.subjectName,
            data.bookId.toString()
        )
        mBinding.tvChatperName.setText(data.chapterName)
        mBinding.tvNum.setText(data.errorQuestCount.toString())
        mBinding.tvNumAll.setText(" / " + data.totalQuestCount)
        mBinding.tvNumTotal.setText("共" + data.totalQuestCount + "题")
        setErrorRate(mBinding.tvRate, data.errorRate)
        // The rate string is truncated to a whole number for the progress bar: "33.33" gives 33.
        mBinding.rateProgress.setmProgress(data.errorRate.toFloat().toInt())
        mBinding.tvTime.setText(TimeUtil.dateLongToStringToSecond(data.timeCreate))
        showDataList(data.questAnswerDetailDTOS)
        mBinding.viewStatusLayout.showDefaultContent()
        initWebView()
    }

    /**
     * Shrinks the decimal part and the percent sign to 60% size. For "33.33" the span covers
     * ".33%". With no "." in the string, indexOf returns -1, setSpan throws, and the catch shows
     * the plain text.
     */
    private fun setErrorRate(tvRate: TextView, errorRate: String) {
        try {
            val sizeSpan = RelativeSizeSpan(0.6f)
            val text = "$errorRate%"
            val spannableString = SpannableString("$errorRate%")
            spannableString.setSpan(sizeSpan, text.indexOf("."), text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            tvRate.text = spannableString
        }catch (e:Exception){
            tvRate.text = "$errorRate%"
        }
    }

    /**
     * On a null or empty list both backing lists keep their previous contents. The adapter is
     * still pointed at mDataList, which also shows the expanded view again whatever isShow says.
     */
    private fun showDataList(dataList: List<QuestAnswerDetailDTOS>?) {
        if (!dataList.isNullOrEmpty()) {
            mDataList.clear()
            mDataList.addAll(dataList)
            mDataListArrow.clear()
            dataList.forEach {
                if (mDataListArrow.size < mItemCount) {
                    mDataListArrow.add(it)
                }
            }
        }
        mItemAdapter?.setData(mDataList)
        mItemAdapter?.notifyDataSetChanged()
    }

    /**
     * The column count is the screen width minus px(30f), divided by px(68f) with integer
     * division. For example, with a width of 1080, px(30f)=90 and px(68f)=204, that is 990/204 = 4
     * columns. Any remainder is left unused.
     */
    private fun initRecycler() {
        val size = ScreenUtils.getScreenWidth()
        var realSize = size - px(30f)
        CLgUtil.d(realSize.toString())
        mItemCount = realSize / px(68f)
        CLgUtil.d(mItemCount.toString())
        mBinding.recyclerView.layoutManager =
            GridLayoutManager(requireContext(), mItemCount, LinearLayoutManager.VERTICAL, false)
        mItemAdapter = CardGridDetailAdapter(context = requireContext())
        mItemAdapter?.setData(mDataList)
        mBinding.recyclerView.adapter = mItemAdapter
        mItemAdapter?.notifyDataSetChanged()
    }


    /**
     * Builds the book line as "[book icon]  [subject badge]  bookName  (bookId)". The subject is
     * drawn into a bitmap over a stretched nine-patch background, so the badge width follows the
     * text width.
     */
    private fun showBookName(
        bookName: String,
        subjectName: String,
        id: String
    ) {
        // An empty ID adds nothing after the last two spaces, so no parentheses appear.
        val bookId = if (id.isEmpty()) "" else "($id)"
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.setTextSize(px(11f).toFloat())
        paint.color = resources.getColor(R.color.color_666666)

        val bound = Rect()
        paint.getTextBounds(subjectName, 0, subjectName.length, bound) //得到文字的宽高
        Log.d("MainActivity", "bound = $bound")
        val height = px(18f)
        val padding = px(4f)

        //创建相应尺寸的bitmap
        val b = Bitmap.createBitmap(
            bound.width() + padding * 2,
            height,
            Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(b)

        //创建NinePatchDrawable
        var bg = resources.getDrawable(R.drawable.img_subject_bg) as NinePatchDrawable

        //重新设置NinePatchDrawabled的bounds,下面的bounds决定了拉伸后的图片的样式，
        //在超出scalableDrawable部分的长度后的bitmap后，scalableDrawable就会按照九宫格的规则进行拉伸。
        bg.setBounds(Rect(0, 0, bound.width() + padding * 2, height))

        // The text starts at the left padding. Its baseline is height/2 + (|ascent| − descent)/2,
        // which centers the glyphs vertically. For example, height 36, ascent −20 and descent 5
        // give a baseline of 25.5.
        bg.draw(canvas)
        canvas.drawText(
            subjectName,
            (padding).toFloat(),
            canvas.height / 2f + (abs(paint.ascent()) - paint.descent()) / 2,
            paint
        )


        // Span offsets are counted by hand. "img" takes positions 0–2 and the two spaces take 3–4,
        // so the subject begins at 5.
        var builder = SpannableStringBuilder()
        val text1 = "img"
        builder.append(text1)
        var bBook = resources.getDrawable(R.drawable.img_bbok)
        bBook.setBounds(0, 0, px(15f), px(18f))
        builder.setSpan(ImageSpan(bBook), 0, text1.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        builder.append("  ")
        builder.append(subjectName)
        // For example, the subject "Math" gives windex 9. A 6-letter book name then gives bindex
        // 9+2+6=17, and the ID "(12)" gives aindex 17+2+4=23. Each color span also covers the two
        // spaces before its text.
        val windex = 5 + subjectName.length
        // The subject characters are replaced on screen by the badge bitmap, so the text stays in
        // the string but the image is drawn.
        builder.setSpan(
            ImageSpan(context!!, b),
            5,
            windex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.append("  ")
        builder.append(bookName)
        val bindex = bookName.length + 2 + windex
        builder.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#444444")
            ), windex, bindex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        builder.append("  ")
        builder.append(bookId)
        val aindex = bookId.length + 2 + bindex
        builder.setSpan(
            ForegroundColorSpan(
                Color.parseColor("#888888")
            ), bindex, aindex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )

        mBinding.tvBookName.setText(builder)


    }

    private fun initWebView() {
        // Wrong question IDs are passed on to the page as they are. When there are none, the page
        // is not loaded and a "no errors" label is shown instead.
        val errorids = mData?.errorQuestionIds
        val mUserGuid = mUserInfo.mPersonInfo.mUserGuid
        val url =
            STUDENT_ERROR_LIST_URL_STUDENT + "?chapterCode=" + mData?.chapterCode +
                    "&questionIds=" + errorids +
                    "&studentGuid=" + mUserGuid
        CLgUtil.d("url " + url)
        // Clears any earlier WebView first, so a reload never stacks a second page in the frame.
        mBinding.frameLayoutWebview.removeAllViews()
        if (errorids.isNullOrEmpty()) {
            mBinding.tvNoError.visibility = View.VISIBLE
            return
        } else {
            mBinding.tvNoError.visibility = View.GONE
        }
        agentWeb =
            AgentWeb.with(this)
                .setAgentWebParent(
                    mBinding.frameLayoutWebview,
                    ViewGroup.LayoutParams(-1, -2)
                )
                .useDefaultIndicator(resources.getColor(R.color.color_2286F0), 2)
                .interceptUnkownUrl()
                .setMainFrameErrorView(R.layout.include_error, -1)
                .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance() as IAgentWebSettings<*>)
                //webview的权限设置
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
                .setWebViewClient(object : com.just.agentweb.WebViewClient() {})
                .createAgentWeb()
                .ready().get()
        // The settings are applied only if AgentWeb really created a WebView. JavaScript must be
        // on for the page to call the bridge below.
        if (agentWeb?.webCreator?.webView != null) {
            agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER
            var webSettings = agentWeb?.webCreator?.webView?.settings
            webSettings?.javaScriptEnabled = true
            webSettings?.setJavaScriptCanOpenWindowsAutomatically(false)

            //设置自适应屏幕，两者合用
            webSettings?.loadsImagesAutomatically = true
            webSettings?.useWideViewPort = true //将图片调整到适合webview的大小
            webSettings?.loadWithOverviewMode = true // 缩放至屏幕的大小

        }
        //注入JS方法
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", this)
        agentWeb?.urlLoader?.loadUrl(url)
    }

    /**
     * Null until initWebView first builds a page. The lifecycle overrides use safe calls, so
     * before that they do nothing.
     */
    private var agentWeb: AgentWeb? = null
    var mWebClient: WebViewClient? = null


    /**
     * WebView calls bridge methods on a background thread. The toast and the dialog are therefore
     * posted to the UI thread.
     */
    @JavascriptInterface
    fun selectQuestion(id: String) {
        CLgUtil.d(" id  " + id)
        ThreadUtils.runOnUiThread(Runnable() {
            if (id.isEmpty()) {
                showToast("试题id为空")

            } else {
                CLgUtil.d(id.toString())
                showDetailtDlg(id)
            }
        })
    }

    companion object {
        /**
         * lessonCode must be the JSON form of ScanLessionBean. initView reads it back under the
         * same "code" key.
         */
        fun newInstance(lessonCode: String): CardResultDataFragment {
            val f = CardResultDataFragment()
            val args = Bundle()
            args.putString("code", lessonCode)
            f.arguments = args

            return f
        }
    }

    /**
     * Forwards pause, resume and destroy to AgentWeb, so the page stops and restarts with the
     * fragment and is torn down together with the view.
     */
    override fun onPause() {
        agentWeb?.webLifeCycle?.onPause()
        super.onPause()
    }

    override fun onResume() {
        agentWeb?.webLifeCycle?.onResume()
        super.onResume()
    }

    override fun onDestroyView() {
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }
}

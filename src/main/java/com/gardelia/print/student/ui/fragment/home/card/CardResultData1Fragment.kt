/*
 * Shows one graded answer card. initView parses the JSON passed through newInstance into mData,
 * and initData sends it through showData to fill the header text, the error-rate figures, a
 * question grid and an embedded web page that lists the wrong questions. initRecycler sizes the
 * grid from the screen width, and that same column count limits the collapsed list the arrow
 * switches to. The page is loaded through AgentWeb with this fragment exposed to JavaScript as
 * "android", so selectQuestion and the SHOW_DETAIL event both open the same question dialog.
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
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.ThreadUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.AnswerCardDetailBean
import com.gardelia.print.student.bean.QuestAnswerDetailDTOS
import com.gardelia.print.student.commonConfig.QUESTION_DETAIL_URL
import com.gardelia.print.student.commonConfig.STUDENT_ERROR_LIST_URL_STUDENT
import com.gardelia.print.student.commonConfig.STUDENT_ERROR_LIST_URL_TEACHER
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
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.abs

@AndroidEntryPoint(BaseFragment::class)
class CardResultData1Fragment : Hilt_CardResultData1Fragment() {

    private lateinit var mBinding: FragmentCardResultItemResultBinding

    /**
     * Scoped to the activity, so the student guid read in initWebView comes from the user info
     * shared with the other fragments of that activity.
     */
    val mUserInfo: UserInfoViewModel by activityViewModels()
    private val mViewModel: ScanPhotoViewModel by viewModels()

    /**
     * Set from the "showCard" argument. It shows or hides rllyHint, and initWebView uses it to
     * choose the student or the teacher error-list URL.
     */
    var isShowCard: Boolean = true

    /**
     * True while the grid shows every question; the arrow flips it and swaps the adapter between
     * mDataList and mDataListArrow.
     */
    var isShow: Boolean = true
    private var mItemAdapter: CardGridDetailAdapter? = null

    /**
     * Grid column count. The default of 6 is replaced in initRecycler, and showDataList uses the
     * current value to decide how many items the collapsed list keeps.
     */
    var mItemCount = 6

    private val mDataList = ArrayList<QuestAnswerDetailDTOS>()

    /**
     * Holds only the first mItemCount questions, which is one grid row, for the collapsed state.
     */
    private val mDataListArrow = ArrayList<QuestAnswerDetailDTOS>()

    var mData: AnswerCardDetailBean? = null

    private var agentWeb: AgentWeb? = null

    var mWebClient: WebViewClient? = null


    companion object {
        /**
         * data must be the JSON form of AnswerCardDetailBean, because initView parses it back.
         */
        fun newInstance(
            data: String,
            showCard: Boolean
        ): CardResultData1Fragment {
            val fragment = CardResultData1Fragment()
            val bundle = Bundle()
            bundle.putString("data", data)
            bundle.putBoolean("showCard", showCard)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun rootViewId(): Int {
        return R.layout.fragment_card_result_item_result
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentCardResultItemResultBinding.bind(view)
        return mBinding;
    }

    override fun initView() {

        CLgUtil.d("initView")

        try {
            //从bundle中获取数据
            val data = arguments?.getString("data", "") ?: ""
            // A parse failure goes to the catch below, which leaves mData null so that initData
            // shows the empty layout.
            mData = GsonUtils.fromJson(data, AnswerCardDetailBean::class.java);
            // Bundle.getBoolean returns false when the key is missing, so the true fallback
            // applies only when arguments itself is null.
            isShowCard = arguments?.getBoolean("showCard") ?: true

            mBinding.rllyHint.visibility = if (isShowCard) View.VISIBLE else View.GONE

        } catch (e: Exception) {
            mData = null
        }

        mBinding.llytCard.setOnClickListenerWithDelay {
            if (mData != null) {
                val dialog = PhotoDialog(requireContext()).setImageUrl(mData!!.imgUrl)
                // Restores the light status bar color and dark icons after the full-screen photo
                // dialog closes.
                dialog.setOnDismissListener {
                    StatusBarUtil.setColor(
                        requireActivity(),
                        resources.getColor(R.color.color_F4F5F9)
                    )
                    StatusBarUtil.setDarkMode(requireActivity())
                }
                dialog.show()
            }
        }


        // Must run before showDataList so that mItemCount already holds the computed column count
        // when the collapsed list is cut.
        initRecycler()


        // isShow starts true with the up arrow and the full list; each tap toggles between the
        // full list and the one-row list.
        mBinding.imgArrow.setOnClickListenerWithDelay {
            isShow = !isShow
            mBinding.imgArrow.setImageResource(if (isShow) R.drawable.img_arrow_up else R.drawable.img_arrow_down)
            //刷新适配器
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

        if (mData != null) {
            //显示数据
            showData(mData!!)
        } else {
            // Reached when the argument was missing or failed to parse in initView.
            mBinding.viewStatusLayout.switchLayout("empty_content")
        }
        mBinding.viewStatusLayout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View?, status: String?) {
            }
        })
        //弹出题目信息
        LiveEventBus.get<String>("SHOW_DETAIL").observe(this) {
            if (!it.isNullOrEmpty()) {
                CLgUtil.d(it)
                showDetailtDlg(it)
            } else {
                showToast("试题id为空")
            }
        }
    }


    private fun showData(data: AnswerCardDetailBean?) {
        if (data != null) {
            mData = data
            CLgUtil.d(data.toString())
            // bookId is passed as a string, and showBookName wraps it in parentheses unless it is
            // empty.
            showBookName(data.bookName, data.subjectName, data.bookId.toString())
            //章节名称
            mBinding.tvChatperName.text = data.chapterName
            //错题数
            mBinding.tvNum.text = data.errorQuestCount.toString()
            mBinding.tvNumAll.text = " / " + data.totalQuestCount

            //共多少题
            mBinding.tvNumTotal.text = "共" + data.totalQuestCount + "题"

            setErrorRate(mBinding.tvRate, data.errorRate)

            //错误率
            mBinding.rateProgress.setmProgress((data.errorRate.toFloat()).toInt())
            mBinding.tvTime.text = TimeUtil.dateLongToStringToSecond(data.timeCreate)

            showDataList(data.questAnswerDetailDTOS)

            //显示正常布局
            mBinding.viewStatusLayout.showDefaultContent()
            //显示web
            initWebView()

        } else {
            //显示错误布局
            mBinding.viewStatusLayout.switchLayout("error_content")
        }
    }

    /**
     * Shrinks the decimal part to 60% size. For "12.5" the target is "12.5%", and the span runs
     * from index 2 to 5, covering ".5%".
     */
    private fun setErrorRate(textView: TextView, errorRate: String) {

        try {
            val proportion = 0.6F
            val sizeSpan = RelativeSizeSpan(proportion)
            //通过字符串截取的方式设置span.
            val target = errorRate + "%"

            val ss = SpannableString(target)

            // With no "." in the string, indexOf returns -1 and setSpan throws, so the catch shows
            // the plain text instead.
            ss.setSpan(sizeSpan, target.indexOf("."), target.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            textView.text = ss

        } catch (e: Exception) {
            textView.text = errorRate + "%"
        }
    }

    private fun showDataList(questAnswerDetailDTOS: List<QuestAnswerDetailDTOS>?) {
        // An empty or null list leaves both lists as they were before the adapter is refreshed.
        if (!questAnswerDetailDTOS.isNullOrEmpty()) {
            mDataList.clear()
            mDataList.addAll(questAnswerDetailDTOS)
            mDataListArrow.clear()
            questAnswerDetailDTOS.forEach {
                // Keeps only the first mItemCount items. With 6 columns and 20 questions, the
                // collapsed list holds items 0 to 5.
                if (mDataListArrow.size < mItemCount) {
                    mDataListArrow.add(it)
                }
            }
        }
        mItemAdapter?.setData(mDataList)
        mItemAdapter?.notifyDataSetChanged()
    }

    private fun initRecycler() {
        //动态计算每行个数
        //动态计算每列的宽度
        val interval = ScreenUtils.getScreenWidth() - px(30f)
        //计算除大约的个数
        CLgUtil.d(interval.toString())
        // Integer division gives the number of whole columns. For example, if px(30f) is 90 and
        // px(68f) is 204, a 1080-pixel screen gives 990 / 204 = 4 columns.
        mItemCount = interval / px(68f)
        CLgUtil.d(mItemCount.toString())
        mBinding.recyclerView.layoutManager = GridLayoutManager(requireContext(), mItemCount, RecyclerView.VERTICAL, false)
        mItemAdapter = CardGridDetailAdapter(requireContext())
        mItemAdapter!!.setData(mDataList)
        mBinding.recyclerView.adapter = mItemAdapter

        mItemAdapter?.notifyDataSetChanged()

    }

    /**
     * Builds one line made of a book icon, a drawn subject chip, the book name in #444444 and the
     * bracketed id in #888888.
     */
    private fun showBookName(bookName: String, subjectName: String, id: String) {

        var showId = ""
        showId = if (id.isNullOrEmpty()) ""
        else "($id)"

        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.textSize = px(11f).toFloat()

        paint.color = resources.getColor(R.color.color_666666)

        val bound = Rect()
        paint.getTextBounds(
            subjectName, 0,
            subjectName.length, bound
        )
        Log.d("MainActivity", "bound = $bound")

        // The chip bitmap is this tall and as wide as the measured subject text plus padding on
        // each side.
        val height: Int = px(18f)


        val padding = px(4f)

        // Create a bitmap with image to be inserted
        val bitmap = Bitmap.createBitmap(bound.width() + padding * 2, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        // Draw custom background using a nine patch drawable
        val ninePatch = resources.getDrawable(R.drawable.img_subject_bg) as NinePatchDrawable
        ninePatch.setBounds(Rect(0, 0, bound.width() + padding * 2, height))

        ninePatch.draw(canvas)

        // Draw text
        canvas.drawText(
            subjectName,
            padding.toFloat(),
            canvas.height / 2f + (abs(paint.ascent()) - paint.descent()) / 2,
            paint
        )
        val spannable = SpannableStringBuilder()
        // These three placeholder characters are covered by the book icon span and are never shown
        // as text.
        spannable.append("img")
        val drawable = resources.getDrawable(R.drawable.img_bbok)
        drawable.setBounds(0, 0, px(15f), px(18f))
        spannable.setSpan(ImageSpan(drawable), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.append("  ")
        spannable.append(subjectName)


        // Starts at 5 because "img" and the two spaces take indices 0 to 4. The subject text is
        // drawn as the chip bitmap instead of as characters.
        spannable.setSpan(
            ImageSpan(context!!, bitmap),
            5,
            subjectName.length + 5,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannable.append("  ")

        spannable.append(bookName)

        // Covers the two spaces and the book name. With subject "Math" and book "Algebra", it runs
        // from 9 to 18.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#444444")),
            subjectName.length + 5,
            subjectName.length + 5 + bookName.length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.append("  ")

        spannable.append(showId)


        // Covers the two spaces and showId; continuing the example with "(12)", it runs from 18 to
        // 24.
        spannable.setSpan(
            ForegroundColorSpan(Color.parseColor("#888888")),
            subjectName.length + 5 + bookName.length + 2,
            subjectName.length + 5 + bookName.length + 2 + showId.length + 2,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        mBinding.tvBookName.text = spannable

    }

    private fun initWebView() {
        //传递错题编号
        val questionIds = mData?.errorQuestionIds
        val guid = mUserInfo.mPersonInfo.mUserGuid
        val url = if (isShowCard) {
            STUDENT_ERROR_LIST_URL_STUDENT + "?" +
                    "chapterCode=" + mData?.chapterCode + "&questionIds=" + questionIds +
                    "&studentGuid=$guid"

        } else {
            STUDENT_ERROR_LIST_URL_TEACHER + "?" +
                    "chapterCode=" + mData?.chapterCode + "&questionIds=" + questionIds +
                    "&studentGuid=$guid"

        }
        CLgUtil.d("url $url")
        // Clears any web view from an earlier call before deciding whether a new one is needed.
        mBinding.frameLayoutWebview.removeAllViews()

        // With no wrong questions, only the "no error" text is shown, and no page is created.
        if (questionIds.isNullOrEmpty()) {
            mBinding.tvNoError.visibility = View.VISIBLE
            return
        }

        mBinding.tvNoError.visibility = View.GONE

        //加载web

        agentWeb = AgentWeb.with(this)
            .setAgentWebParent(
                mBinding.frameLayoutWebview,
                ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
            )
            .useDefaultIndicator(resources.getColor(R.color.color_2286F0),2)
            .interceptUnkownUrl()
            .setMainFrameErrorView(R.layout.include_error, -1)
            .setAgentWebWebSettings(AgentWebSettingsImpl.getInstance())
            .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
            .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.DISALLOW)
            .setWebViewClient(object : com.just.agentweb.WebViewClient() {})
            .createAgentWeb()
            .ready()
            .get()

        agentWeb?.webCreator?.webView?.overScrollMode = View.OVER_SCROLL_NEVER


        //设置setting
        val webSettings: WebSettings? = agentWeb?.webCreator?.webView?.getSettings()

        webSettings?.setJavaScriptEnabled(true)
        webSettings?.javaScriptCanOpenWindowsAutomatically = false
        webSettings?.loadsImagesAutomatically = true
        webSettings?.useWideViewPort = true
        webSettings?.loadWithOverviewMode = true

        // Exposes selectQuestion to the page as window.android. The page calls it off the main
        // thread, which is why that method switches to the UI thread.
        agentWeb?.jsInterfaceHolder?.addJavaObject("android", this)
        agentWeb?.urlLoader?.loadUrl(url);
        //加载url

    }

    /**
     * Called from the page's JavaScript when a question is tapped. An empty id shows a toast
     * instead of the dialog.
     */
    @JavascriptInterface
    fun selectQuestion(id: String) {
        CLgUtil.d(" id  $id")

        ThreadUtils.runOnUiThread {
            if (id.isNotEmpty()) {
                CLgUtil.d(id)
                showDetailtDlg(id)

            } else {
                showToast("试题id为空")

            }
        }
    }

    private fun showDetailtDlg(id: String){
        // The dialog loads the question detail page for this id through the qids query parameter.
        val url = QUESTION_DETAIL_URL + "?qids=" + id
        QuestionDeatilDialog(requireContext())
            .setUrl(url)
            .show()
    }

    /**
     * Pauses the web view with the fragment so page timers and media stop while it is hidden.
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
        // Destroys the web view before the fragment's view is released; a later initWebView call
        // builds a new one.
        agentWeb?.webLifeCycle?.onDestroy()
        super.onDestroyView()
    }
}

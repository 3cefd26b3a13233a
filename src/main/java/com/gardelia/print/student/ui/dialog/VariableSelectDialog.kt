/*
 * Shows a full-width bottom dialog that hosts a WebView page where the user selects items, and the
 * page and native code talk both ways. The native select-all button calls the page's checkAll and
 * reads back the returned id array. The page calls checkBox, popDetail and popTopDetail through
 * the interface registered as "android". Selected ids are kept as a bracket-free string and
 * handed, with the media flag and the position, to the OK listener when tvJoin is tapped. setUrl
 * must be called after construction, because it enables JavaScript, registers the interface and
 * loads the page.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import com.blankj.utilcode.util.ThreadUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DialogVariableSelectBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.customview.StatusLayout
import com.gardelia.print.student.ui.customview.WebViewClientStatus
import com.gardelia.print.student.util.CLgUtil

class VariableSelectDialog : Dialog {


    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)

    /**
     * The listener receives the media flag from the page, the selection string, and the value
     * given to setPosition.
     */
    private var mOnOKListener: ((printVideo: Boolean, list: String, position: Int) -> Unit)? = null

    private var mShowDetail: ((String) -> Unit)? = null

    lateinit var mBinding: DialogVariableSelectBinding

    /**
     * This mirrors the page's select-all state: it is toggled by the native button and overwritten
     * whenever the page calls checkBox.
     */
    private var mCheckAll = false

    private var isPrintVideo = false

    private var mPosition = 0

    internal var mUrl = ""

    /**
     * This holds the ids without brackets; for example, "[3,7]" becomes "3,7". It stays empty
     * until a non-blank value arrives from the page.
     */
    private var mSelectItems = ""

    private fun init() {
        mBinding = DialogVariableSelectBinding.bind(layoutInflater.inflate(R.layout.dialog_variable_select, null))
        setContentView(mBinding.root)
        window!!.decorView.setPadding(0, 0, 0, 0)
        val attributes = window!!.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        window!!.attributes = attributes
        window!!.decorView.setBackgroundColor(android.R.color.transparent)
        window!!.setGravity(Gravity.BOTTOM)
        mBinding.apply {
            tvJoin.setOnClickListenerWithDelay {
                // With no OK listener set, the tap does nothing and the dialog stays open.
                mOnOKListener?.let {
                    it(isPrintVideo, mSelectItems, mPosition)
                    dismiss()
                }
            }

            checkAll.setOnClickListener {
                CLgUtil.d("checkAll $mCheckAll")
                // The flag is flipped first so that both the icon and the JavaScript call use the
                // new state.
                mCheckAll = !mCheckAll;
                val drawable = context.resources.getDrawable(if (mCheckAll) R.drawable.img_check_blue_check else R.drawable.img_check_blue_normal);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                checkAll.setCompoundDrawables(drawable, null, null, null);
                // The page receives true or false, and its return value arrives here as a string.
                // A blank result keeps the previous selection.
                webview.evaluateJavascript("javascript:checkAll($mCheckAll)") {
                    CLgUtil.d("js data $it")
                    if (!it.isNullOrBlank()) {
                        mSelectItems = it.replace("[", "").replace("]", "")
                        CLgUtil.i("selectQuestion  ids = ${mSelectItems}")
                    }
                }
            }
        }
    }

    fun setUrl(url: String): VariableSelectDialog {
        mUrl = url
        CLgUtil.i("url $url")
        mBinding.webview.settings.javaScriptEnabled = true
        mBinding.webview.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        mBinding.webview.settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // A tap on the status layout switches it to the loading state and reloads the stored mUrl.
        val layout = findViewById<StatusLayout>(R.id.layout_webview)
        layout.setLayoutClickListener(object : StatusLayout.OnLayoutClickListener {
            override fun OnLayoutClick(view: View, layoutStatus: String?) {
                layout.switchLayout("loading_content")
                mBinding.webview.loadUrl(mUrl)
            }
        })
        mBinding.webview.webViewClient = WebViewClientStatus(layout, url)
        // This exposes the three @JavascriptInterface methods to the page under the name
        // "android".
        mBinding.webview.addJavascriptInterface(this, "android");
        CLgUtil.i("url $url")
        mBinding.webview.loadUrl(url)
        // The loading state is shown as soon as the load starts.
        layout.switchLayout("loading_content")
        return this
    }

    /**
     * The position is only stored so it can be passed back in the OK callback.
     */
    fun setPosition(position: Int): VariableSelectDialog {
        this.mPosition = position
        return this
    }

    /**
     * The page calls this when the selection changes, and an allCheck of 1 means everything is
     * selected. JavaScript bridge calls arrive off the UI thread, so the icon update is posted to
     * the UI thread. The media flag and ids are stored directly.
     */
    @JavascriptInterface
    public fun checkBox(ids: String, allCheck: Int, media: Boolean) {
        CLgUtil.i("selectQuestion  ids = ${ids} allcheck = $allCheck media = $media")
        ThreadUtils.runOnUiThread {
            var draw = context.resources.getDrawable(if (allCheck == 1) R.drawable.img_check_blue_check else R.drawable.img_check_blue_normal);
            draw.setBounds(0, 0, draw.getIntrinsicWidth(), draw.getIntrinsicHeight());
            mBinding.checkAll.setCompoundDrawables(draw, null, null, null);
            mCheckAll = allCheck == 1
        }

        isPrintVideo = media

        // A blank ids value leaves mSelectItems unchanged.
        if (!ids.isNullOrBlank()) {
            mSelectItems = ids.replace("[", "").replace("]", "")
            CLgUtil.i("selectQuestion  ids = ${mSelectItems}")
        }
    }

    /**
     * The id is forwarded to the setOnDetail listener; a blank id, or no listener, is ignored.
     */
    @JavascriptInterface
    public fun popTopDetail(id: String) {
        CLgUtil.i("selectQuestion  ids = ${id}")
        if (!id.isNullOrBlank()) {
            mShowDetail?.invoke(id)
        }
    }

    /**
     * This behaves the same as popTopDetail and uses the same detail listener.
     */
    @JavascriptInterface
    public fun popDetail(id: String) {
        CLgUtil.i("selectQuestion  ids = ${id}")
        if (!id.isNullOrBlank()) {
            mShowDetail?.invoke(id)
        }
    }

    fun setOnOKListener(listener: (printVideo: Boolean, list: String, position: Int) -> Unit): VariableSelectDialog {
        this.mOnOKListener = listener
        return this
    }

    fun setOnDetail(listener: (String) -> Unit): VariableSelectDialog {
        this.mShowDetail = listener
        return this
    }
}

/*
 * Shows an attached popup holding a single-choice list of TextItem rows at a width the caller
 * gives. onCreate builds the list adapter from the data and the starting selection. A row click
 * marks that row as selected, redraws, reports position, text and code to the listener, and closes
 * the popup. Once the close has finished, an optional dismiss listener is told.
 */
package com.gardelia.print.student.ui.dialog

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.ui.adapter.itemadapter.StatusSelectedAdapter
import com.gardelia.print.student.ui.customview.RoundFrameLayout
import com.gardelia.print.student.util.CLgUtil
import com.lxj.xpopup.core.AttachPopupView
import java.util.ArrayList

class DropDownPopup(
    context: Context, var dataList: ArrayList<TextItem>,
    var defaultSelectedPosition: Int = -1, var widthPop: Int, var onItemSelectedListener: OnItemSelectedListener
) :
    AttachPopupView(context) {
    private lateinit var singleSelectedAdapter: StatusSelectedAdapter
    override fun getImplLayoutId(): Int {
        return R.layout.item_popup_search
    }

    override fun onCreate() {
        super.onCreate()
        var fllayout=findViewById<RoundFrameLayout>(R.id.fl_layout)
        // Forces a white border on the rounded frame.
        fllayout.delegate.strokeColor=fllayout.context.getColor(R.color.white)

        CLgUtil.d("width " + widthPop)
        // Changes the width on the frame's existing layout params object in place.
        val layoutParams = fllayout.layoutParams
        layoutParams.width = widthPop
        singleSelectedAdapter = StatusSelectedAdapter(context, dataList, defaultSelectedPosition).apply {
            onItemClickListener = object : StatusSelectedAdapter.OnItemClickListener {
                override fun onItemClick(position: Int, text: String,code:String) {

                    // Redrawing after recording the position moves the highlight before the popup
                    // closes.
                    defaultSelectedPosition = position
                    notifyDataSetChanged()
                    onItemSelectedListener.onItemSelected(position, text,code)
                    dismiss()
                }
            }
        }

        findViewById<RecyclerView>(R.id.rv_item).apply {

            adapter = singleSelectedAdapter

        }
    }

    /**
     * Redraws all rows if the adapter exists. Before onCreate runs, the lateinit adapter is unset,
     * and reading it would throw.
     */
    fun updateIndex() {
        if (::singleSelectedAdapter.isInitialized) {
            singleSelectedAdapter.notifyDataSetChanged()
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(position: Int, text: String,code:String)
    }

    interface OnDismissListener {
        fun onDismiss()
    }

    private var mListener: OnDismissListener? = null

    fun setOnDismissListener(listener: OnDismissListener?) {
        mListener = listener
    }

    /**
     * Notifies the listener only after the library's own dismiss work is done.
     */
    override fun doAfterDismiss() {
        super.doAfterDismiss()
        mListener?.onDismiss()
    }
}

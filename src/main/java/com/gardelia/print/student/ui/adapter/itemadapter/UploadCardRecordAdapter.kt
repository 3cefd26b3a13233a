/*
 * Shows upload card records in a RecyclerView list, one row per UploadCardRecordBean with chapter,
 * creation time, book and subject text. Callers pass the list through setData, which redraws every
 * row, and register a handler through setOnClick. Tapping a row's detail view passes that row's
 * record to the handler.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.UploadCardRecordBean
import com.gardelia.print.student.databinding.ItemUploadCardBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.TimeUtil

class UploadCardRecordAdapter constructor(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mDataList: MutableList<UploadCardRecordBean> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            LayoutInflater.from(context).inflate(R.layout.item_upload_card, parent, false)
        )
    }

    /**
     * Stays null until setOnClick is called, so taps before that do nothing because of the safe
     * call.
     */
    private var mOnItemClick: ((UploadCardRecordBean) -> Unit)? = null

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            // The record is captured at bind time, so the click lambda below reports the record
            // that was shown at this position when the row was last bound.
            val data = mDataList[position]
            CLgUtil.d(data.toString())
            holder.binding.tvChapter.text = data.chapterName
            holder.binding.tvTime.text = TimeUtil.dateLongToStringToSecond(data.timeCreate)
            holder.binding.tvName.text = data.bookName
            holder.binding.tvSubject.text = data.subjectName

            holder.binding.tvDetail.setOnClickListenerWithDelay {
                mOnItemClick?.invoke(data)
            }
        }
    }

    override fun getItemCount(): Int = mDataList.size

    fun setData(list: MutableList<UploadCardRecordBean>) {
        // Holds the caller's list object itself, not a copy, and notifyDataSetChanged then rebinds
        // all rows because no diff is computed.
        mDataList = list
        notifyDataSetChanged()
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnClick(listener: (bean: UploadCardRecordBean) -> Unit): UploadCardRecordAdapter {
        mOnItemClick = listener
        return this
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemUploadCardBinding = ItemUploadCardBinding.bind(itemView)
    }
}

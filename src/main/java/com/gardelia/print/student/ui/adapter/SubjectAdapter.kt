/*
 * Renders a single-choice list of TextItem names, drawing the row at mSelectPosition in highlight
 * colours with a coloured stroke and every other row in neutral colours. Callers load data with
 * setData, move the highlight with setSelectPos and read the current choice with getSelectData;
 * both setters redraw the whole list. A row tap goes to the optional listener but does not move
 * the highlight by itself.
 */
package com.gardelia.print.student.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardelia.print.student.R
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.databinding.ItemSubjectSingleSelectedBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay

class SubjectAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Nullable, so taps before setOnItemClickListener are dropped.
     */
    private var mOnItemClickListener: SubjectAdapter.OnItemClickListener? = null

    private var mDataList: List<TextItem> = mutableListOf()

    /**
     * -1 means no selection; the field is public, so a direct write is not shown until the list is
     * notified of a change.
     */
    var mSelectPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SubjectAdapter.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_subject_single_selected, parent, false)
        return SubjectAdapter.ViewHolder(view)
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder always returns SubjectAdapter.ViewHolder, so this check only narrows
        // the type to reach binding.
        if (holder is SubjectAdapter.ViewHolder) {
            val mData = mDataList[position]

            holder.binding.tvText.text = mData.name
            // The tap reports the item and position captured at this bind.
            holder.binding.tvText.setOnClickListenerWithDelay {
                mOnItemClickListener?.onItemClick(position, mData)
            }

            // Both branches set text, fill and stroke so a recycled row never keeps the styling of
            // its previous position; unselected rows use one colour for both fill and stroke, so
            // no border shows.
            if (mSelectPosition != position) {
                holder.binding.tvText.setTextColor(context.resources.getColor(R.color.text_color_222222))
                holder.binding.tvText.delegate.setBackgroundColor(
                    context.resources.getColor(
                        R.color.text_color_f8f8f8
                    )
                )
                holder.binding.tvText.delegate.setStrokeColor(
                    context.resources.getColor(
                        R.color.text_color_f8f8f8
                    )
                )
            } else {
                holder.binding.tvText.setTextColor(context.resources.getColor(R.color.text_color_4990ff))
                holder.binding.tvText.delegate.setBackgroundColor(
                    context.resources.getColor(
                        R.color.color_fff2f7ff
                    )
                )
                holder.binding.tvText.delegate.setStrokeColor(
                    context.resources.getColor(
                        R.color.text_color_4990ff
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Replaces the list and the selection together, defaulting to no selection, then redraws every
     * row.
     */
    fun setData(list: List<TextItem>, position: Int = -1) {
        mSelectPosition = position
        mDataList = list
        notifyDataSetChanged()
    }

    /**
     * Defaults to the first row with no bounds check; a value at or past the list size highlights
     * nothing and makes getSelectData return null.
     */
    fun setSelectPos(position: Int = 0) {
        mSelectPosition = position
        notifyDataSetChanged()
    }

    fun getSelectData(): TextItem? {
        // Returns null for -1, an empty list or a position at or past the end; with three items
        // and mSelectPosition 3 the result is null.
        return if (mSelectPosition != -1 && mDataList.isNotEmpty() && mSelectPosition < mDataList.size) {
            mDataList[mSelectPosition]
        } else {
            null
        }
    }

    fun setOnItemClickListener(click: OnItemClickListener) {
        mOnItemClickListener = click
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, mData: TextItem)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ItemSubjectSingleSelectedBinding.bind(itemView)
    }
}

/*
 * Shows TextItem names in rounded rows, filling the row at defaultSelectedPosition with a solid
 * colour and white text and giving every other row a tinted fill. The caller fixes the selection;
 * taps pass the bound position and the item's name to an optional listener without changing the
 * highlight.
 */
package com.gardelia.print.student.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gardelia.print.student.R
import com.gardelia.print.student.bean.TextItem
import com.gardelia.print.student.ui.customview.RoundTextView

class SubjectSelectedAdapter(
    var context: Context,
    var dataList: java.util.ArrayList<TextItem>,
    var defaultSelectedPosition: Int = -1) :
    RecyclerView.Adapter<SubjectSelectedAdapter.MyViewHolder>() {

    /**
     * Assigned by the caller; the click handler checks isInitialized, so taps before that do
     * nothing.
     */
    lateinit var onItemClickListener: OnItemClickListener

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var text: RoundTextView = view.findViewById(R.id.tv_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_subject_single_selected, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val text: RoundTextView = holder.text
        text.text = dataList[position].name
        // The default -1 matches no row. Both branches set text colour and fill, so a recycled row
        // loses its old styling.
        if (position == defaultSelectedPosition) {
            text.setTextColor(text.context.resources.getColor(R.color.white))
            text.delegate.setBackgroundColor(
                text.context.resources.getColor(
                    R.color.color_2286F0
                )
            )
        } else {
            text.setTextColor(text.context.resources.getColor(R.color.color_2286F0))
            text.delegate.setBackgroundColor(
                text.context.resources.getColor(
                    R.color.color_0D2286F0
                )
            )
        }
        // The name is read from dataList at tap time, using the position from this bind.
        text.setOnClickListener {
            if (::onItemClickListener.isInitialized)
                onItemClickListener.onItemClick(position, dataList[position].name)
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, text: String?)
    }
}

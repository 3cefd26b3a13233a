/*
 * Shows TextItem names as a single-choice list where the row at defaultSelectedPosition is
 * highlighted and every other row is plain. The highlight colour pair depends on source: 1 picks
 * one text and background pair, and any other value picks the other. Clicks go, with the row
 * position and item name, to an optional listener. The adapter never changes
 * defaultSelectedPosition itself, so a new highlight appears only after the caller changes it and
 * the rows are bound again.
 */
package com.gardelia.print.student.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.gardelia.print.student.R
import com.gardelia.print.student.bean.TextItem

class StatusSelectedAdapter(
    var context: Context,
    var dataList: java.util.ArrayList<TextItem>,
    var defaultSelectedPosition: Int = -1,
    var source: Int = 1
) :
    RecyclerView.Adapter<StatusSelectedAdapter.MyViewHolder>() {

    /**
     * Assigned by the caller; until then taps are ignored because the click handler checks
     * isInitialized first.
     */
    lateinit var onItemClickListener: OnItemClickListener

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var text: AppCompatTextView = view.findViewById(R.id.tv_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_single_selected, parent, false)
        return MyViewHolder(view)
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {
        val text: AppCompatTextView = holder.text
        text.text = dataList[position].name
        // With the default of -1 no row matches, so nothing is highlighted.
        if (position == defaultSelectedPosition) {
            text.setTextColor(
                text.context.resources.getColor(
                    when (source) {
                        1 -> {
                            R.color.color_F89610
                        }
                        else -> {
                            R.color.color_3792F3
                        }
                    }
                )
            )
            text.setBackgroundColor(
                text.context.resources.getColor(
                    when (source) {
                        1 -> {
                            R.color.color_FCF4EA
                        }
                        else -> {
                            R.color.color_D6EAFF
                        }
                    }
                )
            )
        } else {
            // Unselected rows reset both colours explicitly because a recycled view may still
            // carry the highlight from an earlier bind.
            text.setTextColor(text.context.resources.getColor(R.color.color_666666))
            text.setBackgroundColor(text.context.resources.getColor(R.color.white))
        }
        // The listener gets the position captured at bind time, while the name is read from
        // dataList when the tap happens.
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

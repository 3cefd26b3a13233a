/*
 * Shows a grid of answered questions, one cell per QuestAnswerDetailDTOS, with each cell showing
 * the question number and a background chosen by questStatus. setData replaces the list and
 * redraws every cell. setOnClick sets the callback that a tapped cell passes its item to, and it
 * returns the adapter so calls can be chained.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.QuestAnswerDetailDTOS
import com.gardelia.print.student.databinding.ItemCardResultBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.util.CLgUtil

class CardGridDetailAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var mOnItemClick: ((QuestAnswerDetailDTOS) -> Unit)? = null
    private var mDataList: List<QuestAnswerDetailDTOS> = mutableListOf()
    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.item_card_result, parent, false)
        return ViewHolder(view)
    }


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCardResultBinding = ItemCardResultBinding.bind(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders of any other type are left unbound.
        if (holder !is ViewHolder) return
        val item = mDataList[position]
        CLgUtil.d(item.toString())



        holder.binding.tvNum.text = item.questionNum

        // tvAnswer is hidden first and shown again only for status 0, so a recycled cell never
        // keeps it visible from an earlier item.
        holder.binding.tvAnswer.visibility = View.INVISIBLE
        CLgUtil.d(item.toString())

        //            0：未做题，1：已作对，2：已做错
        when (item.questStatus) {
            0 -> {
                holder.binding.tvBg.setBackgroundResource(R.drawable.drawable_unanswer)//未作答
                holder.binding.tvAnswer.visibility = View.VISIBLE
            }
            2 -> {
                holder.binding.tvBg.setBackgroundResource(R.drawable.drawable_error)//错
            }
            1 -> {
                holder.binding.tvBg.setBackgroundResource(R.drawable.drawable_right)//对
            }
            else -> {
                // Any status other than 0, 1 or 2 uses this background.
                holder.binding.tvBg.setBackgroundResource(R.drawable.img_right_half)
            }
        }

        // A tap hands the item captured at bind time to mOnItemClick, and does nothing if no
        // callback is set.
        holder.binding.rrlyBg.setOnClickListenerWithDelay {
            mOnItemClick?.invoke(item)

        }
    }

    override fun getItemCount(): Int = mDataList.size

    /**
     * The list is stored by reference and every cell is redrawn.
     */
    fun setData(list: List<QuestAnswerDetailDTOS>) {
        mDataList = list
        notifyDataSetChanged()
    }

    fun setOnClick(listener: (QuestAnswerDetailDTOS) -> Unit): CardGridDetailAdapter {
        mOnItemClick = listener
        return this
    }
}

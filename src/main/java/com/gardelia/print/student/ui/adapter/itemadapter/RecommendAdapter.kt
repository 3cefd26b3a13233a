/*
 * Shows a list of RecommendBean records as rows from the item_collection layout. Each row has a
 * title, a collect label, a printed or unprinted status and a formatted time. Callers pass the
 * whole list through setData and register one OnItemClickListener. Taps on the title, collect
 * label and share label go to that listener with the row position and record. Whether the share
 * label shows is read from SpCacheUtil each time a row is bound, so a change to that cached flag
 * appears only after rows rebind.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.RecommendBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.ItemCollectionBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.TimeUtil

class RecommendAdapter(private val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * setData replaces this list as a whole; the adapter only reads it and never edits its
     * entries.
     */
    private var mDataList: List<RecommendBean> = mutableListOf()
    private var mOnItemClickListener: OnItemClickListener? = null


    interface OnItemClickListener {
        fun onItemClick(mData: RecommendBean)
        fun clickPreView(index: Int, mData: RecommendBean)
        fun clickCollect(index: Int, mData: RecommendBean)
        fun share(index: Int, mData: RecommendBean)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false)
        return ViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val recommend = mDataList[position]
            // Each bound record's toString is logged, once per bind rather than once per list.
            CLgUtil.d(recommend.toString())
            holder.binding.tvName.text = recommend.title
            // isCollect and isPrint are compared against 1, so any other value, including 0, shows
            // the uncollected or unprinted text.
            holder.binding.tvCollect.text = if (recommend.isCollect == 1) "取消收藏" else "收藏"
            holder.binding.tvState.text = if (recommend.isPrint == 1) "已打印" else "未打印"

            // Comparing with true means any result other than true hides the share label. GONE
            // also removes its space from the row.
            if (SpCacheUtil.decodeBoolean("DOWNLOAD_PDF") == true){
                holder.binding.tvShare.text = "分享"
                holder.binding.tvShare.visibility = View.VISIBLE
            } else {
                holder.binding.tvShare.visibility = View.GONE
            }


            // The status color uses the same isPrint == 1 test as the status text, so the text and
            // color always match.
            holder.binding.tvState.setTextColor(
                context.resources.getColor(
                    if (recommend.isPrint == 1) R.color.color_666666 else R.color.text_color_FF6251
                )
            )
            holder.binding.tvTime.text = TimeUtil.dateLongToStringYMD2(recommend.receiveTime)

            // Listeners are set again on every bind, replacing those left by the row's previous
            // record. The position passed on is the one this row had when it was bound.
            holder.binding.tvCollect.setOnClickListenerWithDelay {
                mOnItemClickListener?.clickCollect(position, recommend)
            }
            holder.binding.tvName.setOnClickListenerWithDelay {
                mOnItemClickListener?.clickPreView(position, recommend)
            }
            holder.binding.tvShare.setOnClickListenerWithDelay {
                mOnItemClickListener?.share(position, recommend)
            }

        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Keeps the given list by reference and redraws every row, so later changes to that list
     * appear only after another setData or notify call.
     */
    fun setData(list: List<RecommendBean>) {
        mDataList = list
        notifyDataSetChanged()

    }

    fun setOnItemClickListener(click: OnItemClickListener) {
        mOnItemClickListener = click

    }
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCollectionBinding = ItemCollectionBinding.bind(itemView)
    }
}

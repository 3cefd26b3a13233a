/*
 * Shows a user's collected items in a RecyclerView, one row per CollectionBean with its title,
 * collect time and a colored printed or not-printed label. setData swaps in a whole new list and
 * redraws every row. Taps on the name, the cancel-collect text and the share text go to the
 * OnItemClickListener given through setOnItemClickListener; if none is set, they are ignored. The
 * share text appears only while the cached boolean "DOWNLOAD_PDF" is true.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.CollectionBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.ItemCollectionBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.TimeUtil

class CollectionAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the very list passed to setData, not a copy, so later changes the caller makes to it
     * are not announced to the RecyclerView.
     */
    private var mDataList = mutableListOf<CollectionBean>()//列表数据
    private var mOnItemClickListener: OnItemClickListener? = null //item的监听事件

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ItemCollectionBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_collection, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only creates the nested ViewHolder, so this check passes for every
        // row this adapter builds.
        if (holder is ViewHolder) {
            val mData: CollectionBean = mDataList[position]
            CLgUtil.d(mData.toString())
            holder.binding.tvName.text = mData.title
            holder.binding.tvCollect.text = "取消收藏"
            // Only isPrint == 1 counts as printed; 0 or any other value shows the not-printed
            // text.
            holder.binding.tvState.text = if (mData.isPrint==1) "已打印" else "未打印"

            // Comparing with true makes a null result from the cache hide the share text, just
            // like false.
            if (SpCacheUtil.decodeBoolean("DOWNLOAD_PDF") == true) {
                holder.binding.tvShare.text = "分享"
                holder.binding.tvShare.visibility = View.VISIBLE
            } else {
                holder.binding.tvShare.visibility = View.GONE
            }
            // Uses the same isPrint test as the label: color_666666 for printed rows,
            // text_color_FF6251 for all others.
            holder.binding.tvState.setTextColor(
                context.resources.getColor(
                    if (mData.isPrint == 1)
                        R.color.color_666666
                    else
                        R.color.text_color_FF6251
                )
            )

            holder.binding.tvTime.text = TimeUtil.dateLongToStringYMD2(mData.collectTime)

            // Listeners are set again on every bind, replacing those left on a recycled row; each
            // one captures the position and bean from this bind.
            holder.binding.tvShare.setOnClickListenerWithDelay {
                mOnItemClickListener?.share(position, mData)
            }

            holder.binding.tvCollect.setOnClickListenerWithDelay {
                mOnItemClickListener?.clickCollect(position, mData)
            }

            holder.binding.tvName.setOnClickListenerWithDelay {
                mOnItemClickListener?.clickPreView(position, mData)
            }

        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * 设置列表的数据
     */
    fun setData(list: MutableList<CollectionBean>) {
        this.mDataList = list
        notifyDataSetChanged()
    }

    /**
     * 设置item的点击事件
     */
    fun setOnItemClickListener(click: OnItemClickListener) {
        this.mOnItemClickListener = click
    }

    /**
     * The three callbacks that take an index get the bind-time position and bean: share from
     * tvShare, clickCollect from tvCollect and clickPreView from tvName.
     */
    interface OnItemClickListener {
        fun onItemClick(mData: CollectionBean)
        fun clickPreView(index: Int, mData: CollectionBean)
        fun share(index: Int, mData: CollectionBean)
        fun clickCollect(index: Int, mData: CollectionBean)
    }

}

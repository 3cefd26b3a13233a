/*
 * Fills item_collection rows from a list of OptimizationBean entries: the title, collected and
 * printed labels, a date from auditTime, and a share button shown only when the cached
 * DOWNLOAD_PDF flag is true. setData replaces the list and redraws everything, and RecyclerView
 * then creates holders and binds each position. Taps on the collect label, the title and the share
 * button go to the registered OnItemClickListener with the row position and item. While no
 * listener is set, those taps are dropped.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.OptimizationBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.ItemCollectionBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.TimeUtil

class SubjectChooseAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the caller's list itself, not a copy, because setData assigns it directly.
     */
    private var mDataList: MutableList<OptimizationBean> = mutableListOf()
    private var mOnItemClickListener: OnItemClickListener? = null

    @SuppressLint("NotifyDataSetChanged")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_collection, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("SetTextI18n", "ClickableViewAccessibility")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val mData = mDataList[position]
            CLgUtil.d(mData.toString())
            holder.binding.tvName.text=mData.title
            // Only exactly 1 counts as collected or printed; 0 or any other value gets the second
            // label.
            holder.binding.tvCollect.text=if (mData.isCollection==1)"取消收藏"  else "收藏"
            holder.binding.tvState.text=if (mData.isPrint==1)"已打印"  else "未打印"

            // Both branches are needed because rows are recycled: a row last bound while the flag
            // was true would otherwise keep its share button. Any result other than true hides it.
            if (SpCacheUtil.decodeBoolean("DOWNLOAD_PDF")==true){
                holder.binding.tvShare.text="分享"
                holder.binding.tvShare.visibility= View.VISIBLE
            }else{
                holder.binding.tvShare.visibility= View.GONE
            }

            holder.binding.tvState.setTextColor(
                context.resources.getColor(
                    if (mData.isPrint==1)R.color.color_666666 else  R.color.text_color_FF6251
                )
            )
            holder.binding.tvTime.text=TimeUtil.dateLongToStringYMD2(mData.auditTime)

            // Listeners are replaced on each bind so that a reused row reports the item it now
            // shows. The listener field is read at tap time, not at bind time.
            holder.binding.tvCollect.setOnClickListenerWithDelay {
                mOnItemClickListener?.clickCollect(position,mData)
            }
            holder.binding.tvName.setOnClickListenerWithDelay {
                mOnItemClickListener?.clickPreView(position,mData)
            }
            holder.binding.tvShare.setOnClickListenerWithDelay {
                mOnItemClickListener?.share(position,mData)
            }

        }
    }
    override fun getItemCount(): Int = mDataList.size

    fun setData(list: MutableList<OptimizationBean>) {
        mDataList = list
        notifyDataSetChanged()
    }


    fun setOnItemClickListener(click: OnItemClickListener) {
        this.mOnItemClickListener = click
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding: ItemCollectionBinding = ItemCollectionBinding.bind(itemView)

    }

    interface OnItemClickListener {
        fun onItemClick(mData: OptimizationBean)
        fun clickPreView(index: Int, mData: OptimizationBean)
        fun share(index: Int, mData: OptimizationBean)
        fun clickCollect(index: Int, mData: OptimizationBean)
    }

}

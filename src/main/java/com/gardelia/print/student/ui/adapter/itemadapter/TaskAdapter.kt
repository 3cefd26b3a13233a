/*
 * Binds a list of TaskBean entries into item_collection rows, showing taskTitle, labels for the
 * collected and printed states, a date formatted from createTime and, when the cached DOWNLOAD_PDF
 * flag is true, a share button. The list arrives through setData, which redraws all rows, and
 * RecyclerView then inflates holders and binds each position. Taps on the collect label, title or
 * share button are passed to the registered OnItemClickListener with the position and item. With
 * no listener set, they are ignored.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.TaskBean
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.ItemCollectionBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.TimeUtil

class TaskAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * The list starts empty, so the view shows zero rows until setData is called.
     */
    private var mDataList: MutableList<TaskBean> = mutableListOf()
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
            holder.binding.tvName.text=mData.taskTitle
            // A flag of 1 selects the first label; 0 or any other number selects the second.
            holder.binding.tvCollect.text=if (mData.isCollection==1)"取消收藏"  else "收藏"
            holder.binding.tvState.text=if (mData.isPrint==1)"已打印"  else "未打印"

            if (SpCacheUtil.decodeBoolean("DOWNLOAD_PDF")==true){
                holder.binding.tvShare.text="分享"
                holder.binding.tvShare.visibility= View.VISIBLE
            }else{
                holder.binding.tvShare.visibility= View.GONE
            }

            // The colour follows the same isPrint test as the label and is set on every bind, so a
            // recycled row never keeps the previous task's colour.
            holder.binding.tvState.setTextColor(
                context.resources.getColor(
                    if (mData.isPrint==1)R.color.color_666666 else  R.color.text_color_FF6251
                )
            )
            holder.binding.tvTime.text=TimeUtil.dateLongToStringYMD2(mData.createTime)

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

    fun setData(list: MutableList<TaskBean>) {
        mDataList = list
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(click: OnItemClickListener) {
        this.mOnItemClickListener = click
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once per holder, so each bind reaches the row's views without
         * looking them up again.
         */
        var binding: ItemCollectionBinding = ItemCollectionBinding.bind(itemView)

    }

    interface OnItemClickListener {
        fun onItemClick(mData: TaskBean)
        fun clickPreView(index: Int, mData: TaskBean)
        fun share(index: Int, mData: TaskBean)
        fun clickCollect(index: Int, mData: TaskBean)
    }

}

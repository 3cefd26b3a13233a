/*
 * Presents OptimizationBean entries as item_collection rows with the title, collected and printed
 * labels, an auditTime date, and a share button that is visible only when the cached DOWNLOAD_PDF
 * flag is true. Callers supply the list with setData and a listener with setOnItemClickListener,
 * in either order, because the listener is looked up when a tap happens. Each tap on the collect
 * label, title or share button calls the matching listener method with the row position and its
 * item.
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

class TeacherChooseAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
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
        // Only holders from onCreateViewHolder, which always returns this ViewHolder, get bound;
        // any other holder is skipped.
        if (holder is ViewHolder) {
            val mData = mDataList[position]
            CLgUtil.d(mData.toString())
            holder.binding.tvName.text=mData.title
            holder.binding.tvCollect.text=if (mData.isCollection==1)"取消收藏"  else "收藏"
            holder.binding.tvState.text=if (mData.isPrint==1)"已打印"  else "未打印"

            // The share button's text and visibility are set on every bind because holders are
            // reused; any value other than true leaves the button hidden.
            if (SpCacheUtil.decodeBoolean("DOWNLOAD_PDF")==true){
                holder.binding.tvShare.text="分享"
                holder.binding.tvShare.visibility= View.VISIBLE
            }else{
                holder.binding.tvShare.visibility= View.GONE
            }

            // For example, isPrint 1 gives the grey color_666666, and isPrint 0 gives the
            // text_color_FF6251 colour.
            holder.binding.tvState.setTextColor(
                context.resources.getColor(
                    if (mData.isPrint==1)R.color.color_666666 else  R.color.text_color_FF6251
                )
            )
            holder.binding.tvTime.text=TimeUtil.dateLongToStringYMD2(mData.auditTime)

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

    /**
     * Swaps in the caller's list without copying it and redraws every row. If the caller changes
     * the list afterwards, the rows only update once the adapter is notified again.
     */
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

/*
 * Lists downloads in progress by name, works out a completion percentage for each row and logs it,
 * and reports row taps, name taps and long presses to a single lambda. setOnClick returns the
 * adapter, so creating it and setting the listener can be chained. setData replaces the whole
 * list. update takes a fresher copy of a download, finds the row with the same id and redraws only
 * that row.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.ItemDownloadBinding
import com.gardelia.print.student.db.DownloadBean
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.DoubleUtil

/**
 * Lists downloads in progress; the listener gets the bean with 0 for a tap on the row (start the
 * download), 1 for a tap on the name and 2 for a long press on the row.
 */
class DownloadingAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mOnItemClick: ((DownloadBean, Int) -> Unit)? = null //item的监听事件
    /**
     * Like the listener, this is reassigned to the caller's own list in setData rather than
     * copied.
     */
    private var mDataList = mutableListOf<DownloadBean>()//列表数据


    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ItemDownloadBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_download, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val mData: DownloadBean = mDataList[position]
            CLgUtil.d(mData.toString())
            holder.binding.tvName.text = mData.name
            val finish = mData.finished
            val fileLength = mData.fileLength
            CLgUtil.d(" finish " + finish + " fileLength " + fileLength + " percent " + (finish / fileLength))
            // The percent is computed in floating point, e.g. finished 512 of fileLength 2048
            // gives 512 / 2048 * 100 = 25.0; a fileLength of 0 yields Infinity or NaN, not an
            // exception.
            val percent = (finish * 1.0F / fileLength * 100).toDouble()
            DoubleUtil.scaleForDouble(percent, 2)
            CLgUtil.d("percent $percent")

            holder.binding.tvName.setOnClickListenerWithDelay {
                mOnItemClick?.invoke(mData, 1)
            }
            holder.binding.rllyItem.setOnClickListenerWithDelay {
                mOnItemClick?.invoke(mData, 0)
            }
            // Returning true consumes the long press, so the row's click listener does not also
            // fire with code 0.
            holder.binding.rllyItem.setOnLongClickListener{
                mOnItemClick?.invoke(mData, 2)
                true
            }
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * 设置列表的数据
     */
    fun setData(list: MutableList<DownloadBean>) {
        this.mDataList = list
        notifyDataSetChanged()
    }

    /**
     * Returns this so a call such as DownloadingAdapter(context).setOnClick { bean, code -> ... }
     * yields the adapter.
     */
    fun setOnClick(listener: (DownloadBean, Int) -> Unit) : DownloadingAdapter {
        mOnItemClick = listener
        return this
    }

    /**
     * 已下载 删除item
     */
    fun update(file: DownloadBean) {
        CLgUtil.d("file " + file)
        // For an empty list the range is 0..-1, so the loop does not run and nothing is notified.
        for (index in 0..this.mDataList.size - 1) {
            // A row is replaced only when the ids match and the stored finished count is lower:
            // stored 100 with incoming 300 is replaced and redrawn, while incoming 100 or less
            // leaves the row unchanged. Only the first match is handled.
            if (this.mDataList[index].id == file.id && this.mDataList[index].finished < file.finished) {
                this.mDataList[index] = file
                notifyItemChanged(index)
                break
            }
            //删除下载完成的文件
            if (this.mDataList[index].id == file.id && this.mDataList[index].finished < file.finished) {
                this.mDataList.removeAt(index)
                notifyItemRemoved(index)
                break
            }
        }
    }

}

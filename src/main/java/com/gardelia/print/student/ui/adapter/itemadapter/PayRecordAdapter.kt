/*
 * Lists paper top-up records in a RecyclerView, one row per PayRecordBean, showing the sheet count
 * as "+N张", its creation time to the second and a fixed label. setData swaps in a new list and
 * rebinds every row.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.PayRecordBean
import com.gardelia.print.student.databinding.ItemPayRecordBinding
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.TimeUtil

class PayRecordAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced by the list passed to setData itself; it is not copied.
     */
    private var mDataList = mutableListOf<PayRecordBean>()//列表数据

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var binding = ItemPayRecordBinding.bind(itemView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_pay_record, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val mData: PayRecordBean = mDataList[position]
            CLgUtil.d(mData.toString())
            // A count of 20, for example, is shown as "+20张".
            holder.binding.tvPaper.text = "+" + "${mData.count}" + "张"
            // TimeUtil turns the record's timeCreate value into a date string with seconds.
            holder.binding.tvTime.text = TimeUtil.dateLongToStringToSecond(mData.timeCreate)
            holder.binding.tvRecord.text = "充值纸张数"
        }
    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * 设置列表的数据
     */
    fun setData(list: MutableList<PayRecordBean>) {
        // notifyDataSetChanged rebinds every row, since the old and new lists are not compared.
        this.mDataList = list
        notifyDataSetChanged()
    }
}

/*
 * Lists TextItem names as text rows and colors the row at defaultSelectedPosition differently from
 * the rest. Taps report the row's position, name and code to an optional listener. The adapter
 * never moves the highlight itself, so a caller that wants the tapped row marked must set
 * defaultSelectedPosition and refresh the list.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.bean.TextItem

@SuppressLint("NotifyDataSetChanged")
class StatusSelectedAdapter(
    var context: Context,
    private var dataList: ArrayList<TextItem>,
    var defaultSelectedPosition: Int = -1,
) :
    RecyclerView.Adapter<StatusSelectedAdapter.MyViewHolder>() {

    class MyViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var text: AppCompatTextView = view.findViewById(R.id.tv_text)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyViewHolder {
        return MyViewHolder(
            LayoutInflater.from(context).inflate(
                R.layout.item_popup_search_selected, parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: MyViewHolder, position: Int) {

        holder.text.apply {
            text = dataList[position].name
            if (position == defaultSelectedPosition) {
                setTextColor(this.context.getColor(R.color.text_color_2286F0))
            } else {
                setTextColor(this.context.getColor(R.color.text_color_444444))
            }
            setOnClickListener {
                // Checking isInitialized lets rows be tapped before any listener is assigned
                // without throwing; such taps are simply ignored.
                if (this@StatusSelectedAdapter::onItemClickListener.isInitialized) {
                    onItemClickListener.onItemClick(position, dataList[position].name, dataList[position].code)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int, text: String, code: String)
    }

    //延迟初始化
    lateinit var onItemClickListener: OnItemClickListener


}

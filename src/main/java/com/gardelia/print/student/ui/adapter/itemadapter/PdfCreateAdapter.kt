/*
 * Shows a list of PDF generation records in a RecyclerView and lets the user preview, share,
 * recreate or batch-delete them. setData replaces the list, and onBindViewHolder picks which
 * buttons to show from isDeleteMode, the item's status and its age. Button taps reach the host
 * through the setOnClick callback as a type code. In delete mode, row or checkbox taps toggle each
 * item's check flag in place. getSelectedItem and updateDelete read those flags, and
 * exitDeleteMode clears them along with the mode.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.ItemDownloadBinding
import com.gardelia.print.student.db.PdfCreateBean
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.customview.RoundTextView
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.TimeUtil

class PdfCreateAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * setData stores the caller's list by reference, and updateDelete later removes entries from
     * this same list object in place.
     */
    private var mDataList: List<PdfCreateBean> = mutableListOf()

    /**
     * Receives the item, an action code and the bound position: 1 preview, 2 share, 3 long press,
     * 4 recreate.
     */
    private var mOnItemClick: ((item: PdfCreateBean, type: Int, position: Int) -> Unit)? = null

    /**
     * Writing this directly does not refresh the rows; the adapter's own mode changes each call a
     * notify method afterwards.
     */
    var isDeleteMode = false//是否是删除模式

    @SuppressLint("NotifyDataSetChanged")
    fun setData(list: List<PdfCreateBean>) {
        mDataList = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_download, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("NotifyDataSetChanged", "SetTextI18n", "UseCompatLoadingForDrawables")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ViewHolder) {
            val item = mDataList[position]
            CLgUtil.d(item.toString())
            if (isDeleteMode) {//如果是编辑模式
                holder.binding.check.visibility = View.VISIBLE
                holder.binding.tvShare.visibility = View.INVISIBLE//分享
                holder.binding.tvPreview.visibility = View.INVISIBLE//预览
                holder.binding.tvRecreate.visibility = View.INVISIBLE//重新生成
            } else {
                holder.binding.check.visibility = View.GONE
                holder.binding.tvShare.visibility = View.VISIBLE//分享
                holder.binding.tvPreview.visibility = View.VISIBLE//预览
                holder.binding.tvRecreate.visibility = View.INVISIBLE//重新生成
            }
            // The check icon follows item.check in both modes; outside delete mode the box is
            // simply GONE.
            holder.binding.check.buttonDrawable = context.resources.getDrawable(
                if (item.check)
                    R.drawable.img_check_blue_check
                else
                    R.drawable.img_check_blue_normal
            )
            holder.binding.tvName.text = item.title
            holder.binding.tvStateFile.text = if (item.status == 0) "生成中..." else "已生成"
            holder.binding.tvStateFile.setTextColor(
                context.resources.getColor(
                    if (item.status == 0)
                        R.color.text_color_4990ff
                    else
                        R.color.color_999999
                )
            )
            // Status 0 means still generating, so this overrides the normal-mode branch above and
            // hides share and preview.
            if (item.status == 0) {
                holder.binding.tvShare.visibility = View.INVISIBLE//分享
                holder.binding.tvPreview.visibility = View.INVISIBLE//预览
            }

            // createTime is treated as seconds and scaled to milliseconds; e.g. an item created 31
            // minutes ago gives 1,860,000 > 1,800,000, so recreate appears.
            val difference1 = System.currentTimeMillis() - item.createTime * 1000//当前时间与创建时间的差
            CLgUtil.d(System.currentTimeMillis().toString())
            CLgUtil.d("" + item.createTime * 1000)
            CLgUtil.d(difference1.toString())
            if (!isDeleteMode && item.status == 0 && difference1 > 30 * 60 * 1000) {//如果不是删除状态,是生成中状态,并且当前时间与创建时间的差大于30分钟
                holder.binding.tvShare.visibility = View.INVISIBLE//分享
                holder.binding.tvPreview.visibility = View.INVISIBLE//预览
                holder.binding.tvRecreate.visibility = View.VISIBLE//重新生成
            }
            // Recycled holders still carry the previous item's tags, so the container is emptied
            // before adding one tag per subject.
            holder.binding.flexboxLayoutSubject.removeAllViews()
            CLgUtil.d(item.subjectList.toString())
            for (index in item.subjectList.indices) {
                val subject = LayoutInflater.from(context)
                    .inflate(
                        R.layout.item_subject_tag,
                        holder.binding.flexboxLayoutSubject,
                        false
                    )
                subject.findViewById<RoundTextView>(R.id.tv_subject).text =
                    item.subjectList[index].name
                holder.binding.flexboxLayoutSubject.addView(subject)
            }
            holder.binding.tvFileSize.text = item.fileSize
            holder.binding.tvTime.text = TimeUtil.dateLongToStringMMDDHHMMSS(item.createTime)

            // Each listener captures the item and position of this bind, so a rebind is needed
            // after the list changes.
            holder.binding.tvPreview.setOnClickListenerWithDelay {
                mOnItemClick?.invoke(item, 1, position)
            }
            holder.binding.tvShare.setOnClickListenerWithDelay {
                mOnItemClick?.invoke(item, 2, position)
            }
            holder.binding.tvRecreate.setOnClickListenerWithDelay {
                mOnItemClick?.invoke(item, 4, position)
            }
            // Outside delete mode the tap only refreshes the row without changing anything.
            holder.binding.rllyItem.setOnClickListenerWithDelay {
                if (isDeleteMode)//如果是编辑模式
                    item.check = !item.check
                notifyItemChanged(position)
            }
            holder.binding.check.setOnClickListenerWithDelay {
                if (isDeleteMode)//如果是编辑模式
                    item.check = !item.check
                notifyItemChanged(position)
            }
            // Reports code 3 first, then switches every row into delete mode; returning true
            // consumes the long press so the click listener does not also fire.
            holder.binding.rllyItem.setOnLongClickListener {
                mOnItemClick?.invoke(item, 3, position)
                isDeleteMode = true
                notifyDataSetChanged()
                true
            }
        }
    }

    override fun getItemCount() = mDataList.size

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    fun setOnClick(onClick: (item: PdfCreateBean, type: Int, position: Int) -> Unit): PdfCreateAdapter {
        mOnItemClick = onClick
        return this
    }

    @SuppressLint("NotifyDataSetChanged")
    fun exitDeleteMode() {
        // Clearing every check flag keeps old selections from reappearing when delete mode is
        // entered again.
        isDeleteMode = false
        for (item in mDataList) {
            item.check = false
        }
        notifyDataSetChanged()
    }

    /**
     * Builds a comma-separated id string in list order; checked ids 3 and 7 give "3,7", and no
     * checked items give an empty string.
     */
    fun getSelectedItem(): String {
        val array = mutableListOf<String>()
        for (item in mDataList) {
            if (item.check) {
                if (array.isEmpty()) {
                    array.add(item.id.toString())
                } else {
                    array.add(",")
                    array.add(item.id.toString())
                }
            }
        }
        return array.joinToString("")
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateDelete(): Int {
        // Ids are gathered first so that removal does not shift indexes while the checked items
        // are still being scanned.
        val array = mutableListOf<Int>()
        for (item in mDataList) {
            if (item.check) {
                array.add(item.id)
            }
        }
        // Each gathered id removes only the first remaining entry with that id; the scan breaks
        // right after removing it.
        array.forEach { id ->
            CLgUtil.d("id $id")
            for (index in mDataList.indices) {
                if (mDataList[index].id == id) {
                    (mDataList as MutableList).removeAt(index)//删除item
                    CLgUtil.d("删除 $index")
                    break
                }
            }
        }
        notifyDataSetChanged()
        // Returns how many ids were checked, which is also how many rows were removed.
        return array.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * View binding over the inflated row, so onBindViewHolder reaches each view without
         * findViewById.
         */
        var binding = ItemDownloadBinding.bind(itemView)
    }
}

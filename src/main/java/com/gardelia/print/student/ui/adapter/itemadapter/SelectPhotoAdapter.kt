/*
 * Shows photo thumbnails as square grid cells, where an entry named CAMERA is drawn as a
 * take-picture tile instead of a file. Tapping any cell makes it the single selected entry. The
 * adapter clears the isSelected flag at the position held in index, sets the tapped entry's flag,
 * redraws all rows and then reports the tap to the registered listener. setData and the click
 * handler keep index on the selected entry. If isSelected is changed elsewhere without calling
 * setData, index goes stale, and a later tap would not clear that flag.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.content.Context
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.ext.loadImage
import com.gardelia.print.student.ui.adapter.bean.ImageBean
import java.io.File
import kotlin.math.roundToInt

class SelectPhotoAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mDataList: MutableList<ImageBean> = mutableListOf()
    private var mOnItemClickListener: OnItemClickListener? = null
    /**
     * Cell side in pixels is the app screen width minus the distance_14dp dimension, split into
     * three columns and rounded. For example, a 1080 px screen with that dimension at 42 px gives
     * (1080 - 42) / 3 = 346 px.
     */
    var width = ((ScreenUtils.getAppScreenWidth() -  context.resources.getDimension(R.dimen.distance_14dp)) / 3).roundToInt()
    /**
     * Position of the currently selected entry, or -1 when none is selected.
     */
    private var index = -1

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(context)
            .inflate(R.layout.item_multiimage_select, parent, false)
        return PhotoViewHolder(view)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        if (holder !is PhotoViewHolder) return
        // The camera tile uses a bundled drawable stretched to fill the cell and hides the check
        // mark. So it never looks selected, even though tapping it sets its flag like any other
        // entry.
        if (mDataList[position].name == "CAMERA") {
            holder.imgView.setImageResource(R.drawable.img_select_photo_take_picture)
            holder.imgView.setScaleType(ImageView.ScaleType.FIT_XY)
            holder.imgCheck.visibility = View.GONE
        } else {
            // Other entries load the file at path with img_default as the fallback, cropped to
            // fill the square, and show a check mark that reflects isSelected.
            holder.imgView.setScaleType(ImageView.ScaleType.CENTER_CROP)
            holder.imgView.loadImage(Uri.fromFile(File(mDataList[position].path)),R.drawable.img_default)

            holder.imgCheck.setImageResource(
                if (mDataList[position].isSelected) {
                    R.drawable.img_check_blue_check
                } else {
                    R.drawable.img_check_blue_normal
                }
            )
            holder.imgCheck.visibility = View.VISIBLE
        }
        // Width and height are set to the same computed value, so every cell is a square one third
        // of the usable width.
        val layoutParams = holder.itemLayout.getLayoutParams()

        layoutParams.width = width
        layoutParams.height = width
        holder.itemLayout.setLayoutParams(layoutParams)


        holder.imgView.setOnClickListener {
            // Clearing the old flag first keeps at most one entry selected. An index of -1 skips
            // this step when nothing was selected before.
            if (index != -1) {
                mDataList[index].isSelected = false
            }

            //设置当前为选中
            mDataList[position].isSelected = true
            index = position
            // A full refresh is used because both the old and the new cell change their check
            // mark. The listener is called only after the flags are updated.
            notifyDataSetChanged()
            mOnItemClickListener?.onClick(position,mDataList[position])

        }

    }

    override fun getItemCount(): Int {
        return mDataList.size
    }

    /**
     * Shares the caller's list, so isSelected changes made on click are visible to the caller.
     * index is taken from the first selected item of the new list, or -1 if none is selected.
     */
    fun setData(list: MutableList<ImageBean>) {
        mDataList = list
        index = list.indexOfFirst { it.isSelected }
        notifyDataSetChanged()
    }

    fun setOnItemClickListener(click: OnItemClickListener) {
        mOnItemClickListener = click

    }

    interface OnItemClickListener {
        fun onClick(position: Int, itemData: ImageBean)
    }

    class PhotoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var itemLayout: ConstraintLayout = itemView.findViewById(R.id.layout_item)
        var imgView: ImageView = itemView.findViewById(R.id.img_item_pic)
        var imgCheck: ImageView = itemView.findViewById(R.id.img_check)
    }
}

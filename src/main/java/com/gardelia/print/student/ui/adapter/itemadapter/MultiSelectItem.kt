/*
 * A FastAdapter item for an image-picking grid, built with setData and then bound by the library.
 * A bean named "CAMERA" is drawn as a take-picture tile with no checkmark. Any other bean loads
 * its file path as an image and shows a checkmark that reflects isSelected.
 */
package com.gardelia.print.student.ui.adapter.itemadapter

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.ItemMultiimageSelectBinding
import com.gardelia.print.student.ext.loadImage
import com.gardelia.print.student.ui.adapter.bean.ImageBean
import com.mikepenz.fastadapter.binding.AbstractBindingItem
import java.io.File

class MultiSelectItem : AbstractBindingItem<ItemMultiimageSelectBinding>() {

    /**
     * Must be set through setData before bindView runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mData: ImageBean

    fun setData(data: ImageBean): MultiSelectItem {
        this.mData = data
        return this
    }

    /**
     * Every item reports type 0, so FastAdapter treats all tiles, the camera tile included, as one
     * view type.
     */
    override val type: Int
        get() = 0

    override fun createBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?
    ): ItemMultiimageSelectBinding {
        return ItemMultiimageSelectBinding.inflate(inflater, parent, false)
    }

    override fun bindView(binding: ItemMultiimageSelectBinding, payloads: List<Any>) {
        // The name "CAMERA" marks the special take-picture tile rather than a real image file.
        if (mData.name == "CAMERA") {
            binding.imgItemPic.setImageResource(R.drawable.img_select_photo_take_picture)
            binding.imgItemPic.scaleType = ImageView.ScaleType.FIT_XY
            binding.imgCheck.visibility = View.GONE
        } else {
            // Each branch sets the scale type and the checkmark visibility again, because a reused
            // binding may still hold the other branch's settings.
            binding.imgItemPic.scaleType = ImageView.ScaleType.CENTER_CROP
            // The stored path is wrapped as a file Uri.
            binding.imgItemPic.loadImage(
                Uri.fromFile(File(mData.path)),
                R.drawable.img_select_photo_take_picture
            )
            val resId =
                if (mData.isSelected) R.drawable.img_check_blue_check else R.drawable.img_check_blue_normal
            binding.imgCheck.setImageResource(resId)
            binding.imgCheck.visibility = View.VISIBLE
        }
    }
}

/*
 * Shows one image full screen on a black background, with a back button that dismisses the dialog.
 * The constructor builds the window. setImageUrl then starts two Glide loads of the same address
 * into the same image view and returns the dialog for chaining.
 */
package com.gardelia.print.student.ui.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Bitmap
import android.view.Gravity
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.DialogPhotoViewBinding
import com.gardelia.print.student.ui.base.BaseApplication
import com.gardelia.print.student.util.CLgUtil

class PhotoDialog : Dialog {

    private var mBinding: DialogPhotoViewBinding? = null

    constructor(context: Context) : this(context, R.style.Dialog_NoTitle)
    constructor(context: Context, themeResId: Int) : super(context, themeResId) {
        init()
    }

    private fun init() {
        mBinding = DialogPhotoViewBinding.bind(
            layoutInflater.inflate(
                R.layout.dialog_photo_view,
                null
            )
        )
        setContentView(mBinding!!.root)
        // Clears the decor view's own padding so the MATCH_PARENT content reaches the screen
        // edges.
        window!!.decorView.setPadding(0, 0, 0, 0)
        val window = window!!
        val lp = window.attributes
        //全屏显示
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
        window.attributes = lp
        window.decorView.setBackgroundColor(ContextCompat.getColor(context, R.color.color_000000))
        window.setGravity(Gravity.CENTER)
        mBinding!!.imgBack.setOnClickListener { dismiss() }


    }


    fun setImageUrl(img: String): PhotoDialog {
        CLgUtil.d("initView")
        // The first load shows the placeholder while fetching and is tied to the application
        // context rather than to the dialog.
        Glide.with(BaseApplication.CONTEXT).load(img)
            .placeholder(R.drawable.img_default).into(mBinding!!.imgPhoto)

         // The second load decodes a Bitmap and sets it on the view directly when ready, so the
         // view shows whichever result is set last.
         Glide.with(context).asBitmap().load(img)
            .into(object : SimpleTarget<Bitmap?>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap?>?
                ) {
                    mBinding!!.imgPhoto.setImageBitmap(resource)
                }
            })
        return this
    }
}

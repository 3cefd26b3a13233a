/*
 * Crops a chosen picture and submits it as the user's photo. initData loads the image named by the
 * "path" argument into the clip view. On OK, onOkClick crops it and writes it to a file on a
 * background thread. zipFile then runs Luban compression and passes the file to
 * UserInfoViewModel.setPhotoImage. The activity-scoped view model answers through mPhoto, which
 * pops back to the home destination, or through mPhotoFail. Either one dismisses the progress
 * dialog that onOkClick opened.
 */
package com.gardelia.print.student.ui.fragment.home

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ThreadUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentClipPhotoBinding
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.viewmodel.user.UserInfoViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.CacheDataManagerUtils
import com.gardelia.print.student.util.PathUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import kotlin.concurrent.thread
import okio.buffer
import okio.sink
import top.zibin.luban.CompressionPredicate
import top.zibin.luban.Luban
import top.zibin.luban.OnCompressListener

@AndroidEntryPoint(BaseFragment::class)
class ClipImagePhotoFragment : Hilt_ClipImagePhotoFragment() {
    private lateinit var mBinding: FragmentClipPhotoBinding

    /**
     * Scoped to the activity, so the instance is shared with other fragments of the same activity.
     */
    val mUserInfoViewModel by activityViewModels<UserInfoViewModel>()

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        mBinding = FragmentClipPhotoBinding.bind(view)
        return mBinding
    }

    override fun rootViewId(): Int {
        return R.layout.fragment_clip_photo
    }

    override fun initView() {
        initClickListener()
    }

    override fun initData() {
        val path = arguments?.getString("path", "")
        CLgUtil.d("path $path")

        // Decoded only to log its size; the clip view loads the image on its own from a file Uri.
        val bitmap = BitmapFactory.decodeFile(path)
        CLgUtil.d("${bitmap.width}")
        CLgUtil.d("${bitmap.height}")

        val filePath = path
        val uri = Uri.fromFile(File(filePath))
        mBinding.clipViewLayout1.setImageSrc(uri)
    }

    override fun initClickListener() {
        super.initClickListener()
        mBinding.btOk.setOnClickListener {
            CLgUtil.d("btOk")
            onOkClick()
        }

        mBinding.btnCancel.setOnClickListener {
            CLgUtil.d("btnCancel")
            findNavController().navigateUp()
        }

        mBinding.imgBack.setOnClickListener {
            CLgUtil.d("ivBack")
            navigate(R.id.navigation_select_image, null, true, R.id.navigation_select_image, true)
        }

        // These observers are registered here because initView calls initClickListener. They close
        // the dialog that onOkClick opened.
        observerKt(mUserInfoViewModel.mPhoto){
            dismissProgressDialog()
            // 跳到首页
            findNavController().popBackStack(
                R.id.navigation_home,
                false
            )
        }

        observerKt(mUserInfoViewModel.mPhotoFail){
            dismissProgressDialog()
        }
    }

    private fun onOkClick() {
        // The crop is taken on the main thread; only encoding and file writing move to the worker
        // thread.
        val clip = mBinding.clipViewLayout1.clip()
        CLgUtil.d("${clip.width}")
        CLgUtil.d("${clip.height}")
        showProgressDialog()
        thread {
            try {
                // The millisecond timestamp gives each save its own file name.
                val saveImgPath =
                    PathUtil.getHeadPhotoPath(requireContext()) + "/img_photo_" + System.currentTimeMillis() + ".png"
                val picFile = File(saveImgPath)
                // The bitmap is encoded into memory first, then written through an okio buffered
                // sink. Closing the sink flushes the buffer, so the bytes reach the file.
                val outputStream = ByteArrayOutputStream()
                clip.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)
                val fileByte = outputStream.toByteArray()
                val sink = picFile.sink().buffer()
                sink.write(fileByte)
                sink.close()

                // zipFile is posted back to the main thread rather than run on the worker thread.
                ThreadUtils.runOnUiThread {
                    zipFile(picFile)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                CLgUtil.d("图片保存失败!")
                ThreadUtils.runOnUiThread {
                    dismissProgressDialog()
                    showToast("图片保存失败!")
                }
            }
        }
    }

    private fun zipFile(picFile: File?) {
        val startTime = System.currentTimeMillis()
        CLgUtil.d("开始压缩图片$startTime")
        // The suffix is added to the directory path itself, so the target is a sibling folder such
        // as ".../Pictures_wenba", not a folder inside Pictures.
        val path = Environment.getExternalStoragePublicDirectory(
            Environment.DIRECTORY_PICTURES
        ).absolutePath + "_wenba"
        val file = File(path)
        if (!file.exists()) {
            file.mkdirs()
        }

        // With ignoreBy(100), Luban leaves files under 100 KB uncompressed. The filter also
        // excludes empty paths and any path ending in ".gif".
        Luban.with(requireContext())
            .load(picFile)
            .ignoreBy(100)
            .setTargetDir(file.path)
            .filter(object : CompressionPredicate {
                override fun apply(path: String?): Boolean {
                    return if (TextUtils.isEmpty(path)) {
                        false
                    } else !path?.toLowerCase()!!.endsWith(".gif")
                }

            }).setCompressListener(object : OnCompressListener {
                override fun onStart() {
                    CLgUtil.d("onStart")
                }

                // The compressed file is only logged here. The view model receives picFile, the
                // uncompressed crop.
                override fun onSuccess(compressFile: File?) {
                    CLgUtil.d("图片压缩耗时：" + (System.currentTimeMillis() - startTime) + " ");
                    CLgUtil.d("原图：  " + picFile?.absolutePath)
                    CLgUtil.d("压缩图片：  " + compressFile?.absolutePath)
                    // The !! calls assume that Luban reports both files as non-null.
                    CLgUtil.d("原图片大小 " + CacheDataManagerUtils.getFormatSize(picFile?.length()!!))
                    CLgUtil.d(
                        "压缩后图片大小 " + CacheDataManagerUtils.getFormatSize(
                            compressFile?.length()!!
                        )
                    )
                    mUserInfoViewModel.setPhotoImage(picFile)
                }

                // A compression error still submits the uncompressed picFile, as on success.
                override fun onError(e: Throwable?) {
                    e?.printStackTrace()
                    CLgUtil.d("onError")
                    mUserInfoViewModel.setPhotoImage(picFile!!)
                }

            }).launch()

    }
}

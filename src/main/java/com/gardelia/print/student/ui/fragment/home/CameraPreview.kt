/*
 * A SurfaceView that shows a live preview from a Camera given at construction. It registers itself
 * as its holder's callback, so surface events drive the preview. On creation it attaches the
 * display and starts the preview. On a change it stops the preview and restarts it on the same
 * holder. Destruction does nothing here, so stopping and releasing the camera is not handled in
 * this class.
 */
package com.gardelia.print.student.ui.fragment.home

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.Camera
import android.view.SurfaceHolder
import android.view.SurfaceView
import com.gardelia.print.student.util.CLgUtil
import java.io.IOException

@SuppressLint("ViewConstructor")
class CameraPreview(context: Context, private val mCamera: Camera) : SurfaceView(context), SurfaceHolder.Callback {

    /**
     * The callback is registered during construction, so surfaceCreated fires once the surface
     * exists.
     */
    private val mHolder: SurfaceHolder = holder.apply {
        // 调用addCallback，以便接收底层surface状态的回调
        addCallback(this@CameraPreview)
        // 已弃用此设置
        setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }


    override fun surfaceCreated(holder: SurfaceHolder) {
        try {
            mCamera.setPreviewDisplay(holder)
            mCamera.startPreview()
        } catch (e: IOException) {
            CLgUtil.d("Error setting camera preview: ${e.message}")
        }
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, w: Int, h: Int) {
        // 确保在尝试进行更改之前停止预览
        if (mHolder.surface == null) {
            // 预览surface不存在
            return
        }

        // 修改前停止预览
        try {
            // Stopping first is required before setPreviewDisplay can be called again on a running
            // preview.
            mCamera.stopPreview()
        } catch (e: Exception) {
            // 忽略：尝试停止不存在的预览
        }

        // 开始使用新设置预览
        try {
            mCamera.setPreviewDisplay(mHolder)
            mCamera.startPreview()
        } catch (e: Exception) {
            CLgUtil.d("Error starting camera preview: ${e.message}")
        }
    }
}

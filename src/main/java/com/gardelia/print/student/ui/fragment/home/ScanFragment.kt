/*
 * Scans QR codes from the camera preview for card login or recharge, then hands the decoded text
 * to LoginViewModel and navigates on its answers. The surface callbacks and onResume open the
 * camera and start the preview, an AutoFocusRunnable on cameraHandler keeps refocusing, and each
 * preview frame is passed to decode. The shared mIsDecode flag lets only one frame be decoded at a
 * time and stays set after a successful read until a ViewModel failure observer clears it.
 * releaseCamera, called from onPause, onDestroy and surfaceDestroyed, removes the handler's
 * pending callbacks and frees the camera, so the next startPreview opens it again.
 */
package com.gardelia.print.student.ui.fragment.home

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.hardware.Camera
import android.os.Bundle
import android.os.Handler
import android.view.Surface
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.view.View
import androidx.collection.ArrayMap
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ThreadUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentLoginScanBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.viewmodel.login.LoginViewModel
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.StatusBarUtil
import com.google.zxing.BinaryBitmap
import com.google.zxing.DecodeHintType
import com.google.zxing.Result
import com.google.zxing.ResultPointCallback
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import dagger.hilt.android.AndroidEntryPoint

/**
 * 扫描界面
 * 内部上锁 避免重复操作
 */
@AndroidEntryPoint(BaseFragment::class)
class ScanFragment : Hilt_ScanFragment(), Camera.AutoFocusCallback,
    SurfaceHolder.Callback {

    private val mViewModel by viewModels<LoginViewModel>()

    private lateinit var mBinding: FragmentLoginScanBinding

    /**
     * Read from the "from" argument in initView; 0 selects the login flow and title, any other
     * value selects the recharge flow, both in the title and in handleResult.
     */
    var mFrom: Int = 0

    /**
     * Runs the repeating autofocus loop; releaseCamera clears all of its callbacks, which is what
     * stops that loop.
     */
    private val cameraHandler = Handler()

    //摄像头预览
    private var mHolder: SurfaceHolder? = null

    private var mSurfaceView // 取景显示
            : SurfaceView? = null

    private var cameraManager: CameraManager? = null

    private var mCamera: Camera? = null

    private var mParameters: Camera.Parameters? = null

    private var mCameraFacing = Camera.CameraInfo.CAMERA_FACING_BACK //后置摄像头

    /**
     * Set by decode before work starts, so later preview frames are skipped; after a successful
     * read only the three failure observers reset it, so scanning pauses while a request is
     * pending.
     */
    var mIsDecode = false //是否正在解码，必要

    /**
     * Filled by setCameraDisplayOrientation with 0, 90, 180 or 270.
     */
    var mDisplayOrientation //图像显示顺时针旋转角度
            = 0

    private class AutoFocusRunnable(private val camera: Camera?, private val handler: Handler?) :
        Runnable {
        override fun run() {
            // Inside the autoFocus lambda, this refers to the runnable itself, so each finished
            // focus pass reposts the runnable 2500 ms later, giving a loop that lasts until the
            // handler is cleared.
            camera?.autoFocus { success, camera ->
                handler?.postDelayed(this, 2500)
            }
        }
    }

    override fun rootViewId(): Int {
        return R.layout.fragment_login_scan
    }

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding {
        return FragmentLoginScanBinding.bind(view).also {
            mBinding = it
        }
    }

    override fun initView() {
        initCallBack()
        mBinding.imgBack.setOnClickListenerWithDelay {
            findNavController().popBackStack()
        }
        initCameraHolder()
        cameraManager = CameraManager()
        // A missing arguments bundle or a missing key both give 0, which means the login flow.
        mFrom = arguments?.getInt("from") ?: 0
        if (mFrom == 0) {
            mBinding.tvTitle.text = "扫码登录"
        } else {
            mBinding.tvTitle.text = "扫码充值"
        }
        // Tapping the preview asks for an extra focus pass; the result only reaches onAutoFocus,
        // which logs it.
        mBinding.surfPreview.setOnClickListenerWithDelay {
            mCamera?.autoFocus(this)
        }
    }

    /**
     * Login chain: mCardNo stores the card number and asks for its status, then mCardStatus
     * navigates. Recharge chain: mPayNo navigates to payment. Each failure observer hides the
     * progress dialog, shows the message and clears mIsDecode so frames are decoded again.
     */
    private fun initCallBack() {
        observerKt(mViewModel.mPayNo) {
            val bundle = Bundle()
            bundle.putString("payNo", it)
            // Passes the scan destination as popToIdRes with inclusive true, so it is taken off
            // the back stack along with this navigation.
            navigate(
                R.id.navigation_card_pay,
                bundle,
                true,
                popToIdRes = R.id.navigation_login_scan,
                inclusive = true
            )
        }

        observerKt(mViewModel.mPayNoFail) {
            dismissProgressDialog()
            showToast(it)
            mIsDecode = false
        }

        observerKt(mViewModel.mCardNo) {
            // Stored in the ViewModel because the mCardStatus observer reads it later to build the
            // next screen's arguments.
            mViewModel.mCardNum = it
            mViewModel.getCardStatus(it)
        }

        observerKt(mViewModel.mCardNumFail) {
            dismissProgressDialog()
            showToast(it)
            mIsDecode = false
        }

        observerKt(mViewModel.mCardStatus) {
            // Status 0 opens the activation screen with the card number; status 1 opens the
            // password screen with the card number and user name.
            when (it.status) {
                //激活页面
                0 -> {
                    val bundle = Bundle()
                    bundle.putString("card", mViewModel.mCardNum)
                    navigate(
                        R.id.navigation_active_card,
                        bundle,
                        true,
                        popToIdRes = R.id.navigation_login_scan,
                        inclusive = true
                    )
                }
                //已激活
                1 -> {
                    val bundle = Bundle()
                    bundle.putString("card", mViewModel.mCardNum)
                    bundle.putString("name", it.userName)
                    navigate(
                        R.id.navigation_login_psw,
                        bundle,
                        true,
                        popToIdRes = R.id.navigation_login_scan,
                        inclusive = true
                    )
                }
            }
        }

        observerKt(mViewModel.mCardStatusFail) {
            dismissProgressDialog()
            showToast(it)
            mIsDecode = false
        }
    }

    private fun initCameraHolder() {
        mSurfaceView = mBinding.surfPreview
        mHolder = mSurfaceView?.holder
        mHolder?.addCallback(this) //监听 surface 生命周期
        // The callback registration is what drives surfaceCreated, surfaceChanged and
        // surfaceDestroyed below.
        mHolder?.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS)
    }

    //释放相机
    fun releaseCamera() {
        try {
            // Removing every callback first stops AutoFocusRunnable from calling autoFocus on a
            // camera that is about to be released.
            cameraHandler.removeCallbacksAndMessages(null)
            if (mCamera != null) {
                mCamera?.setPreviewCallback(null)
                mCamera?.stopPreview()
                mCamera?.release()
                mCamera = null
            }
        } catch (e: Exception) {
            CLgUtil.d("释放相机失败")
            e.printStackTrace()
        }
    }

    //开启摄像头预览
    fun startPreview() {
        try {
            if (mHolder == null) {
                initCameraHolder()
            }
            // The camera is opened only once the surface has a nonzero width; an onResume that
            // runs before the surface is sized does nothing here, and surfaceCreated or
            // surfaceChanged retries.
            if (mCamera == null && mHolder?.surfaceFrame != null && (mHolder?.surfaceFrame?.width()
                    ?: 0) > 0
            ) {
                openCamera(mCameraFacing)
            }
            if (mCamera != null && mHolder != null) {
                mCamera?.setPreviewDisplay(mHolder)
                // Recomputed on every start so the preview follows the current screen rotation.
                setCameraDisplayOrientation(requireActivity())
                mCamera?.startPreview()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CLgUtil.d("预览相机失败")
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        mHolder = holder
        startPreview()
    }

    override fun surfaceChanged(
        holder: SurfaceHolder,
        format: Int,
        width: Int,
        height: Int
    ) {
        // The preview is stopped before startPreview so it can be re-attached to the holder after
        // a size or format change.
        mCamera?.stopPreview()
        startPreview()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        releaseCamera()
    }

    /**
     * 打开相机
     */
    private fun openCamera(cameraFacing: Int = 0): Boolean {
        try {
            //打开相机
            mCamera = cameraManager!!.open(mHolder, true)

            setCameraDisplayOrientation(requireActivity())
            // Starts the refocus loop right after opening; it runs until releaseCamera clears
            // cameraHandler.
            cameraHandler.post(AutoFocusRunnable(mCamera, cameraHandler))
            // Every preview frame goes to decode, which drops frames while mIsDecode is set.
            mCamera?.setPreviewCallback(object : Camera.PreviewCallback {
                override fun onPreviewFrame(data: ByteArray?, camera: Camera?) {
                    decode(data)
                }
            })
            return true
        } catch (e: Exception) {
            e.printStackTrace()
            CLgUtil.d(Unit.toString())
            CLgUtil.d("打开相机失败")
            showToast("打开相机失败!")
        }
        return false
    }

    /**
     * 选择合适的分辨率
     */
    private fun getBestSize(list: List<Camera.Size>): Camera.Size {
        var best: Camera.Size = list[19]
        val width = mBinding.surfPreview.width
        val height = mBinding.surfPreview.height
        CLgUtil.d("width $width")
        CLgUtil.d("height $height")
        for (size in list) {
            CLgUtil.d("width ${size.width} height ${size.height}")
        }
        return best
    }

    /**
     * 解码并识别二维码
     */
    private fun decode(data: ByteArray?) {
        //如果正在解码就不在解码
        if (mIsDecode) return
        // Set before decoding, so frames that arrive meanwhile return at the check above.
        mIsDecode = true
        val reader = QRCodeReader()
        val hints = ArrayMap<DecodeHintType, Any>()
        //SDK内部封装的解析器，将相机的原始数据传入，生成二维码解析需要的图片资源
        val source = cameraManager!!.buildLuminanceSource(data)
        // HybridBinarizer converts luminance to black and white for QRCodeReader; when no code is
        // found, decode throws, the empty catch swallows it, and finally clears the flag.
        val bitmap = BinaryBitmap(HybridBinarizer(source))
        var handled = false
        try {
            //解码过程
            hints[DecodeHintType.NEED_RESULT_POINT_CALLBACK] = ResultPointCallback {
                ThreadUtils.runOnUiThread {
                }
            }
            val result: Result = reader.decode(bitmap, hints)
            val result1: Boolean = resultValid(result.text)
            if (!result1) return
            val outWidth: Int = source.thumbnailWidth
            val outHeight: Int = source.thumbnailHeight
            // Maps source coordinates to the thumbnail, for example a 240-pixel thumbnail of a
            // 480-pixel source gives 0.5.
            val thumbnailScaleFactor = outWidth.toFloat() / source.width.toFloat()
            val thumbnailImage = Bitmap.createBitmap(outWidth, outHeight, Bitmap.Config.ARGB_8888)
            thumbnailImage.setPixels(
                source.renderThumbnail(),
                0,
                outWidth,
                0,
                0,
                outWidth,
                outHeight
            )
            // Marks success so finally leaves mIsDecode set; handleResult then runs on the UI
            // thread.
            handled = true
            ThreadUtils.runOnUiThread {
                handleResult(result, thumbnailImage, thumbnailScaleFactor)
            }
        } catch (re: Exception) {
        } finally {
            reader.reset()
            // Every path without a successful read clears the flag, including a thrown decode
            // error and the early return.
            if (!handled) mIsDecode = false
        }
    }

    /**
     * 判断二维码的合法性
     */
    fun resultValid(result: String?): Boolean {
        CLgUtil.d("result${result}")
        return true
    }

    /**
     * 识别结果
     */
    fun handleResult(scanResult: Result, thumbnailImage: Bitmap, thumbnailScaleFactor: Float) {
        val rawResult: Result = scanResult
        val resultHandler =
            rawResult.resultPoints
        // Finder points reported by ZXing are drawn onto the thumbnail, scaled by
        // thumbnailScaleFactor so source coordinates land on the smaller image.
        if (null != resultHandler && resultHandler.size > 0) {
            val paint = Paint()
            paint.color = resources.getColor(R.color.color_F89610)
            paint.strokeWidth = 10.0f
            val canvas = Canvas(thumbnailImage)
            canvas.scale(thumbnailScaleFactor, thumbnailScaleFactor)
            for (point in resultHandler) {
                canvas.drawPoint(point.x, point.y, paint)
            }
        }
        //第二个参数 旋转角度
        val matrix = Matrix()
        matrix.postRotate(0f)
        val bm = Bitmap.createBitmap(
            thumbnailImage,
            0,
            0,
            thumbnailImage.width,
            thumbnailImage.height,
            matrix,
            false
        )
        CLgUtil.i("扫描结果:" + rawResult.text)
        showProgressDialog()
        val text = rawResult.text
        // The progress dialog stays up until a navigation or a failure observer follows; mFrom 0
        // asks for the card number, anything else asks for a pay number.
        if (mFrom == 0) {
            mViewModel.getCardNum(text)
        } else {
            mViewModel.getPayNo(text)
        }
    }


    //自动聚焦回调函数 (定时执行)
    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        CLgUtil.d("自动对焦$success")
    }

    /**
     * 设置扫描角度
     * 摄像头旋转角度反馈至 mDisplayOrientation 中供全局使用
     */
    private fun setCameraDisplayOrientation(activity: Activity) {
        // Standard Camera display orientation formula. Back camera with sensor orientation 90 at
        // ROTATION_90: (90 - 90 + 360) % 360 = 0. Front camera with orientation 270 at
        // ROTATION_90: (270 + 90) % 360 = 0, then mirrored as (360 - 0) % 360 = 0.
        var result = 0
        val info = Camera.CameraInfo()
        // Reads info for mCameraFacing, which is the back camera here.
        Camera.getCameraInfo(mCameraFacing, info)
        val rotation = activity.windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            result = (360 - result) % 360 // compensate the mirror
        } else { // back-facing
            result = (info.orientation - degrees + 360) % 360
        }
        mDisplayOrientation = result
        mCamera?.setDisplayOrientation(result)
        CLgUtil.d("屏幕的旋转角度 : $rotation")
        CLgUtil.d("setDisplayOrientation(result) : $result")
    }

    override fun initData() {}
    /**
     * Restarts the preview each time the screen returns, since onPause released the camera.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtil.setLightMode(requireActivity())
        startPreview()
    }

    override fun onPause() {
        super.onPause()
        // Releasing on pause frees the camera for other apps; onResume opens it again through
        // startPreview.
        releaseCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        releaseCamera()
    }

}

/*
 * Scans an answer sheet with the legacy android.hardware.Camera API. Each preview frame is turned
 * into an upright JPEG and checked by NativeTest.imgCheck2. When the check's leading code is 0,
 * the frame is sent as Base64 through ScanPhotoViewModel, whose results drive dialogs and
 * navigation. The view model's isUpload flag is a gate shared by the frame callback and the
 * observers: a frame is analysed only while it is false, and failures or a rejected card reset it.
 * Camera lifetime follows onResume, onPause and the surface callbacks, each of which calls
 * startPreview or releaseCamera. Focus comes from an autoFocus loop re-armed 5000 ms after each
 * pass and from accelerometer movement.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.YuvImage
import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Message
import android.util.Base64
import android.view.Surface
import android.view.SurfaceHolder
import android.view.View
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.cache.SpCacheUtil
import com.gardelia.print.student.databinding.CameraFragmentBinding
import com.gardelia.print.student.ext.setOnClickListenerWithDelay
import com.gardelia.print.student.main.vm.MainActivityViewModel
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.ui.dialog.CommonHintDialog
import com.gardelia.print.student.ui.dialog.HelpDialog
import com.gardelia.print.student.ui.dialog.UploadCardSucDialog
import com.gardelia.print.student.util.CLgUtil
import com.gardelia.print.student.util.FileCacheUtil
import com.gardelia.print.student.util.StatusBarUtil
import com.example.myapplication.NativeTest
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Collections
import kotlin.math.abs

/**
 * 扫描答题卡
 */
@AndroidEntryPoint(BaseFragment::class)
class CameraFragment : Hilt_CameraFragment(), Camera.AutoFocusCallback, SensorEventListener {

    override fun rootViewId() = R.layout.camera_fragment

    internal lateinit var mViewBinding: CameraFragmentBinding

    /**
     * Binds the inflated root and also keeps the binding in mViewBinding, which listeners,
     * observers and startPreview read; touching that lateinit field before this call throws
     * UninitializedPropertyAccessException.
     */
    override fun bindView(
        rootView: View,
        savedInstanceState: Bundle?
    ): CameraFragmentBinding {
        return CameraFragmentBinding.bind(rootView).also { mViewBinding = it }
    }

    private val activityViewModel by activityViewModels<MainActivityViewModel>()

    /**
     * Holds isUpload, the gate deciding whether the next frame is analysed, plus the result
     * streams observed in initViewModel.
     */
    internal val mViewModel: ScanPhotoViewModel by viewModels()

    //前置或者后置
    private var mCameraFacing: Int = 0

    /**
     * Null until initCameraHolder runs and again after releaseCamera clears it; startPreview
     * attaches the preview only when both this and mCamera are set.
     */
    private var mHolder: SurfaceHolder? = null

    /**
     * Last callback added to the holder, kept so initCameraHolder can remove it before adding a
     * new one and surface events are not delivered twice.
     */
    private var mSurfaceCallback: SurfaceHolder.Callback? = null


    //图片存储路径
    private var mPhotoPath = ""
    lateinit var mStorageDir: File
    /**
     * Path of the test JPEG inside mStorageDir; initData deletes any existing file there.
     */
    lateinit var mFile: File

    //目标图片尺寸
    private var picWidth:Int = 1080
    /**
     * With picWidth, a portrait target of 1080 by 1920: its ratio sizes the preview container, and
     * camera picture sizes must exceed both sides.
     */
    private var picHeight:Int= 1920
    private var mBitmap: Bitmap? = null

    var sucDelayTime = 5000L
    /**
     * Delay in ms before msgWhat is posted to handlerCapture after preview start or a failed scan
     * or upload.
     */
    var failDelayTime = 1000L
    /**
     * Delay in ms used by uploadPic when the native check rejects a photo.
     */
    var delayTime = 1000L

    /**
     * Prepares the output file path, starts listening to the accelerometer and then wires the
     * view-model observers; the sensor listener stays registered until onDestroy.
     */
    override fun initData() {
        mStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)

        // 如果目录不存在，创建目录
        if (!mStorageDir.exists()) {
            // mkdir creates only the last directory level, and its boolean result is ignored.
            mStorageDir.mkdir()
        }

        mFile = File(mStorageDir.absolutePath + "/jpeg_card_img_test.jpg")
        if (mFile.exists()) {
            mFile.delete()
        }
        sensorManager = requireContext().getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
        // Events at SENSOR_DELAY_UI rate reach onSensorChanged, which can trigger an immediate
        // refocus.
        sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI)
        initViewModel()
    }



    /**
     * Builds a fresh two-page pager, RightCardFragment then ErrortCardFragment, every time the
     * dialog opens.
     */
    private fun showHelpDlg() {
        var dataList = mutableListOf<Fragment>()
        dataList.add(RightCardFragment.newInstance())
        dataList.add(ErrortCardFragment.newInstance())
        HelpDialog(requireContext()).setViewPagerData(this, dataList).show()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // The help pager opens by itself only when the cached HELP_SHOW flag decodes to exactly
        // false.
        if (SpCacheUtil.decodeBoolean("HELP_SHOW") == false) {
            showHelpDlg()
        }

        mViewBinding.imgBack.setOnClickListenerWithDelay {
            findNavController().popBackStack()
        }
        mViewBinding.tvRight.setOnClickListenerWithDelay {
            showHelpDlg()
        }

        mViewBinding.tvSelectPhoto.setOnClickListenerWithDelay {
            navigate(
                R.id.navigation_select_image,
            )
        }
        // Tapping the preview asks for focus; onAutoFocus then re-arms the periodic focus loop.
        mViewBinding.cameraPreviewSurfaceview.setOnClickListenerWithDelay {
            mCamera?.autoFocus(this)
        }
        mCamera?.setAutoFocusMoveCallback(object : Camera.AutoFocusMoveCallback {
            override fun onAutoFocusMoving(start: Boolean, camera: Camera?) {
                CLgUtil.d("start $start")
            }
        })
        mViewBinding.tvState.text = "准备扫描..."
    }


    /**
     * Called by the camera when a focus pass ends, whatever its result. While camera and holder
     * exist it schedules message 100 on cameraHandler 5000 ms later, and that message focuses
     * again. Focusing therefore repeats until releaseCamera clears the queue.
     */
    override fun onAutoFocus(success: Boolean, camera: Camera?) {
        CLgUtil.d("自动对焦$success")
        if (mCamera != null && mHolder != null) {
            cameraHandler.sendEmptyMessageDelayed(100, 5000)
        }

    }

    /**
     * Overrides dispatchMessage, so every message, whatever its what value, ends in an autoFocus
     * call when camera and holder exist. Errors from that call, such as on a released camera, are
     * caught and logged. The no-argument Handler binds to the looper of the thread that constructs
     * the fragment.
     */
    private val cameraHandler:Handler = object :Handler() {
        override fun dispatchMessage(msg: Message) {
            super.dispatchMessage(msg)
            try {
                if (mCamera != null && mHolder != null) {
                    mCamera?.autoFocus(this@CameraFragment)
                }
            }catch (e:Exception) {
                e.printStackTrace()
                CLgUtil.d(Unit.toString())
            }
        }
    }


    private var isCapter = false
    private var isSave = false

    /**
     * Same recognition pipeline as upload, but for already encoded image bytes. It decodes them,
     * rotates them upright, recompresses under 3 MiB and runs the native check. It then either
     * sends the Base64 JPEG or shows the rejection text and posts msgWhat after delayTime. With
     * null data the gate is set and nothing else happens.
     */
    private fun uploadPic(data: ByteArray?) {
        // The gate is closed before any work so that frames arriving meanwhile are skipped.
        if (!mViewModel.isUpload) {
            mViewModel.isUpload = true
            mViewBinding.tvState.text = "正在识别图片..."
            if (data != null) {
                var bitmap = BitmapFactory.decodeByteArray(data, 0, data.size)
                // Rotates 270 degrees for the front camera and 90 otherwise, the same turn upload
                // applies to preview frames.
                bitmap = if (mCameraFacing == CameraInfo.CAMERA_FACING_FRONT) {
                    bitmapRotate(bitmap, 270f)
                } else {
                    bitmapRotate(bitmap, 90f)
                }
                val baos = ByteArrayOutputStream()
                var quality: Int = 100
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos)
                // Quality steps down 100, 90, 80 and so on until the JPEG is at most 3 MiB
                // (3,145,728 bytes); after each reset the same rotated bitmap is re-encoded from
                // scratch.
                while (baos.toByteArray().size > (3 * 1024 * 1024)) {
                    baos.reset() //重置baos即清空baos
                    quality -= 10 //每次都减少10
                    CLgUtil.d("quality${quality}")
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos) //这里压缩options %，把压缩后的数据存放到baos中
                }
                // Only the first character of the returned string is used, as a result code; a
                // non-digit yields -1 through the catch.
                mRes =
                    NativeTest.imgCheck2(baos.toByteArray())
                CLgUtil.d(mRes.substring(0, 1))
                mResCode = try {
                    mRes.substring(0, 1).toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    CLgUtil.d(Unit.toString())
                    -1
                }

                // Code 0 means the check passed. Codes 1 to 5 map to specific texts, and any other
                // value, including -1, keeps the default text.
                if (mResCode == 0) {
                    //上传
                    CLgUtil.d(
                        "上传大小 ${
                            FileCacheUtil.getFormatSize(
                                baos.size().toLong()
                            )
                        }"
                    )
                    // Sends exactly the bytes that were checked; isUpload stays true until an
                    // observer in initViewModel resets it.
                    mViewModel.scanPhoto(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT))
                    mViewModel.isUpload = true
                    showProgressDialog()
                    mViewBinding.tvState.text = "扫描图片成功，正在上传... "

                } else {
                    mMsg = "请摆正位置，上传清晰的答题卡"
                    if (mResCode == 1) {
                        mMsg = "未检测到图片"
                    } else if (mResCode == 2) {
                        mMsg = "请上传完整的答题卡"
                    } else if (mResCode == 3) {
                        mMsg = "请将图片位置摆正，上传完整的图片"
                    } else if (mResCode == 4) {
                        mMsg = "请上传正确的图片，定位点数目错误"
                    } else if (mResCode == 5) {
                        mMsg = "请上传正确类型的答题卡，底部定位点数目错误"
                    }
                    mViewBinding.tvState.text = mMsg
                    // After a rejection the gate reopens so the next frame or photo is analysed.
                    handlerCapture?.sendEmptyMessageDelayed(msgWhat, delayTime)
                    mViewModel.isUpload = false
                }
            }
        }
    }


    /**
     * Returns a new bitmap drawn through a rotation matrix with filtering on. For 90 or 270
     * degrees width and height swap, so 1920×1080 becomes 1080×1920. The input bitmap is not
     * recycled here.
     */
    private fun bitmapRotate(bitmap: Bitmap, degree: Float): Bitmap {
        var bitmap = bitmap
        val m = Matrix()
        m.postRotate(degree)
        bitmap = Bitmap.createBitmap(
            bitmap, 0, 0,
            bitmap.width, bitmap.height, m, true
        )
        return bitmap
    }

    /**
     * Open camera or null; set only in startPreview and cleared in releaseCamera.
     */
    private var mCamera: Camera? = null
    /**
     * Called from onResume and from the surface-created and surface-changed callbacks. It opens
     * and configures the camera only when none is open and makes sure the holder callback exists.
     * If camera and holder are both present, it attaches the surface, sets orientation, restarts
     * preview, reopens the gate and installs the per-frame callback. Any exception ends in a
     * toast.
     */
    private fun startPreview() {
        try {
            if (mCamera == null) {
                CLgUtil.d("mCamera == null")
                // mCameraFacing serves as the camera id here and as a facing value in the rotation
                // checks; the default 0 opens camera id 0.
                mCamera = Camera.open(mCameraFacing)
                val parameters = mCamera?.parameters
                // NV21 frames are what upload feeds into YuvImage, so the two formats must agree.
                parameters?.previewFormat = ImageFormat.NV21
                // 图片储存格式
                parameters?.pictureFormat = ImageFormat.JPEG

                mCamera?.parameters = parameters
                CLgUtil.d("width ${parameters?.pictureSize?.height}")
                CLgUtil.d("height ${parameters?.pictureSize?.width}")

                CLgUtil.d("preview width ${parameters?.previewSize?.height}")
                CLgUtil.d("preview height ${parameters?.previewSize?.width}")
                CLgUtil.d("preview ratio ${parameters?.previewFrameRate}")
                //根据预览尺寸调整预览区域布局
                val previewSize: Camera.Size? = parameters?.previewSize


                mCamera?.parameters?.supportedPreviewSizes?.forEach {
                    CLgUtil.d(" height ${it.width} width ${it.height} aspectRatio ${it.width * 1.0f / it.height}")
                }

                // Resizes the preview container to the 1920:1080 portrait ratio. A container 1080
                // wide gives 1080 × 1920 / 1080 = 1920 as the new height. That height is applied
                // only when it fits the current container height, and the layout rules keep it
                // centred between the title and bottom bars.
                previewSize?.let {
                    CLgUtil.d("picHeight $picHeight")
                    CLgUtil.d("picWidth $picWidth")
                    CLgUtil.d(" layout width ${mViewBinding.fflyCamera.width} height ${mViewBinding.fflyCamera.height}")
                    CLgUtil.d(" layout  surfaceview width ${mViewBinding.cameraPreviewSurfaceview.width} height ${mViewBinding.cameraPreviewSurfaceview.height}")
                    val layoutWidth = mViewBinding.fflyCamera.width
                    val layoutHeight = mViewBinding.fflyCamera.height
                    val newHeight = layoutWidth * picHeight * 1.0f / picWidth
                    CLgUtil.d("newHeight $newHeight")
                    if (newHeight <= layoutHeight) {
                        val layoutParams = RelativeLayout.LayoutParams(
                            mViewBinding.fflyCamera.layoutParams.width,
                            newHeight.toInt()
                        )

                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
                        layoutParams.addRule(RelativeLayout.ABOVE, R.id.rrly_bottom)
                        layoutParams.addRule(RelativeLayout.BELOW, R.id.rlly_title)
                        mViewBinding.fflyCamera.layoutParams = layoutParams

                        CLgUtil.d("newHeight $newHeight")
                        mViewBinding.fflyCamera.postInvalidate()
                    }
                }

                var ratio = 0.0f
                var minDiff = Float.MAX_VALUE
                var targetSize: Camera.Size? = null

                // Aspect ratio of the current preview size, width over height; 1920×1080 gives
                // about 1.778, and candidate picture sizes are compared against it.
                ratio =
                    mCamera?.parameters!!.previewSize.width * 1.0f / mCamera?.parameters!!.previewSize.height
                val sizes = mCamera?.parameters?.supportedPictureSizes

                //按照宽度进行降序排序
                Collections.sort(sizes, CameraSizeComparator())

                //排除掉宽或者高小于截取的高度的尺寸
                sizes?.forEach {
                    CLgUtil.d("picture  size  ${it.height} * ${it.width} aspectRatio ${it.width * 1.0f / it.height}")
                    // Sizes are reported landscape, so a candidate needs height above 1080
                    // (picWidth) and width above 1920 (picHeight); 4000×3000 passes, 1920×1080
                    // does not.
                    if (it.height > picWidth && it.width > picHeight) {
                        val ratio1 = it.width * 1.0f / it.height
                        val diff = abs(ratio - ratio1)
                        CLgUtil.d("aspectRatio $ratio ratio $ratio1 diff $diff minDiff $minDiff")
                        if (abs(diff - minDiff) < 0.0001) {
                            CLgUtil.d("找到size   ${it.height} * ${it.width}" + "minDiff ${diff}")
                            targetSize = it
                            minDiff = diff
                        }
                    }
                }

                //设置选中的拍照尺寸
                targetSize?.let {
                    // When no candidate is chosen this block is skipped and the camera keeps its
                    // default picture size.
                    CLgUtil.d("设置size ${it.height} * ${it.width} aspectRatio ${it.width * 1.0f / it.height}")
                    val pictureParameters = mCamera?.parameters
                    pictureParameters!!.setPictureSize(it.width, it.height)
                    mCamera?.parameters = pictureParameters
                }

            }
            // A null holder means either a first start or a prior releaseCamera; initCameraHolder
            // fetches the surface holder again and swaps in a new callback.
            if (mHolder == null) {
                initCameraHolder()
            }
            if (mCamera != null && mHolder != null) {
                CLgUtil.d("set Preview Display")
                mCamera?.setPreviewDisplay(mHolder)
                // Orientation is recomputed on every start so it follows the current display
                // rotation.
                setCameraDisplayOrientation(requireActivity())
                mCamera?.startPreview()
                // Reopening the gate lets the first frames after each start be analysed.
                mViewModel.isUpload = false
                handlerCapture?.sendEmptyMessageDelayed(msgWhat, failDelayTime)
                // Every preview frame goes to upload; frames arriving while isUpload is true
                // return at once.
                mCamera?.setPreviewCallback(object : Camera.PreviewCallback {
                    override fun onPreviewFrame(data: ByteArray?, camera: Camera) {
                        upload(data)
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
            CLgUtil.d("预览相机失败")
            showToast("打开相机失败")
        }

    }

    /**
     * Turns one NV21 preview frame into an upright JPEG, runs the native check and either sends it
     * through scanPhoto or shows why it was rejected. Unlike uploadPic it posts no handler message
     * on rejection; the next frame becomes the retry once the gate reopens.
     */
    private fun upload(data: ByteArray?) {
        if (!mViewModel.isUpload) {
            mViewModel.isUpload = true
            mViewBinding.tvState.text = "正在识别图片..."
            // The preview size supplies the frame's width and height, which raw NV21 bytes do not
            // carry.
            var previewSize = mCamera!!.parameters.previewSize//获取尺寸,格式转换的时候要用到
            val newOpts = BitmapFactory.Options()
            newOpts.inJustDecodeBounds = true
            val yuvimage = YuvImage(
                data,
                ImageFormat.NV21,
                previewSize.width,
                previewSize.height,
                null
            )
            val baos = ByteArrayOutputStream()
            var quality: Int = 100
            val rect = Rect(0, 0, previewSize.width, previewSize.height)
            // Encodes the full frame at quality 100; this first JPEG only serves as input for
            // decoding to a bitmap.
            yuvimage.compressToJpeg(
                rect,
                quality,
                baos
            )//JPG图片的质量[0-100],100最高
            val rawImage: ByteArray = baos.toByteArray()
            //将rawImage转换成bitmap
            val options = BitmapFactory.Options()
            //在android中默认的色彩格式是ARGB8888, 在这种模式下一个像素点占用4bytes空间, RGB565则占用2bytes
            options.inPreferredConfig = Bitmap.Config.RGB_565
            // Decoding as RGB_565 halves bitmap memory: a 1920×1080 frame takes about 4.1 MB
            // instead of 8.3 MB in ARGB_8888.
            var bitmap =
                BitmapFactory.decodeByteArray(
                    rawImage,
                    0,
                    rawImage.size,
                    options
                )

            bitmap = if (mCameraFacing == CameraInfo.CAMERA_FACING_FRONT) {
                bitmapRotate(bitmap, 270f)
            } else {
                bitmapRotate(bitmap, 90f)
            }

            val baos1 = ByteArrayOutputStream()
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos1)
            // Quality drops by 3 per pass (100, 97, 94 and so on) until the upright JPEG is at
            // most 6 MiB; quality still holds the 100 used for the first encode.
            while (baos1.toByteArray().size > (6 * 1024 * 1024)) {
                baos1.reset() //重置baos即清空baos
                quality -= 3 //每次都减少3
                CLgUtil.d("quality${quality}")
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos1) //这里压缩options %，把压缩后的数据存放到baos中
            }

            // Parsed as in uploadPic: the first character as a digit, otherwise -1.
            mRes =
                NativeTest.imgCheck2(baos1.toByteArray())
            CLgUtil.d(mRes.substring(0, 1))


            mResCode = try {
                mRes.substring(0, 1).toInt()
            } catch (e: Exception) {
                e.printStackTrace()
                CLgUtil.d(Unit.toString())
                -1
            }
            if (mResCode == 0) {
                //上传
                CLgUtil.d(
                    "上传大小 ${
                        FileCacheUtil.getFormatSize(
                            baos1.size().toLong()
                        )
                    }"
                )
                // A progress dialog follows the upload, and the gate stays closed until a
                // view-model observer reopens it.
                mViewModel.scanPhoto(
                    Base64.encodeToString(
                        baos1.toByteArray(),
                        Base64.DEFAULT
                    )
                )
                mViewModel.isUpload = true
                showProgressDialog()
                mViewBinding.tvState.text = "扫描图片成功，正在上传... "
            } else {
                mMsg = "请摆正位置，上传清晰的答题卡"
                if (mResCode == 1) {
                    mMsg = "未检测到图片"
                } else if (mResCode == 2) {
                    mMsg = "请上传完整的答题卡"
                } else if (mResCode == 3) {
                    mMsg = "请将图片位置摆正，上传完整的图片"
                } else if (mResCode == 4) {
                    mMsg = "请上传正确的图片，定位点数目错误"
                } else if (mResCode == 5) {
                    mMsg = "请上传正确类型的答题卡，底部定位点数目错误"
                }
                mViewBinding.tvState.text = mMsg
                // Reopening the gate makes the very next preview frame the retry.
                mViewModel.isUpload = false
            }
        }
    }

    /**
     * 在可用内存范围内选取宽度最大的4:3尺寸，找不到时返回列表第一个
     */
    fun getBestPreviewSize(
        list: List<Camera.Size>
    ): Camera.Size {
        var result: Camera.Size? = null
        // Free heap is estimated as maxMemory minus the heap in use (totalMemory − freeMemory).
        val totalMemory = Runtime.getRuntime().totalMemory()
        val freeMemory = Runtime.getRuntime().freeMemory()
        val maxMemory = Runtime.getRuntime().maxMemory()
        var useSize = totalMemory - freeMemory
        useSize = maxMemory - useSize
        for (s in list) {
            // Assumes 16 bytes per pixel, so 640×480 gives 4,915,200 bytes; a size qualifies only
            // below the estimated free heap.
            val imageSiez = (s.width * s.height * 4 * 4).toLong()
            // Integer-divided sides test for 4:3: 640/4 = 160 and 480/3 = 160 match, while
            // 1280×720 gives 320 and 240 and fails.
            val flag = (s.width / 4 == s.height / 3)
            val flag2 = result == null || s.width > result!!.width
            val flag3 = imageSiez < useSize
            if (flag && flag2 && flag3) {
                result = s
                CLgUtil.d("best size height ${result.width} width ${result.height}")
            }
        }
        // An empty list throws IndexOutOfBoundsException here, before the fallback return.
        CLgUtil.d("list.get(0) best size height ${list[0].width} width ${list[0].height}")
        return result ?: list[0]
    }


    /**
     * Computes the preview rotation from the sensor mounting angle and the display rotation and
     * stores it in mDisplayOrientation. A back camera mounted at 90 with the display at 0 gives
     * (90 − 0 + 360) % 360 = 90. A front camera at 270 gives (270 + 0) % 360 = 270, then (360 −
     * 270) % 360 = 90 to offset its mirroring.
     */
    private fun setCameraDisplayOrientation(activity: FragmentActivity) {
        val info = CameraInfo()
        Camera.getCameraInfo(mCameraFacing, info)
        val rotation = activity.windowManager.defaultDisplay.rotation
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        val result: Int
        if (info.facing == CameraInfo.CAMERA_FACING_FRONT) {
            result = (info.orientation + degrees) % 360
            mDisplayOrientation = (360 - result) % 360
        } else {
            result = (info.orientation - degrees + 360) % 360
            mDisplayOrientation = result
        }
        // Affects only how the preview is drawn; frames passed to onPreviewFrame stay in sensor
        // orientation, hence the separate bitmapRotate in upload.
        mCamera?.setDisplayOrientation(mDisplayOrientation)
        CLgUtil.d("屏幕的旋转角度 : $rotation")
        CLgUtil.d("setDisplayOrientation(result) : $mDisplayOrientation")
    }


    /**
     * Takes the SurfaceView's holder and replaces the stored callback with a new one, so only one
     * is attached. Surface creation and size changes call startPreview, and destruction calls
     * releaseCamera.
     */
    private fun initCameraHolder() {
        CLgUtil.d("initCameraHolder")
        mHolder = mViewBinding.cameraPreviewSurfaceview?.holder
        mSurfaceCallback?.let { mHolder?.removeCallback(it) }
        val callback = object : SurfaceHolder.Callback {
            override fun surfaceCreated(holder: SurfaceHolder) {
                CLgUtil.d("surfaceCreated")
                try {
                    startPreview()
                } catch (e: Exception) {
                    e.printStackTrace()
                    CLgUtil.d(Unit.toString())
                    showToast("打开相机失败")
                }
            }

            override fun surfaceChanged(
                holder: SurfaceHolder,
                format: Int,
                width: Int,
                height: Int
            ) {
                CLgUtil.d("surfaceChanged format=$format width= $width height= $height")

                // startPreview runs again on each size change; with the camera already open it
                // only reattaches the display and restarts preview.
                startPreview()
            }

            override fun surfaceDestroyed(holder: SurfaceHolder) {
                CLgUtil.d("surfaceDestroyed")
                // Frees the camera while no surface exists; mHolder is cleared too, so the next
                // startPreview registers a fresh callback.
                releaseCamera()
            }
        }
        mSurfaceCallback = callback
        mHolder?.addCallback(callback)
    }
    /**
     * Clears cameraHandler to stop the focus loop. It detaches the frame callback before stopping
     * preview so upload receives no later frames, then releases the camera and clears mCamera and
     * mHolder. With no camera open it only clears the handler queue and leaves mHolder as it is.
     */
    private fun releaseCamera() {
        CLgUtil.d("releaseCamera")
        try {
            cameraHandler.removeCallbacksAndMessages(null)
            mCamera?.apply {
                setPreviewCallback(null)
                stopPreview()
                release()
                mCamera = null
                CLgUtil.d("mCamera null")
                mHolder = null
            }
        }catch (e:Exception) {
            CLgUtil.d("释放相机失败")
            e.printStackTrace()
        }

    }

    internal var handlerCapture: Handler? = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (isCapter) {

            }
        }
    }

    /**
     * Result code of the last native check; -1 when the first character is not a digit.
     */
    private var mResCode = -1
    /**
     * Raw string returned by the last NativeTest.imgCheck2 call; its first character becomes
     * mResCode.
     */
    private var mRes = ""
    private var mMsg = ""
    /**
     * What-value posted to handlerCapture after failures or a rejected card, delayed by
     * failDelayTime or delayTime.
     */
    var msgWhat: Int = 1100

    /**
     * Wires the two-stage server flow: a non-empty value in mScanData, logged as the image id, is
     * passed to uploadCard, whose result arrives in uploadCardData. Each failure path dismisses
     * the progress dialog, shows the message, posts msgWhat and reopens isUpload so scanning
     * resumes.
     */
    private fun initViewModel() {
        mViewModel.mScanData.observerKt {
            if (!it.isNullOrEmpty()) {
                CLgUtil.d("imgid${it}")
                mViewModel.uploadCard(it)
            } else {
                dismissProgressDialog()
                showToast("识别失败")
                mViewBinding.tvState.setText("识别失败")
                handlerCapture?.sendEmptyMessageDelayed(msgWhat, failDelayTime)
                mViewModel.isUpload = false
            }
        }

        mViewModel.mScanDataFail.observerKt {
            dismissProgressDialog()
            showToast(it)
            mViewBinding.tvState.setText(it)
            handlerCapture?.sendEmptyMessageDelayed(msgWhat, failDelayTime)
            mViewModel.isUpload = false
        }

        mViewModel.uploadCardFail.observerKt {
            dismissProgressDialog()
            showToast(it)
            mViewBinding.tvState.setText(it)
            handlerCapture?.sendEmptyMessageDelayed(msgWhat, failDelayTime)
            mViewModel.isUpload = false
        }

        mViewModel.uploadCardData.observerKt {
            dismissProgressDialog()
            // A result lacking lesson or card_number counts as a failed recognition and restarts
            // scanning.
            if (it?.lesson.isNullOrEmpty() || it?.card_number.isNullOrEmpty()) {
                dismissProgressDialog()
                showToast("识别失败")
                mViewBinding.tvState.setText("识别失败,请重新上传")
                handlerCapture?.sendEmptyMessageDelayed(msgWhat, failDelayTime)
                mViewModel.isUpload = false
                return@observerKt
            }

            dismissProgressDialog()
            CLgUtil.d("用时 ${(System.currentTimeMillis() - time) * 1.0f / 1000.0} s")
            // The recognised card must match the number cached under CARD_NUM. On a match isUpload
            // stays true, so no further frames are analysed while the success dialog leads to the
            // result screen.
            if (it?.card_number == SpCacheUtil.decodeString("CARD_NUM")) {
                UploadCardSucDialog(requireContext()).setCardNo(it.card_number).setOnOKListener {

                    // Opens the card result screen with a JSON string built by GsonUtils under the
                    // key data.
                    navigate(
                        R.id.navigation_card_result,
                        Bundle().apply {
                            putString("data", GsonUtils.toJson(it))
                        },
                        true,
                        R.id.navigation_camera_scan,
                        false
                    )
                }.show()

            } else {
                mViewBinding.tvState.setText("识别成功")
                // A card belonging to someone else keeps the gate closed until the user confirms;
                // confirming reopens it and posts msgWhat.
                CommonHintDialog(requireContext())
                    .setTitle("${it?.card_number}不是您的学习卡号，请上传自己的答题卡！").setOnOKListener {
                        mViewBinding.tvState.setText("准备扫描...")
                        handlerCapture?.sendEmptyMessageDelayed(msgWhat, failDelayTime)
                        mViewModel.isUpload = false
                    }.show()
            }
        }


    }


    /**
     * Last accelerometer reading per axis, starting at 0, so the first event usually counts as
     * movement: gravity of about 9.8 on one axis gives a delta far above 1.5.
     */
    var x = 0f
    var y = 0f
    var z = 0f
    /**
     * Set in initData; onDestroy checks isInitialized before unregistering.
     */
    lateinit var sensorManager: SensorManager


    /**
     * 相机预览显示方向
     */
    var mDisplayOrientation = 0

    var time = 1000L
    /**
     * Releases any open camera first and then starts again, so each resume begins with a freshly
     * opened, configured camera and an open gate.
     */
    override fun onResume() {
        super.onResume()
        StatusBarUtil.setLightMode(requireActivity())
        releaseCamera()

        startPreview()
    }

    /**
     * Compares each axis with the previous event and stores the new values. A change above 1.5 on
     * any axis sends message 100 at once, so cameraHandler refocuses immediately; x going from 0.2
     * to 2.0 (a delta of 1.8) is enough.
     */
    override fun onSensorChanged(event: SensorEvent?) {
        if (event != null && event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
            val deltaX = abs(event.values[0] - x)
            val deltaY = abs(event.values[1] - y)
            val deltaZ = abs(event.values[2] - z)

            x = event.values[0]
            y = event.values[1]
            z = event.values[2]

            // 检测手机是否处于静止状态
            if (deltaX > 1.5 || deltaY > 1.5 || deltaZ > 1.5) {
                cameraHandler.sendEmptyMessage(100)
                // 手机处于非静止状态，执行相应的操作
                CLgUtil.d("对焦")
            }
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
        CLgUtil.d(sensor.toString())
        CLgUtil.d("accuracy$accuracy")
    }

    /**
     * The camera is released on every pause and reopened by onResume.
     */
    override fun onPause() {
        super.onPause()
        releaseCamera()
    }

    /**
     * Unregisters only if initData ran, since sensorManager is lateinit.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (::sensorManager.isInitialized) {
            sensorManager.unregisterListener(this)
        }
        releaseCamera()
        mBitmap?.recycle()
        mBitmap = null
    }

    /**
     * Orders sizes by width, widest first. Equal widths compare as 0, and because Collections.sort
     * is stable they keep their list order. A null on only one side throws NullPointerException
     * through !!, while two nulls compare as equal.
     */
    class CameraSizeComparator : Comparator<Camera.Size> {
        override fun compare(s0: Camera.Size?, s1: Camera.Size?): Int {
            if (s0?.width == s1?.width) {
                return 0
            } else if (s0?.width!! > s1?.width!!) {
                return -1
            } else {
                return 1
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}

/*
 * Scans a card-like sheet from the back camera preview by looking for four coloured corner markers
 * in every frame. Each frame is thresholded in HSV and cleaned up with erosion and dilation. The
 * four largest blobs are read as the corners; if they form a near-rectangle, the area between them
 * is perspective-warped to the 2482:1492 aspect ratio and outlined on the preview. While no scan
 * is pending, the warped image is sent to the view model as a Base64 JPEG. The isScan flag gates
 * this, and the view-model observers clear it once the scan/upload chain ends.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.util.Log
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.viewModels
import com.blankj.utilcode.util.ThreadUtils
import com.gardelia.print.student.R
import com.gardelia.print.student.databinding.FragmentOpencvBinding
import com.gardelia.print.student.ui.base.BaseFragment
import com.gardelia.print.student.util.CLgUtil
import dagger.hilt.android.AndroidEntryPoint
import java.io.ByteArrayOutputStream
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import kotlin.concurrent.thread
import kotlin.math.abs
import okio.buffer
import okio.sink
import org.opencv.android.CameraBridgeViewBase
import org.opencv.android.OpenCVLoader
import org.opencv.android.Utils
import org.opencv.core.Core
import org.opencv.core.Mat
import org.opencv.core.MatOfPoint
import org.opencv.core.MatOfPoint2f
import org.opencv.core.Point
import org.opencv.core.Scalar
import org.opencv.core.Size
import org.opencv.imgproc.Imgproc

/**
 * Hilt generates Hilt_CamerOpencvFragment, which extends BaseFragment and performs injection; this
 * class extends that generated type.
 */
@AndroidEntryPoint(BaseFragment::class)
class CamerOpencvFragment : Hilt_CamerOpencvFragment() {
    private lateinit var mViewBinding: FragmentOpencvBinding
    /**
     * Upload gate, set on the camera thread in process and cleared by the result observers or
     * savePic, so at most one frame is being encoded or uploaded at a time.
     */
    var isScan = false

    private lateinit var mJavaCamerView: CameraBridgeViewBase

    override fun bindView(view: View, savedInstanceState: Bundle?): ViewDataBinding? {
        mViewBinding = FragmentOpencvBinding.bind(view)
        return mViewBinding
    }

    override fun initData() {
        // A successful scan feeds straight into uploadCard without clearing isScan, so no new
        // frame is sent until the upload succeeds or any step fails.
        observerKt(mViewModel.mScanData){
            mViewModel.uploadCard(it)
        }
        observerKt(mViewModel.mScanDataFail){
            dismissProgressDialog()
            showToast(it)
            isScan = false
        }
        observerKt(mViewModel.uploadCardData){
            dismissProgressDialog()
            showToast(it.card_number)
            isScan = false
        }
        observerKt(mViewModel.uploadCardFail){
            dismissProgressDialog()
            showToast(it)
            isScan = false
        }
    }

    override fun initView() {
        if (OpenCVLoader.initDebug()) {
            Log.d("opencv", "opencv init 成功")
        } else {
            Log.d("opencv", "opencv init 失败")
        }
        mJavaCamerView = mViewBinding.camera
        /* 打开后置摄像头 */
        mJavaCamerView.setCameraIndex(CameraBridgeViewBase.CAMERA_ID_BACK)
        // OpenCV's camera view only connects to the camera once this flag is set and the view is
        // enabled.
        mJavaCamerView.setCameraPermissionGranted()

        mJavaCamerView.enableFpsMeter()
        mJavaCamerView.enableView()
        mJavaCamerView.setCvCameraViewListener(object : CameraBridgeViewBase.CvCameraViewListener2 {
            override fun onCameraViewStarted(width: Int, height: Int) {}
            override fun onCameraViewStopped() {}
            // Called for each preview frame; the returned Mat is what gets drawn on screen, so the
            // overlay drawn on src in process becomes visible.
            override fun onCameraFrame(inputFrame: CameraBridgeViewBase.CvCameraViewFrame): Mat {
                val srcRGBA = inputFrame.rgba()
                return process(srcRGBA)
            }
        })
    }

    /**
     * The frame is RGBA, so this draws in full red with full alpha.
     */
    var scalar = Scalar(255.0, 0.0, 0.0, 255.0)
    private fun process(
        src: Mat
    ): Mat {
        // 识别前，先把图像转为二值图像
        val hsv = Mat()
        // The FULL variant spreads hue over 0–255 rather than 0–179, so the hue bounds below are
        // on that scale.
        Imgproc.cvtColor(src, hsv, Imgproc.COLOR_RGB2HSV_FULL)
        val mask = Mat()
        // The mask is 255 where every channel lies inside the inclusive bounds and 0 elsewhere.
        Core.inRange(
            hsv,
            Scalar(150.0, 43.0, 46.0),
            Scalar(200.0, 255.0, 255.0),
            mask
        )
        val struck_element1 = Imgproc.getStructuringElement(
            Imgproc.MORPH_RECT, Size(3.0, 3.0)
        )
        val erode = Mat()
        // The 3x3 erosion removes specks smaller than the kernel; the larger 5x5 dilation then
        // grows the surviving blobs back slightly beyond their size and closes small gaps.
        Imgproc.erode(mask, erode, struck_element1)
        val struck_element2 = Imgproc.getStructuringElement(
            Imgproc.MORPH_RECT, Size(5.0, 5.0)
        )
        val dilate = Mat()
        Imgproc.dilate(erode, dilate, struck_element2)
        val contours: MutableList<MatOfPoint> = ArrayList()
        // RETR_EXTERNAL keeps only outer outlines, so a hollow marker yields one contour; the
        // hierarchy output overwrites dilate, which is released right after.
        Imgproc.findContours(
            dilate,
            contours,
            dilate,
            Imgproc.RETR_EXTERNAL,
            Imgproc.CHAIN_APPROX_SIMPLE
        )
        // The contours are separate Mats, so the intermediate images can be freed before the
        // contours are used.
        hsv.release()
        mask.release()
        struck_element1.release()
        erode.release()
        struck_element2.release()
        dilate.release()

        // Sorts in descending order of area, so the first four entries are the largest blobs.
        Collections.sort(contours) { o1, o2 ->
            val area1 =
                Imgproc.contourArea(o1)
            val area2 =
                Imgproc.contourArea(o2)
            if (area1 > area2) -1 else (if (area1 < area2) 1 else 0)
        }

        // 获取面积最大的四个轮廓
        if (contours.size >= 4) {
            // subList is a view, so sorting it below reorders the first four elements of contours
            // in place; the bound is always 4 inside this branch.
            val largestContours = contours.subList(
                0,
                contours.size.coerceAtMost(4)
            )
            // 如果轮廓数量大于4，也一定要让他是等于 4 ，不然不能组合成长方形
            for (i in 0 until largestContours.size) {
                val rect = Imgproc.boundingRect(
                    largestContours[i]
                )
                Log.d("rect ", rect.toString())
            }

            // 对最大的四个轮廓按照x坐标从小到大排序
            Collections.sort(largestContours) { c1, c2 ->
                val rect1 = Imgproc.boundingRect(c1)
                val rect2 = Imgproc.boundingRect(c2)
                if (rect1.x < rect2.x) -1 else if (rect1.x > rect2.x) 1 else 0
            }
            // After the x sort, rect1 and rect2 are the two leftmost markers and rect3 and rect4
            // the two rightmost; only these bounding boxes are used from here on, so the contours
            // are released.
            val rect1 =
                Imgproc.boundingRect(largestContours[0])
            val rect2 =
                Imgproc.boundingRect(largestContours[1])
            val rect3 =
                Imgproc.boundingRect(largestContours[2])
            val rect4 =
                Imgproc.boundingRect(largestContours[3])
            contours.forEach { it.release() }

            // 获取左上角、右上角、左下角、右下角的坐标
            val left_top =
                if (rect1.y < rect2.y) rect1 else rect2
            val left_bottom =
                if (rect1.y < rect2.y) rect2 else rect1
            // Image y grows downward, so the smaller y in each pair is the top marker; when the y
            // values are equal, the second rectangle of the pair is taken as the top one.
            val right_top =
                if (rect3.y < rect4.y) rect3 else rect4
            val right_bottom =
                if (rect3.y < rect4.y) rect4 else rect3

            Log.d(" height ", " " + abs(rect1.y - rect2.y))
            Log.d(" height ", " " + abs(rect3.y - rect4.y))
            Log.d(" width ", " " + abs(rect1.x - rect3.x))
            Log.d(" width ", " " + abs(rect2.x - rect4.x))

            // 限制高度和宽度的误差必须是 ，高度的 0.9 ,误差不能超过这个值
            val height1 = abs(rect1.y - rect2.y)
            val height2 = abs(rect3.y - rect4.y)
            val width1 = abs(rect1.x - rect3.x)
            val width2 = abs(rect2.x - rect4.x)
            val max_height = height1.coerceAtLeast(height2)
            val min_height = height1.coerceAtMost(height2)
            val max_width = width1.coerceAtLeast(width2)
            val min_width = width1.coerceAtMost(width2)
            // Rejects skewed layouts, with a worked case: heights 100 and 95 pass because 90 ≤ 95,
            // while 100 and 85 fail because 90 > 85, leaving the frame unprocessed.
            if (max_height * 0.9 > min_height || max_width * 0.9 > min_width) {
                return src
            }
            // 记录四个点的坐标
            val src_pts = arrayOf(
                Point(
                    left_top.x.toDouble(),
                    left_top.y.toDouble()
                ),
                Point(
                    (right_top.x + right_top.width).toDouble(),
                    right_top.y.toDouble()
                ),
                Point(
                    (right_bottom.x + right_bottom.width).toDouble(),
                    (right_bottom.y + right_bottom.height).toDouble()
                ),
                Point(
                    left_bottom.x.toDouble(),
                    (left_bottom.y + left_bottom.height).toDouble()
                )
            )

            // 计算矫正后图像的宽度和高度
            val rect_width = (right_top.x + right_top.width - left_top.x).coerceAtLeast(right_bottom.x + right_bottom.width - left_bottom.x)
            // src_pts take the outer corner of each box (top-left, top-right, bottom-right,
            // bottom-left, clockwise); rect_width is the larger of the top and bottom spans and
            // rect_height the larger of the right and left spans.
            val rect_height =  (right_bottom.y + right_bottom.height - right_top.y).coerceAtLeast(left_bottom.y + left_bottom.height - left_top.y)

            // Only the ratio of these two values matters; it sets the output height from
            // rect_width.
            val paper_rect_width = 2482f
            val paper_rect_height = 1492f

            // 设置image_size, 长为长，短为短
            val image_size: Size
            // Landscape case: with rect_width 800 the height is 800 × 1492 / 2482 ≈ 480.9.
            // Otherwise, 500 gives 500 × 2482 / 1492 ≈ 831.8.
            if(rect_width > rect_height){
                image_size = Size(
                    rect_width.toDouble(),
                    rect_width * paper_rect_height.toDouble() / paper_rect_width
                )
            }else{
                image_size = Size(
                    rect_width.toDouble(),
                    rect_width * paper_rect_width.toDouble() / paper_rect_height
                )
            }

            // 变换后的四个点
            val topLeftDst = Point(0.0, 0.0)
            val topRightDst = Point(image_size.width, 0.0)
            val bottomRightDst = Point(
                image_size.width,
                image_size.height
            )
            val bottomLeftDst = Point(0.0, image_size.height)


            // getPerspectiveTransform pairs points by index and needs exactly four, so this order
            // must match src_pts.
            val dst_pts = arrayOf(
                topLeftDst,
                topRightDst,
                bottomRightDst,
                bottomLeftDst
            )
            // 获取透视变换矩阵
            val M =
                Imgproc.getPerspectiveTransform(
                    MatOfPoint2f(*src_pts),
                    MatOfPoint2f(*dst_pts)
                )
            Log.d("src  left_top ", " x = " + left_top.x + " y = "+ left_top.y)
            Log.d("src  left_bottom ", " x = " + left_bottom.x + " y = "+ left_bottom.y)
            Log.d("src  right_top ", " x = " + right_top.x + " y = "+ right_top.y)
            Log.d("src  right_bottom ", " x = " + right_bottom.x + " y = "+ right_bottom.y)

            Log.d("dst  topLeftDst ", " x = " + topLeftDst.x + " y = "+ topLeftDst.y)
            Log.d("dst  bottomLeftDst ", " x = " + bottomLeftDst.x + " y = "+ bottomLeftDst.y)
            Log.d("dst  topRightDst ", " x = " + topRightDst.x + " y = "+ topRightDst.y)
            Log.d("dst  bottomRightDst ", " x = " + bottomRightDst.x + " y = "+ bottomRightDst.y)

            // 透视变换，image_size是最后的大小
            val dst = Mat()
            // dst receives only the flattened region, sized by image_size; the overlay is drawn on
            // src afterwards, so it never appears in dst.
            Imgproc.warpPerspective(src, dst, M, image_size)
            M.release()
            Imgproc.rectangle(src, left_top, scalar, 2)
            Imgproc.rectangle(src, left_bottom, scalar, 2)
            Imgproc.rectangle(src, right_top, scalar, 2)
            Imgproc.rectangle(src, right_bottom, scalar, 2)
            // This edge passes 4 as thickness; the other three pass thickness 2 with line type 4.
            Imgproc.line(
                src,
                left_top.tl(),
                Point(
                    (right_top.x + right_top.width).toDouble(),
                    right_top.y.toDouble()
                ),
                scalar,
                4
            )
            Imgproc.line(
                src,
                Point(
                    (right_top.x + right_top.width).toDouble(),
                    right_top.y.toDouble()
                ),
                Point(
                    (right_bottom.x + right_bottom.width).toDouble(),
                    (right_bottom.y + right_bottom.height).toDouble()
                ),
                scalar,
                2, 4
            )
            Imgproc.line(
                src,
                Point(
                    (right_bottom.x + right_bottom.width).toDouble(),
                    (right_bottom.y + right_bottom.height).toDouble()
                ),
                Point(
                    left_bottom.x.toDouble(),
                    (left_bottom.y + left_bottom.height).toDouble()
                ),
                scalar,
                2, 4
            )
            Imgproc.line(
                src,
                Point(
                    left_bottom.x.toDouble(),
                    (left_bottom.y + left_bottom.height).toDouble()
                ),
                left_top.tl(),
                scalar,
                2, 4
            )

            getCadNo(src)

            // When a scan is already pending, the warped Mat is freed immediately so native memory
            // does not build up frame after frame.
            if (!isScan) {
                isScan = true
                // Encoding runs off the camera thread so the preview keeps its frame rate; this
                // thread owns dst and releases it after conversion.
                thread {
                    val baos = ByteArrayOutputStream()
                    // matToBitmap needs a bitmap of the Mat's exact size, hence cols by rows.
                    val bmp = Bitmap.createBitmap(
                        dst.cols(),
                        dst.rows(),
                        Bitmap.Config.ARGB_8888
                    )
                    Utils.matToBitmap(dst, bmp)
                    dst.release()
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                    // Base64.DEFAULT inserts line breaks into the string; the outcome returns
                    // through the observers set up in initData.
                    mViewModel.scanPhoto(Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT))
                }
            } else {
                dst.release()
            }
        }
        // Also covers frames with fewer than four contours; src is returned without any overlay in
        // that case.
        contours.forEach { it.release() }
        return src
    }

    /**
     * Fragment-scoped view model, created lazily on first access.
     */
    internal val mViewModel: ScanPhotoViewModel by viewModels()

    /**
     * 旋转图片后保存到图片目录，再通知系统扫描保存好的文件
     *
     * 保存前会先删除旧的 jpeg_card_img_test.jpg
     */
    private fun savePic(bmp: Bitmap) {

        // 当前时间戳
        try {
            // Start time for the elapsed-time figure logged and shown on the UI thread.
            val currentTimeMillis = System.currentTimeMillis()
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val directory = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
            if (!directory.exists()) {
                // mkdir creates only the last directory level.
                directory.mkdir()
            }
            val test_file = File(directory.absolutePath + "/jpeg_card_img_test.jpg")
            if(test_file.exists()){
                test_file.delete()
            }
            // createTempFile inserts random characters between prefix and suffix, so two saves in
            // the same second still get distinct names.
            val file = File.createTempFile("jpeg_card_img_${timeStamp}",".jpg", directory)
            if (file != null) {
                val beforeRotate = bmp
                // A positive angle rotates clockwise, and width and height swap.
                val rotate = bitmapRotate(beforeRotate, 90f)
                val baos = ByteArrayOutputStream()
                rotate.compress(Bitmap.CompressFormat.JPEG, 100, baos)
                // Closing the buffered sink flushes the bytes to the file.
                file.sink().buffer().write(baos.toByteArray()).close()
                // The broadcast, isScan reset and toast run on the UI thread after the write
                // completes.
                ThreadUtils.runOnUiThread {
                    sendBroadCast(file)
                    isScan = false
                    CLgUtil.d("图片大小${file.length()} ${file.length()/1024}mb")
                    CLgUtil.d("图片大小 width ${rotate.width}")
                    CLgUtil.d("图片大小 heigth  ${rotate.height}")
                    CLgUtil.d("图片已保存! 耗时：${System.currentTimeMillis() - currentTimeMillis}    路径：  ${file.absolutePath}")
                    showToast("图片已保存! 耗时：${System.currentTimeMillis() - currentTimeMillis}    路径：  ${file.absolutePath}")
                }
            }
        }catch (e:Exception){
            // Any failure also clears the gate so scanning can resume.
            isScan = false
        }
    }

    /**
     * 触发媒体扫描广播，告诉系统添加了新的照片
     */
    fun sendBroadCast(file:File){
        // Asks the media scanner to index this one file so it shows up in gallery apps.
        val scan_intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
        scan_intent.data = Uri.fromFile(file)
        // requireActivity throws if the fragment is not attached.
        requireActivity().sendBroadcast(scan_intent)
    }

    fun bitmapRotate(bitmap: Bitmap, degree: Float):Bitmap{
        val m = Matrix()
        m.postRotate(degree)
        // Returns a new bitmap sized to the rotated bounds, e.g. 800x480 becomes 480x800 at 90°;
        // filtering smooths the resampling.
        val rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
        return rotated
    }

    private fun getCadNo(src1: Mat) {
    }

    /**
     * bindView binds the view as FragmentOpencvBinding, so it must come from this layout.
     */
    override fun rootViewId(): Int = R.layout.fragment_opencv
}

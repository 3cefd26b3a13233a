/*
 * Opens the device camera, binds its preview to a SurfaceHolder and works out a centred square
 * scan frame in two coordinate systems: the surface's portrait pixels and the camera's preview
 * frame. open must run first, because requestPreviewFrame, buildLuminanceSource and the frame
 * getters read the camera, cameraResolution and framePreview fields that it sets. A preview size
 * matching the surface is chosen, then the focus mode and preview size are applied, with one retry
 * from the saved original parameters if that throws. The torch methods read and switch the flash
 * mode on the open camera, and close stops and releases it.
 */
package com.gardelia.print.student.ui.fragment.home;

import android.graphics.Rect;
import android.hardware.Camera;
import android.util.Log;
import android.view.SurfaceHolder;

import com.gardelia.print.student.util.CLgUtil;
import com.google.zxing.PlanarYUVLuminanceSource;

import java.io.IOException;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;

/**
 * 这个对象封装了对摄像头的访问。您需要使用它来打开/锁定相机本身，调整参数，
 * 并采取预览帧进行处理。
 */
@SuppressWarnings("deprecation")
public final class CameraManager {

    /**
     * Bounds for the square scan frame's side, in surface pixels.
     */
    private static final int MIN_FRAME_SIZE = 320;
    private static final int MAX_FRAME_SIZE = 1920;

    private Camera camera;
    private Camera.Size cameraResolution;
    private Rect frame;//整个取景框
    private Rect framePreview;//取景框映射到相机预览帧上的区域

    public Rect getFrame() {
        return frame;
    }

    public Rect getFramePreview() {
        return framePreview;
    }

    /**
     * 打开并初始化摄像头。
     *
     * @param holder                相机要使用的预览显示
     * @param continuousAutoFocus   是否支持 持续对准
     */
    public Camera open(SurfaceHolder holder,boolean continuousAutoFocus) throws IOException {
        // Camera.open() returns null when the device has no back-facing camera, which is when the
        // loop below searches for a front-facing one.
        camera = Camera.open();
        if (camera == null) {
            int numCameras = Camera.getNumberOfCameras();
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            // 没有后置相机时找前置相机
            for (int i = 0; i < numCameras; i++) {
                Camera.getCameraInfo(i, cameraInfo);
                if (cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    camera = Camera.open(i);
                    break;
                }
            }

        }
        // The preview is rotated for portrait display only, and preview callback data stays in
        // sensor orientation, so framePreview below swaps width and height when mapping.
        camera.setDisplayOrientation(90); //矫正   竖屏扫描pdf以及二维码
        camera.setPreviewDisplay(holder);

        Camera.Parameters parameters = camera.getParameters();
        CLgUtil.i("camera parameters width "+parameters.getPreviewSize().width);
        CLgUtil.i("camera parameters height "+parameters.getPreviewSize().height);
        // The surface size in pixels, used both to pick the preview size and to place the scan
        // frame.
        Rect holderSize = holder.getSurfaceFrame();
        cameraResolution = findBestPreviewSizeValue(parameters,holderSize);
        int width = holderSize.width();
        int hight = holderSize.height();
        CLgUtil.i("surface width "+width);
        CLgUtil.i("surface height "+hight);


        int screenResolution = Math.min(width, hight);

        // Side is 80% of the shorter surface side, clamped to [320, 1920]; e.g. 1080x1920 gives
        // 1080*4/5 = 864.
        int framesize = Math.max(MIN_FRAME_SIZE, Math.min(MAX_FRAME_SIZE, screenResolution * 4 / 5));

        // Centres the square; for 1080x1920 with side 864 the frame is (108, 528, 972, 1392).
        int leftOffset = (width - framesize) / 2;
        int topOffset = (hight - framesize) / 2;
        frame = new Rect(leftOffset, topOffset, leftOffset + framesize, topOffset + framesize);

        //扫描筐
        //按摄像机与Surface的分辨率的比例换算（预览帧相对屏幕旋转了90度）
        framePreview = new Rect(
                frame.left * cameraResolution.height / width,
                frame.top * cameraResolution.width / hight,
                frame.right * cameraResolution.height / width,
                frame.bottom * cameraResolution.width / hight);

        // Keeps the camera's original parameters so they can be restored if applying the new ones
        // throws.
        String flatten = parameters == null ? null : parameters.flatten();
        try {
            setDesiredCameraParameters(camera,cameraResolution,continuousAutoFocus);
            CLgUtil.i("camera width "+camera.getParameters().getPreviewSize().width);
            CLgUtil.i("camera height "+camera.getParameters().getPreviewSize().height);
        }catch (RuntimeException re){
            if (flatten != null) {
                // Restores the original parameters and retries once; a second failure is only
                // logged, and the preview still starts.
                parameters = camera.getParameters();
                parameters.unflatten(flatten);
                try {
                    camera.setParameters(parameters);
                    setDesiredCameraParameters(camera,cameraResolution,continuousAutoFocus);
                    CLgUtil.i("camera width "+camera.getParameters().getPreviewSize().width);
                    CLgUtil.i("surface height "+camera.getParameters().getPreviewSize().height);
                }catch (RuntimeException re2){
                    Log.i("problem setting camera parameters", re2.toString());
                }
            }
        }
        // Started only after the parameters are applied, so frames come at the chosen preview
        // size.
        camera.startPreview();

        return camera;
    }


    /**
     * 关闭相机释放资源，预览摄像头需要保护它释放。
     */
    public void close() {
        // The null check and reset make a second call do nothing.
        if (camera != null) {
            camera.stopPreview();
            camera.release();
            camera = null;
        }
    }

    /**
     * Compares long and short sides so orientation does not matter, and returns the first
     * supported size, in list order, whose long side or short side equals the surface's (an exact
     * match passes as well). With no such size it keeps the camera's current preview size.
     */
    private static Camera.Size findBestPreviewSizeValue(Camera.Parameters parameters, Rect holderSize) {
        CLgUtil.d("surfaceResolution width "+holderSize.width());
        CLgUtil.d("surfaceResolution height "+holderSize.height());
        for (Camera.Size size : parameters.getSupportedPreviewSizes()){
            CLgUtil.d("size width "+size.width);
            CLgUtil.d("size height "+size.height);
            if (Math.max(size.width,size.height)==Math.max(holderSize.width(),holderSize.height())
                    &&Math.min(size.width,size.height)==Math.min(holderSize.width(),holderSize.height())){
                CLgUtil.d("size width "+size.width + " height "+size.height);
                return size;
            }else if (Math.max(size.width,size.height)==Math.max(holderSize.width(),holderSize.height())
                    || Math.min(size.width,size.height)==Math.min(holderSize.width(),holderSize.height())){
                CLgUtil.d("size width "+size.width + " height "+size.height);
                return size;
            }
        }
        return parameters.getPreviewSize();
    }


    /**
     * 配置相机的一些参数
     * @param camera                            ui摄像头
     * @param cameraResolution                  摄像头分辨率
     * @param continuousAutoFocus               是否开启自动聚焦
     */
    private static void setDesiredCameraParameters(Camera camera,Camera.Size cameraResolution,boolean continuousAutoFocus){
        Camera.Parameters parameters = camera.getParameters();
        if (parameters == null) return;
        List<String> supportedFocusModes = parameters.getSupportedFocusModes();
        String focusMode = null;
        if (continuousAutoFocus){
            // Modes are tried in the order listed, so continuous-picture focus wins when
            // supported, then continuous-video, auto and macro; with none supported the focus mode
            // is left unchanged.
            focusMode = findValue(supportedFocusModes,Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                    Camera.Parameters.FOCUS_MODE_CONTINUOUS_VIDEO,
                    Camera.Parameters.FOCUS_MODE_AUTO,
                    Camera.Parameters.FOCUS_MODE_MACRO);
        }else {
            focusMode = findValue(supportedFocusModes,
                    Camera.Parameters.FOCUS_MODE_AUTO,
                    Camera.Parameters.FOCUS_MODE_MACRO);
        }
        if (focusMode != null){
            parameters.setFocusMode(focusMode);
        }
        // The preview size is applied whether or not a focus mode was found.
        parameters.setPreviewSize(cameraResolution.width, cameraResolution.height);
        camera.setParameters(parameters);
    }

    /**
     * 请求一帧预览数据，回调只触发一次 onPreviewFrame
     */
    public void requestPreviewFrame(Camera.PreviewCallback cb) {
        // Needs an open camera; to get each further frame the caller must request again.
        camera.setOneShotPreviewCallback(cb);
    }

    public PlanarYUVLuminanceSource buildLuminanceSource(byte[] data) {
       // PlanarYUVLuminanceSource takes left, top, width and height in data coordinates, so the
       // portrait framePreview is transposed; (72, 352, 648, 928) crops left 352, top 72, 576 by
       // 576.
       return new PlanarYUVLuminanceSource(data,cameraResolution.width, cameraResolution.height,
                 framePreview.top, framePreview.left,framePreview.height(), framePreview.width(),false);
    }

    /**
     * Writes parameters only when the requested state differs from the current one, and does
     * nothing without an open camera.
     */
    public void setTorch(boolean newSetting) {
        if (camera == null) return;
        if (newSetting != getTorchEnabled(camera)) {
            setTorchEnabled(camera,newSetting);
        }
    }

    /**
     * Reports false while no camera is open.
     */
    public boolean torchEnabled() {
        if (camera == null) return false;
        return getTorchEnabled(camera);
    }

    /**闪光灯是否处于开启或常亮模式*/
    private static boolean getTorchEnabled(Camera camera) {
        boolean currentSetting = false;
        Camera.Parameters parameters = camera.getParameters();
        if (parameters != null) {
            String flashMode = camera.getParameters().getFlashMode();
            currentSetting = flashMode != null &&
                    (Camera.Parameters.FLASH_MODE_ON.equals(flashMode) ||
                            Camera.Parameters.FLASH_MODE_TORCH.equals(flashMode));
        }
        return currentSetting;
    }

    /**
     * 打开或关闭闪光灯
     * @param camera
     * @param newSetting
     */
    private static void setTorchEnabled(Camera camera, boolean newSetting) {
        // Torch mode is preferred over flash-on; when the camera lists no flash modes, or none of
        // the wanted ones, nothing changes.
        Camera.Parameters parameters = camera.getParameters();
        List<String> supportedFlashModes = parameters.getSupportedFlashModes();
        if (supportedFlashModes != null) {
            String flashMode;
            if (newSetting) {
                flashMode = findValue(supportedFlashModes,
                        Camera.Parameters.FLASH_MODE_TORCH,
                        Camera.Parameters.FLASH_MODE_ON);
            }else {
                flashMode = findValue(supportedFlashModes,
                        Camera.Parameters.FLASH_MODE_OFF);
            }
            if (flashMode != null) {
                // Any running autofocus is cancelled before the new flash mode is applied.
                camera.cancelAutoFocus();
                parameters.setFlashMode(flashMode);
                camera.setParameters(parameters);
            }
        }
    }

    /**按像素数从大到小排序*/
    private static final Comparator<Camera.Size> numPixelComparator = new Comparator<Camera.Size>() {
        @Override
        public int compare(Camera.Size a, Camera.Size b) {
            // Returns a positive value when a has fewer pixels, so a 1920x1080 size (2073600
            // pixels) sorts before 1280x720 (921600).
            int aPixels = a.height * a.width;
            int bPixels = b.height * b.width;
            if (aPixels < bPixels) {
                return 1;
            }
            if (aPixels > bPixels) {
                return -1;
            }
            return 0;
        }
    };

    /**
     * Returns the first of desiredValues, in the caller's preference order, that the collection
     * contains, or null when none is present.
     */
    private static String findValue(Collection<String> stringValues,String... desiredValues){
        for (String desiredValue : desiredValues) {
            if (stringValues.contains(desiredValue)){
                return desiredValue;
            }
        }
        return null;
    }
}

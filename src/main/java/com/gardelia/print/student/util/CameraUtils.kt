package com.gardelia.print.student.util

import android.hardware.Camera

@Suppress("DEPRECATION")
object CameraUtils {

    fun hasCamera(): Boolean = Camera.getNumberOfCameras() > 0

    /**
     * Opening the camera is the only reliable test that the permission was granted and no other
     * app holds it; the camera is released at once.
     */
    fun isCameraCanUse(): Boolean {
        var camera: Camera? = null
        return try {
            // Camera.open() returns null when there is no back-facing camera, so that case also
            // reads false.
            camera = Camera.open()
            camera != null
        } catch (e: Exception) {
            false
        } finally {
            // Released in finally so a camera that did open is never left held.
            camera?.release()
        }
    }
}

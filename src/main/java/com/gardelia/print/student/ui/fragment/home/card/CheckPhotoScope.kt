/*
 * Decodes the image file at path on the IO dispatcher, re-encodes it as JPEG into the view model's
 * shared stream os, and passes those bytes to NativeTest.imgCheck2. The first character of the
 * returned string is read as a numeric code. Code 0 posts to checkSuc, and any other code posts a
 * matching message to checkFail.
 */
package com.gardelia.print.student.ui.fragment.home.card

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.gardelia.print.student.util.CLgUtil
import com.example.myapplication.NativeTest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

class CheckPhotoScope(private val path: String, private val viewModel: ScanPhotoViewModel) {


    suspend fun run() {
        flow {
            val bitmap = BitmapFactory.decodeFile(path)
            // When the file cannot be decoded, the flow ends without emitting, so the collect
            // block never runs and only this message is posted.
            if (bitmap == null) {
                viewModel.checkFail.postValue("未检测到图片")
                return@flow
            }
            // The stream belongs to the view model and may still hold bytes from an earlier call.
            // Resetting it leaves only this image's JPEG, which stays in os after run returns.
            viewModel.os.reset()
            var quality = 100
            bitmap.compress(Bitmap.CompressFormat.JPEG, quality, viewModel.os)
            CLgUtil.d(" size ${viewModel.os.toByteArray().size}")
            // Lower the JPEG quality step by step until the image fits into 6 MB
            while (viewModel.os.toByteArray().size > 6 * 1024 * 1024) {
                // Every pass re-encodes the original bitmap rather than the previous output, at
                // quality 97, 94, 91 and so on, until the size is at most 6291456 bytes.
                viewModel.os.reset()
                quality -= 3
                bitmap.compress(Bitmap.CompressFormat.JPEG, quality, viewModel.os)
                CLgUtil.d("quality$quality size ${viewModel.os.toByteArray().size}")
            }
            val result2 = NativeTest.imgCheck2(viewModel.os.toByteArray())
            emit(result2)

        }
            .flowOn(Dispatchers.IO)
            .collect {

                CLgUtil.d("结果2 $it")
                val code = try {
                    // For example, "0..." gives 0 and "3..." gives 3. An empty result or a
                    // non-digit first character throws, and the code becomes -1, which falls to
                    // the else message.
                    it.substring(0, 1).toInt()
                } catch (e: Exception) {
                    e.printStackTrace()
                    CLgUtil.d(Unit.toString())
                    -1
                }
                if (code == 0) {
                    viewModel.checkSuc.postValue("suc")
                } else {

                    val failMsg = when (code) {
                        1 -> "未检测到图片"
                        2 -> "请上传完整的答题卡"
                        3 -> "请将图片位置摆正，上传完整的图片"
                        4 -> "请上传正确的图片，定位点数目错误"
                        5 -> "请上传正确类型的答题卡，底部定位点数目错误"
                        else -> "请摆正位置，上传清晰的答题卡"
                    }
                    viewModel.checkFail.postValue(failMsg)
                }
            }
    }
}

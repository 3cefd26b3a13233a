/*
 * Sends the image data as the form field img to the image_detect path under ORC_URL, using the
 * application's shared OkHttp client on the IO dispatcher. The JSON reply is parsed into
 * ScanPhotoDataBean. A success code with a non-empty imgid posts that imgid to mScanData, and any
 * other outcome posts a message to mScanDataFail.
 */
package com.gardelia.print.student.ui.fragment.home.card

import com.blankj.utilcode.util.GsonUtils
import com.gardelia.print.student.bean.ScanPhotoDataBean
import com.gardelia.print.student.commonConfig.ORC_URL
import com.gardelia.print.student.commonConfig.STATUS_CODE_SUCCESS
import com.gardelia.print.student.ui.base.BaseApplication
import com.gardelia.print.student.util.CLgUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import okhttp3.FormBody
import okhttp3.Request

class ScanPhotoScope(private val data: String, private val viewModel: ScanPhotoViewModel) {
    suspend fun run() {
        flow<ScanPhotoDataBean> {
            CLgUtil.d("上传图片 data ")
            val requestBody: FormBody = FormBody.Builder().add("img", data).build()
            val request = Request.Builder()
                .url(ORC_URL + "image_detect")
                .post(requestBody).build()

            val newCall = BaseApplication.okHttpClient.newCall(request)
            val cuurrentTimeMillis = System.currentTimeMillis()
            // execute blocks until the reply arrives, which is why the flow runs on
            // Dispatchers.IO. An exception from execute or from string() is outside the try, so it
            // propagates out of run.
            val execute = newCall.execute()
            val r = execute.body?.string()
            CLgUtil.d("返回数据  $r")
            try {
                val fromJson = GsonUtils.fromJson(r, ScanPhotoDataBean::class.java)
                CLgUtil.d("msg ${fromJson.msg}")
                CLgUtil.d("用时 ${(System.currentTimeMillis() - cuurrentTimeMillis) * 1f / 1000.0} s")
                emit(fromJson)
            } catch (e: Exception) {
                // A parse failure becomes a bean with null data, so the collector always takes the
                // failure branch for it.
                emit(ScanPhotoDataBean(msg = "识别失败", code = 0, data = null))
            }
        }.flowOn(Dispatchers.IO).collect {
            CLgUtil.d("$it")
            val code = it.code
            val data = it.data
            if (code == STATUS_CODE_SUCCESS && data != null && !data.imgid.isNullOrEmpty()) {
                // The elvis only gives a non-null local, since the condition above already
                // excludes a null or empty imgid.
                val imgid = data.imgid ?: return@collect
                CLgUtil.d("imgid $imgid")
                viewModel.mScanData.postValue(imgid)
            } else {
                CLgUtil.d("识别失败")
                val msg = it.msg
                // A null or empty server message falls back to the fixed failure text.
                viewModel.mScanDataFail.postValue(if (msg.isNullOrEmpty()) "识别失败" else msg)
            }

        }

    }
}

/*
 * Builds a cold flow that wraps an image file in a multipart form and emits the server's response
 * to the upload.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.network.ResponseData
import java.io.File
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * 设置头像
 */
internal fun UserInfoViewModel.setPhotoImageFlow(
    file: File
) = flow<ResponseData<String>> {
    val builder: MultipartBody.Builder = MultipartBody.Builder().setType(MultipartBody.FORM)
    // toMediaTypeOrNull gives null for a string it cannot parse, and the body reads the file only
    // when the request is written.
    val imageBody: RequestBody = file.asRequestBody("image/*".toMediaTypeOrNull())
    builder.addFormDataPart("profilePhoto", file.name, imageBody)
    // Only the parts of the built form are passed on, so the service call gets the single
    // profilePhoto part.
    val parts: List<MultipartBody.Part> = builder.build().parts
    emit(retrofit.service(1).modifyUserPhoto(parts))
}

/*
 * Uploads a photo: the request runs on the IO dispatcher, and the collector runs in the caller's
 * context.
 */
package com.gardelia.print.student.ui.viewmodel.user

import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

internal suspend fun UserInfoViewModel.uploadPhotoImage(
    file: File
) {
    setPhotoImageFlow(file)
        .flowOn(Dispatchers.IO)
        .collect(SetPhotoImageCollector(this))
}

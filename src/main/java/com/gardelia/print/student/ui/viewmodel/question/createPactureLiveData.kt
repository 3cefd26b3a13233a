package com.gardelia.print.student.ui.viewmodel.question

import androidx.lifecycle.MutableLiveData

/** 创建 pacture 的 LiveData。 */
internal fun createPactureLiveData(): MutableLiveData<String> = MutableLiveData()

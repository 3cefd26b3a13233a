/*
 * Holds plain mutable state: a list of selected strings, an audio URL and a duration, with no
 * logic.
 */
package com.gardelia.print.student.ui.viewmodel

import com.gardelia.print.student.ui.base.BaseViewModel

class SelectPictureViewModel : BaseViewModel() {

    /**
     * Typed as read-only List, so callers replace the whole list rather than adding to it.
     */
    var selectData: List<String> = mutableListOf()

    var mAudioUrl: String = ""

    var mDuration: Int = 0

}

/*
 * Holds four distinct integer constants, numbered 1 to 4, in one object.
 */
package com.gardelia.print.student.ui.fragment.constant

object FragmentFrom {
    const val FROM_USER_PHOTO = 1
    const val FROM_ADD_QUESTION = 2
    const val FROM_CLIP_USER_PHOTO = 3
    const val FROM_FEEDBACK_PHOTO = 4
}

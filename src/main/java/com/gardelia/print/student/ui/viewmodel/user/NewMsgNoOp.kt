/*
 * Callback that accepts a string and does nothing with it.
 */
package com.gardelia.print.student.ui.viewmodel.user

object NewMsgNoOp : (String) -> Unit {
    override fun invoke(it: String) {
        //ignore
    }
}

/*
 * Takes an error message string and does nothing with it.
 */
package com.gardelia.print.student.ui.viewmodel.user

internal object RemoveSubjectMsgNewErrorHandler : Function1<String, Unit> {
    override fun invoke(it: String) {

    }
}

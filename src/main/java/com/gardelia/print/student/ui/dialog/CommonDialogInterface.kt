/*
 * Declares separate callback interfaces for an OK click and a cancel.
 */
package com.gardelia.print.student.ui.dialog

class CommonDialogInterface {
    interface OnOKListener {
        fun onOkClick()
    }

    interface OnCancelListener {
        fun onCancel()
    }
}

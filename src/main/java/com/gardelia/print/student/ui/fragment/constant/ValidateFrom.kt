/*
 * Holds three distinct integer codes, 1 to 3, written as hexadecimal literals.
 */
package com.gardelia.print.student.ui.fragment.constant

object ValidateFrom {
    const val FROM_REGISTER = 0x01
    const val FROM_LOGIN = 0x02
    const val FROM_FORGET_PSW = 0x03
}

/*
 * Receives each change, casts it to a nullable String, and does nothing further with it.
 */
package com.gardelia.print.student.main.view

import androidx.lifecycle.Observer

class InitDataFailObserver<T> : Observer<T> {
    override fun onChanged(t: T) {
        val data = t as String?
    }
}

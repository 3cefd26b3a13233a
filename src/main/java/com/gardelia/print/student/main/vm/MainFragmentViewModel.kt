/*
 * Holds a single integer for the main fragment: setValue writes it, and observers read it through
 * the read-only LiveData value.
 */
package com.gardelia.print.student.main.vm

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.gardelia.print.student.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainFragmentViewModel
@Inject
constructor() : BaseViewModel() {

    private val _value = MutableLiveData<Int>()
    public val value: LiveData<Int> = _value

    // MutableLiveData.setValue has to be called on the main thread.
    fun setValue(value: Int) {
        _value.setValue(value)
    }
}

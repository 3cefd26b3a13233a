/*
 * Hilt-injected view model for the main activity with no members beyond BaseViewModel's.
 */
package com.gardelia.print.student.main.vm

import com.gardelia.print.student.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainActivityViewModel
@Inject
constructor()
    : BaseViewModel()

/*
 * Collects ResponseData values of any type; emit receives each one and does nothing with it.
 */
package com.gardelia.print.student.ui.viewmodel.user

import com.gardelia.print.student.network.ResponseData
import kotlinx.coroutines.flow.FlowCollector

internal class RemoveSubjectMsgNewCollector : FlowCollector<ResponseData<*>> {
    override suspend fun emit(value: ResponseData<*>) {
    }
}

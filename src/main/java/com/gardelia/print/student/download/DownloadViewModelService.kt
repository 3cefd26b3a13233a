/*
 * Bridges download data to observable UI state: each method starts a coroutine through launchUI,
 * collects a flow from the injected repository or use case, posts every emitted value to its
 * matching live-data field, and returns the Job so callers can cancel collection.
 */
package com.gardelia.print.student.download

import com.gardelia.print.student.db.DownloadBean
import com.gardelia.print.student.ui.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect
import javax.inject.Inject

class DownloadViewModelService @Inject constructor(
    private val dowloadUserCase: DownloadUserCase,
    private val dowloadRepository: DownloadRepository
) : BaseViewModel() {
    var fileList = UnPeekLiveData<List<DownloadBean>>()
    var updateState = UnPeekLiveData<StateModel<Boolean>>()
    var spDeleteState = UnPeekLiveData<Boolean>()
    var spUpdateNameState = UnPeekLiveData<Boolean>()
    var saveState = UnPeekLiveData<StateModel<Boolean>>()
    /**
     * Collection lasts until the flow completes or the Job is cancelled; postValue may skip a list
     * if a newer one arrives before the main thread delivers it.
     */
    fun loadingFileList(): Job = launchUI {
        dowloadRepository.loadDownloadFile(1).collect {
            fileList.postValue(it)
        }
    }


    /**
     * Observers of saveState get each StateModel the use case emits, not only a final outcome.
     */
    fun saveOrUpdateFile(file: DownloadBean): Job = launchUI {
        dowloadUserCase.saveOrUpdateFile(file).collect {
            saveState.postValue(it)
        }
    }

    fun deleteFile(id: Int): Job = launchUI {
        dowloadUserCase.deleteFile(id).collect {
            spDeleteState.postValue(it)
        }
    }

    /**
     * Passes id and state to the use case's updateState; each emitted result goes to
     * spUpdateNameState.
     */
    fun updateName(id: Int, state: Int): Job = launchUI {
        dowloadUserCase.updateState(id, state).collect {
            spUpdateNameState.postValue(it)
        }
    }
}

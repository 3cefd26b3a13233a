/*
 * Exposes download records and the results of download operations to observers through
 * UnPeekLiveData fields. Each public method starts a coroutine through launchUI, collects a flow
 * from the repository (lists) or the use case (writes), and posts each emitted value to one field.
 */
package com.gardelia.print.student.download

import com.gardelia.print.student.db.DownloadBean
import com.gardelia.print.student.ui.base.BaseViewModel
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collect

@HiltViewModel
class DownloadViewModel @Inject constructor(
    private val dowloadUserCase: DownloadUserCase,
    private val dowloadRepository: DownloadRepository
) : BaseViewModel() {
    /**
     * Written by both loadingFiles and loadingFileList, so observers see whichever flow emitted
     * last.
     */
    var fileLoadingList = UnPeekLiveData<List<DownloadBean>>()
    var fileFinishedList = UnPeekLiveData<List<DownloadBean>>()
    var updateState = UnPeekLiveData<StateModel<Boolean>>()
    var spDeleteState = UnPeekLiveData<Boolean>()
    var spUpdateNameState = UnPeekLiveData<Boolean>()
    var saveState = UnPeekLiveData<StateModel<Boolean>>()

    fun loadingFiles(): Job = launchUI {
        dowloadRepository.loadFiles().collect {
            // postValue hands the list to the main thread; if several arrive before it runs, only
            // the latest is delivered.
            fileLoadingList.postValue(it)
        }
    }

    fun loadingFileList(): Job = launchUI {
        dowloadRepository.loadDownloadFile(1).collect {
            fileLoadingList.postValue(it)
        }
    }


    fun loadFinishedFile(): Job = launchUI {
        dowloadRepository.loadDownloadFile(3).collect {
            fileFinishedList.postValue(it)
        }
    }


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
     * Calls updateState with the given state and reports its result on spUpdateNameState.
     */
    fun updateName(id: Int, state: Int): Job = launchUI {
        dowloadUserCase.updateState(id, state).collect {
            spUpdateNameState.postValue(it)
        }
    }
}

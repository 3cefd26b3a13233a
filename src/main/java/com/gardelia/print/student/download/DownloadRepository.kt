/*
 * Passes each call straight through to the injected DownloadDao, adding no logic of its own.
 * Writes (state change, insert-or-update, delete by id) are suspend functions, while reads return
 * a Flow of DownloadBean lists.
 */
package com.gardelia.print.student.download

import com.gardelia.print.student.db.DownloadBean
import com.gardelia.print.student.db.DownloadDao
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class DownloadRepository @Inject constructor(private val downloadDao: DownloadDao) {

    suspend fun updateState(state: Int, id: Int) {
        downloadDao.updateState(state, id)
    }

    suspend fun insertDownloadFile(file: DownloadBean) {
        downloadDao.insertOrUpdateDownloadFile(file)
    }
    /**
     * Not suspending; callers must collect the returned Flow to get results.
     */
    fun loadFiles(): Flow<List<DownloadBean>> = downloadDao.loadFiles()

    suspend fun deleteDownloadFile(id: Int) {
        downloadDao.deleteDownloadFile(id)
    }

    /**
     * Same as loadFiles but only for beans in the given state.
     */
    fun loadDownloadFile(state: Int): Flow<List<DownloadBean>> = downloadDao.loadDownloadFileList(state)
}

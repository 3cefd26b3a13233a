/*
 * Wraps repository calls for download records in cold flows, so nothing runs until a caller
 * collects. Saving emits a loading state and then one completion state carrying a success flag.
 * Deleting and state updates emit a single Boolean. The list methods return the repository's flows
 * unchanged, chosen by a numeric state code. Each write flow runs its upstream work on the Default
 * dispatcher.
 */
package com.gardelia.print.student.download

import com.gardelia.print.student.db.DownloadBean
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion

class DownloadUserCase @Inject constructor(private val downloadRepository: DownloadRepository) {

    @OptIn(ExperimentalCoroutinesApi::class)
    fun saveOrUpdateFile(file: DownloadBean): Flow<StateModel<Boolean>> {
        return flow<StateModel<Boolean>> {
            emit(StateModel(isLoading = true))
            downloadRepository.insertDownloadFile(file)
        }
            .onCompletion {
                if (it != null) {
                    emit(StateModel(data = false, isComplete = true))
                } else {
                    emit(StateModel(data = true, isComplete = true))
                }
            }.catch {
                emit(StateModel(data = false, isComplete = true))
            }.flowOn(Dispatchers.Default)
    }

    fun loadingFileList(): Flow<List<DownloadBean>> {
        // Passes state code 1 to the repository query, while loadFinishedFileList passes 3.
        return downloadRepository.loadDownloadFile(1)
    }

    fun loadFinishedFileList(): Flow<List<DownloadBean>> {
        return downloadRepository.loadDownloadFile(3)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun deleteFile(id: Int): Flow<Boolean> {
        return flow<Boolean> {
            downloadRepository.deleteDownloadFile(id)
        }
            .onCompletion {
                if (it != null) {
                    emit(false)
                } else {
                    emit(true)
                }
            }
            .catch { emit(false) }
            .flowOn(Dispatchers.Default)
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun updateState(id: Int, state: Int): Flow<Boolean> {
        return flow<Boolean> {
            // The repository takes state before id, which is the reverse of this method's
            // parameter order.
            downloadRepository.updateState(state, id)
        }
            .onCompletion {
                if (it != null) {
                    emit(false)
                } else {
                    emit(true)
                }
            }
            .catch { emit(false) }
            .flowOn(Dispatchers.Default)
    }
}

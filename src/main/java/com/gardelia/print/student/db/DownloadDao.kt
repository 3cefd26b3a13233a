/*
 * Reads and writes download records. The list queries return Flows that emit again whenever the
 * table changes, and insertOrUpdateDownloadFile chooses between insert and update by looking up
 * the id first.
 */
package com.gardelia.print.student.db

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.gardelia.print.student.util.CLgUtil
import kotlinx.coroutines.flow.Flow

@Dao
interface DownloadDao {
    @Query("SELECT * FROM download_bean  where state=:state")
    fun loadDownloadFileList(state:Int):Flow<List<DownloadBean>>


    @Query("SELECT * FROM download_bean where id=:id")
    suspend fun loadDownloadFile(id: Int):DownloadBean?


    @Query("SELECT * FROM download_bean")
    fun loadFiles():Flow<List<DownloadBean>>


    @Query("SELECT * FROM download_bean where state=:state")
    fun loadFinishFile(state:Int):Flow<List<DownloadBean>>


    /**
     * Not suspend, so Room rejects a call on the main thread. A row with a clashing id is replaced
     * whole.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insert(smartPenModel: DownloadBean)


    /**
     * Sets the row's state; an unknown id changes nothing.
     */
    @Query("UPDATE download_bean SET state = :state WHERE id =:id")
    suspend fun updateState(state:Int,id:Int)

    suspend fun insertOrUpdateDownloadFile(file:DownloadBean)
    {
        CLgUtil.i("DownloadBean $file")

        // An absent id inserts the row. An existing id overwrites every column through @Update,
        // which matches the row by primary key.
        if (loadDownloadFile(file.id)==null)
        {
            insert(file)
        } else {
            updateDownloadFile(file)
        }
    }

    @Update
    fun updateDownloadFile(vararg file: DownloadBean)

    @Query("DELETE FROM download_bean WHERE id = :id")
    suspend fun deleteDownloadFile(id: Int)

}

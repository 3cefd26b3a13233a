/*
 * Holds the app's single Room database of download records. getInstance builds it lazily under a
 * lock and caches it, and callers reach the table through downloadDao.
 */
package com.gardelia.print.student.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import com.gardelia.print.student.commonConfig.DATABASE_NAME
import dagger.hilt.android.qualifiers.ApplicationContext

/**
 * No migrations are registered: an older on-device schema is dropped and created anew, so its
 * download records are lost.
 */
@Database(entities = [DownloadBean::class], version = 9)
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {

    abstract fun downloadDao(): DownloadDao

    companion object {

        /**
         * Volatile so that a thread outside the lock sees the published instance.
         */
        @Volatile
        private  var INSTANCE: AppDatabase? = null

        fun getInstance(@ApplicationContext context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                // Checked again inside the lock so that two threads passing the first null check
                // together build only one database.
                INSTANCE
                    ?: buildDatabase(
                        context
                    ).also { INSTANCE = it }
            }

        private fun buildDatabase(@ApplicationContext context: Context) =
            Room.databaseBuilder(context, AppDatabase::class.java, DATABASE_NAME)
                .fallbackToDestructiveMigration()
                .build()
    }

}

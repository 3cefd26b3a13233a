/*
 * A row of the download_bean table, also Parcelable so it can be passed through Bundles.
 */
package com.gardelia.print.student.db

import android.os.Parcelable
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import kotlinx.parcelize.Parcelize

/**
 * Callers supply the id, since it is not generated, and fileLength and path have no defaults.
 */
@Parcelize
@Entity(tableName = "download_bean")
data class DownloadBean(
    @PrimaryKey(autoGenerate = false)
    var id: Int = 0,
    var name: String = "",
    var url: String = "",
    var subject: String? = "",
    var type: Int = 0,     //1-课件，2-卷子
    var start: Long = 0,   //开始下载位置
    var end: Long = 0,     //结束下载位置
    var finished: Long = 0,//已下载完
    @ColumnInfo(name = "file_length")
    var fileLength:Long, //文件长度
    var state: Int = 0,    //状态 0-未完成，1-完成
    var path:String, //保存的路径
) : Parcelable

/*
 * Wraps a scan-photo response, made of a status code, an optional item and a message, so it can
 * travel through an Android Parcel. The write order is the code, then an int flag (0 for no item,
 * 1 for an item), then the item's fields if present, then the message. The nested item holds an
 * image string, an id and a list of float lists. Each float list is written as a count followed by
 * its values. The read order in each constructor must match its writeToParcel exactly, or later
 * fields are read from the wrong position.
 */
package com.gardelia.print.student.bean

import android.os.Parcel
import android.os.Parcelable

// 最外层数据类
data class ScanPhotoDataBean(
    val code: Int,         // 状态码
    val data: ScanPhotoItem?,    // 数据
    var msg: String        // 消息提示
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        if (parcel.readInt() == 0) null else ScanPhotoItem.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(code)
        // This flag lets the reader tell whether item fields follow before it reaches the message.
        if (this.data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            this.data.writeToParcel(parcel, flags)
        }
        parcel.writeString(msg)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion named CREATOR supplies the static CREATOR field that Parcelable requires.
     */
    companion object CREATOR : Parcelable.Creator<ScanPhotoDataBean> {
        override fun createFromParcel(parcel: Parcel): ScanPhotoDataBean {
            return ScanPhotoDataBean(parcel)
        }

        override fun newArray(size: Int): Array<ScanPhotoDataBean?> {
            return arrayOfNulls(size)
        }
    }

    // ===== 子数据类（Parcelable）=====
    data class ScanPhotoItem(
        val img: String,            // 图片
        val imgid: String,          // 图片ID
        val points: List<List<Float>> // 坐标点数组
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            mutableListOf<List<Float>>().apply {
                // For points [[1.5, 2.0], [3.0]], the parcel holds 2, then 2, 1.5, 2.0, then 1,
                // 3.0, and the outer and inner counts rebuild the same nesting.
                val size = parcel.readInt()
                repeat(size) {
                    val innerSize = parcel.readInt()
                    val innerList = mutableListOf<Float>().apply {
                        repeat(innerSize) {
                            add(parcel.readFloat())
                        }
                    }
                    add(innerList)
                }
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(img)
            parcel.writeString(imgid)
            // The outer count comes first, then each inner list is prefixed with its own size, so
            // lists of differing lengths survive the round trip.
            parcel.writeInt(points.size)
            for (inner in points) {
                parcel.writeInt(inner.size)
                for (v in inner) {
                    parcel.writeFloat(v)
                }
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ScanPhotoItem> {
            override fun createFromParcel(parcel: Parcel): ScanPhotoItem {
                return ScanPhotoItem(parcel)
            }

            override fun newArray(size: Int): Array<ScanPhotoItem?> {
                return arrayOfNulls(size)
            }
        }
    }


}

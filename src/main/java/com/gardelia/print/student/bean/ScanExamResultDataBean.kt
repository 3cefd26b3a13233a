/*
 * Carries one scan result through an Android Parcel: an image string, a card number, a card type
 * and a list of per-lesson entries, each with an index, a code string and a list of question
 * strings. The write and read sides must stay in the same field order. The lesson list is stored
 * as a count followed by each lesson's fields, written inline with no null marker.
 */
package com.gardelia.print.student.bean

import android.os.Parcel
import android.os.Parcelable

data class ScanExamResultDataBean(
    val img: String,
    val card_number: String,
    var card_type: Int,
    var lesson: List<ScanLessionBean>
) : Parcelable {
    /**
     * Fields are read in the same order writeToParcel writes them, and !! throws if a string came
     * back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        mutableListOf<ScanLessionBean>().apply {
            // For two lessons, the count 2 is read first, then two inline lesson records.
            val size = parcel.readInt()
            for (i in 0 until size) {
                add(ScanLessionBean.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(img)
        parcel.writeString(card_number)
        parcel.writeInt(card_type)
        parcel.writeInt(lesson.size)
        // Each lesson writes itself directly, so the read side must call the nested CREATOR
        // exactly lesson.size times.
        lesson.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int = 0

    data class ScanLessionBean(
        val lesson_index: Int,
        val qr_code: String,
        val question: List<String>
    ) : Parcelable {
        constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString()!!,
            parcel.createStringArrayList()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(lesson_index)
            parcel.writeString(qr_code)
            parcel.writeStringList(question)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<ScanLessionBean> {
                override fun createFromParcel(parcel: Parcel): ScanLessionBean {
                    return ScanLessionBean(parcel)
                }

                override fun newArray(size: Int): Array<ScanLessionBean?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * requires.
     */
    companion object CREATOR : Parcelable.Creator<ScanExamResultDataBean> {
        override fun createFromParcel(parcel: Parcel): ScanExamResultDataBean {
            return ScanExamResultDataBean(parcel)
        }

        override fun newArray(size: Int): Array<ScanExamResultDataBean?> {
            return arrayOfNulls(size)
        }
    }
}

/*
 * Models a three-level selection tree: a category holds grade-and-register groups, each group
 * holds books, and every level carries an isCheck flag and is Parcelable. Each writeToParcel
 * writes its fields in a fixed order, and the matching CREATOR reads them back in that same order,
 * so the two must be changed together. A list is written as its size, then each element's own
 * writeToParcel output inline, and is read back by running the element CREATOR that many times.
 */
package com.gardelia.print.student.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

/**
 * isCheck is a var, so selection can change after construction; it is parcelled with the other
 * fields and counts in data-class equality.
 */
data class StudentBookBean(
    val belongCategory: String,
    val belongCategoryName: String,
    val bookGradeRegisterList: ArrayList<BookGradeRegister>,
    var isCheck: Boolean = false
    ): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StudentBookBean> {
            // Reads in exactly the order writeToParcel writes. A null in any non-null string slot
            // throws a NullPointerException from the !! operator.
            override fun createFromParcel(parcel: Parcel) = StudentBookBean(
                parcel.readString()!!,
                parcel.readString()!!,
                ArrayList<BookGradeRegister>().apply {
                    // The count written first sets how many nested groups are read, so a count of
                    // zero yields an empty list.
                    repeat(parcel.readInt()) {
                        add(BookGradeRegister.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0
            )

            override fun newArray(size: Int) = arrayOfNulls<StudentBookBean?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(belongCategory)
        writeString(belongCategoryName)
        writeInt(bookGradeRegisterList.size)
        bookGradeRegisterList.forEach {
            it.writeToParcel(this, flags)
        }
        // Booleans travel as an int, 1 for true and 0 for false; on reading, any nonzero int
        // becomes true.
        writeInt(if (isCheck) 1 else 0)
    }

    data class BookGradeRegister(
        val books: ArrayList<Book>,
        val grade: String,
        val gradeName: String,
        val register: String,
        val registerName: String? = null,
        var isCheck: Boolean = false
        ) : Parcelable {

        companion object {
            @JvmField
            val CREATOR = object : Parcelable.Creator<BookGradeRegister> {
                // Here the book list comes first, before the strings, matching this class's
                // writeToParcel. registerName is the only string read without !!, so a null
                // written for it comes back as null.
                override fun createFromParcel(parcel: Parcel) = BookGradeRegister(
                    ArrayList<Book>().apply {
                        repeat(parcel.readInt()) {
                            add(Book.CREATOR.createFromParcel(parcel))
                        }
                    }, parcel.readString()!!, parcel.readString()!!,
                    parcel.readString()!!, parcel.readString(),
                     parcel.readInt() != 0)

                override fun newArray(size: Int) = arrayOfNulls<BookGradeRegister?>(size)
            }
        }

        override fun describeContents() = 0

        override fun writeToParcel(parcel: Parcel, flags: Int)  = with(parcel) {
            // Writing the size before the books lets createFromParcel know how many Book records
            // follow, for example 2 then two full Book blocks.
            writeInt(books.size)
            books.forEach {
                it.writeToParcel(this, flags)
            }
            writeString(grade)
            writeString(gradeName)
            writeString(register)
            // registerName may be null; writeString stores that null, and the reader keeps it.
            writeString(registerName)
            writeInt(if (isCheck) 1 else 0)
        }

        data class Book(
            val belongCategory: String,
            val createCompany: String,
            val grade: String,
            val id: String,
            val register: String? = null,
            val stage: String,
            val subject: String,
            val teachAbbreName: String,
            val teachName: String,
            val teachType: String,
            val textId: String,
            var isCheck: Boolean = false
            ) : Parcelable {

            companion object {
                @JvmField
                val CREATOR = object : Parcelable.Creator<Book> {
                    // Eleven strings, then the flag, in the same order as writeToParcel. Only the
                    // fifth, register, may be null.
                    override fun createFromParcel(parcel: Parcel) = Book(
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString(),
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readString()!!,
                        parcel.readInt() != 0
                    )

                    override fun newArray(size: Int) = arrayOfNulls<Book?>(size)
                }
            }

            override fun describeContents() = 0

            override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(belongCategory)
                writeString(createCompany)
                writeString(grade)
                writeString(id)
                // register is nullable and is written as-is, so a null survives the round trip.
                writeString(register)
                writeString(stage)
                writeString(subject)
                writeString(teachAbbreName)
                writeString(teachName)
                writeString(teachType)
                writeString(textId)
                writeInt(if (isCheck) 1 else 0)
            }
        }
    }
}

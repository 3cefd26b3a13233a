/*
 * Lets Room store Calendar values as epoch-millisecond Long columns and rebuild them in the
 * default time zone.
 */
package com.gardelia.print.student.db

import androidx.room.TypeConverter
import java.util.Calendar

class Converters {

    @TypeConverter
    fun calendarToDatestamp(calendar: Calendar) : Long = calendar.timeInMillis

    @TypeConverter
    fun datestampToCalendar(value: Long): Calendar = Calendar.getInstance().apply { timeInMillis = value }
}

package app.cache

import androidx.room.TypeConverter
import java.util.Date

/**
 * Room type converter for the cache tables: a Date is stored as its epoch milliseconds, null as null.
 */
object DateConverter {
    @TypeConverter
    fun toDate(value: Long?): Date? = value?.let { Date(it) }

    @TypeConverter
    fun toTimestamp(date: Date?): Long? = date?.time
}

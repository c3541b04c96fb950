package datetime

import app.bindingadapters.ui.DateExtensionsKt
import java.util.Calendar
import java.util.GregorianCalendar

/**
 * Today and day shifts in the slash form (yyyy/MM/dd) the alarm list shows, through
 * app.bindingadapters.ui.DateExtensionsKt.
 */
object DateUtil {

    /** The start (00:00) of today. */
    fun todayCalendar(): GregorianCalendar = GregorianCalendar().apply {
        set(Calendar.HOUR_OF_DAY, 0)
        set(Calendar.MINUTE, 0)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    fun todayString(): String = DateExtensionsKt.calendarToSlashString(todayCalendar())

    /** The slash date days later (earlier for a negative count). */
    fun shiftDate(date: String, days: Int): String {
        val calendar = DateExtensionsKt.parseSlashCalendar(date)
        DateExtensionsKt.addDays(calendar, days)
        return DateExtensionsKt.calendarToSlashString(calendar)
    }
}

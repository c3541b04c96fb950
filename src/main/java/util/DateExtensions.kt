package util

import app.bindingadapters.ui.DateExtensionsKt
import java.util.GregorianCalendar

// Kotlin callers reach app.bindingadapters.ui.DateExtensionsKt through these; dates are
// Triple(year, month 1-12, day).

/** Today's date. */
fun today(): Triple<Int, Int, Int> = DateExtensionsKt.toDateParts(minimum()) as Triple<Int, Int, Int>

/** The start (00:00) of today: the earliest date a picker may offer. */
fun minimum(): GregorianCalendar = GregorianCalendar().apply {
    set(java.util.Calendar.HOUR_OF_DAY, 0)
    set(java.util.Calendar.MINUTE, 0)
    set(java.util.Calendar.SECOND, 0)
    set(java.util.Calendar.MILLISECOND, 0)
}

/** The date days later (earlier for a negative count), carrying over month and year. */
fun Triple<Int, Int, Int>.plusDays(days: Int): Triple<Int, Int, Int> =
    DateExtensionsKt.toCalendar(this).let {
        DateExtensionsKt.addDays(it, days)
        DateExtensionsKt.toDateParts(it) as Triple<Int, Int, Int>
    }

/** True when some "H:mm" time appears more than once. */
fun List<String>.hasDuplicates(): Boolean = size != toSet().size

/** The "H:mm" times in clock order, earliest first. */
fun List<String>.sortedByTime(): List<String> =
    sortedBy { time -> time.split(":").let { it[0].trim().toInt() * 60 + it[1].trim().toInt() } }

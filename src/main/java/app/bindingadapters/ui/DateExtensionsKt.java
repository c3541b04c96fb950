/*
 * Date helpers that convert between GregorianCalendar, a year-month-day Triple and text joined by
 * slash, hyphen or nothing. The Triple holds the month as 1 to 12, so every crossing to or from
 * Calendar adds or subtracts one. The parsers split on a separator and run Integer.parseInt on the
 * first three parts, so fewer parts or a non-numeric part throws instead of yielding a default.
 * The two SimpleDateFormat converters instead return the input unchanged when it does not parse.
 */
package app.bindingadapters.ui;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class DateExtensionsKt {
    public static final void addDays(GregorianCalendar gregorianCalendar, int days) {
        Intrinsics.checkNotNullParameter(gregorianCalendar, "<this>");
        // Mutates the calendar in place, and a negative count moves backward. Month and year roll
        // over, so day 30 of January plus 3 lands on day 2 of February.
        gregorianCalendar.add(Calendar.DAY_OF_MONTH, days);
    }

    public static final boolean isBefore(GregorianCalendar gregorianCalendar, GregorianCalendar dateToCompare) {
        Intrinsics.checkNotNullParameter(gregorianCalendar, "<this>");
        Intrinsics.checkNotNullParameter(dateToCompare, "dateToCompare");
        // Compares absolute instants in milliseconds, so time of day and time zone both count.
        // Equal instants are neither before nor after.
        return gregorianCalendar.getTimeInMillis() < dateToCompare.getTimeInMillis();
    }

    public static final boolean isAfter(GregorianCalendar gregorianCalendar, GregorianCalendar dateToCompare) {
        Intrinsics.checkNotNullParameter(gregorianCalendar, "<this>");
        Intrinsics.checkNotNullParameter(dateToCompare, "dateToCompare");
        return gregorianCalendar.getTimeInMillis() > dateToCompare.getTimeInMillis();
    }

    public static final int getDayOfMonth(GregorianCalendar gregorianCalendar) {
        Intrinsics.checkNotNullParameter(gregorianCalendar, "<this>");
        return gregorianCalendar.get(Calendar.DAY_OF_MONTH);
    }

    public static final int getMonthValue(GregorianCalendar gregorianCalendar) {
        Intrinsics.checkNotNullParameter(gregorianCalendar, "<this>");
        // Calendar months run 0 to 11, so March, stored as 2, is returned as 3.
        return gregorianCalendar.get(Calendar.MONTH) + 1;
    }

    public static final int getYear(GregorianCalendar gregorianCalendar) {
        Intrinsics.checkNotNullParameter(gregorianCalendar, "<this>");
        return gregorianCalendar.get(Calendar.YEAR);
    }

    public static final long getStartOfNextDayMillis(GregorianCalendar gregorianCalendar) {
        Intrinsics.checkNotNullParameter(gregorianCalendar, "<this>");
        // Mutates the caller's calendar: the time is cleared to midnight, then one day is added.
        // For example, 15:30 on the 10th becomes 00:00 on the 11th, and the calendar keeps that
        // value after the call.
        gregorianCalendar.set(Calendar.HOUR_OF_DAY, 0);
        gregorianCalendar.set(Calendar.MINUTE, 0);
        gregorianCalendar.set(Calendar.SECOND, 0);
        gregorianCalendar.set(Calendar.MILLISECOND, 0);
        gregorianCalendar.add(Calendar.DAY_OF_MONTH, 1);
        return gregorianCalendar.getTimeInMillis();
    }

    public static final GregorianCalendar parseSlashCalendar(String string) {
        // Reads year/month/day text into a calendar at midnight through toCalendar.
        // GregorianCalendar is lenient by default, so day 31 in month 4 rolls into the next month
        // instead of failing.
        Intrinsics.checkNotNullParameter(string, "<this>");
        List parts = StringsKt.split(string, new String[]{"/"}, false, 0);
        String str = (String)parts.get(0);
        int year = Integer.parseInt(str);
        String str2 = (String)parts.get(1);
        int month = Integer.parseInt(str2);
        String str3 = (String)parts.get(2);
        int day = Integer.parseInt(str3);
        return DateExtensionsKt.toCalendar(new Triple(year, month, day));
    }

    public static final String calendarToSlashString(GregorianCalendar gregorianCalendar) {
        Intrinsics.checkNotNullParameter(gregorianCalendar, "<this>");
        // Month and day are not zero-padded, so month 3 and day 5 come out as year/3/5.
        return DateExtensionsKt.toSlashString(DateExtensionsKt.toDateParts(gregorianCalendar));
    }

    public static final String normalizeDateParts(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        // Each hyphen-separated part is passed through StringUtils.normalizeDatePart and the
        // results are rejoined with slashes. The number of parts is not checked.
        Iterable parts = StringsKt.split(string, new String[]{"-"}, false, 0);
        Collection normalized = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        Iterator iterator = parts.iterator();

        while(iterator.hasNext()) {
            String part = (String)iterator.next();
            normalized.add(StringUtils.normalizeDatePart(part, false, 1, null));
        }

        // A limit of -1 means no truncation, so the "..." marker is never inserted.
        return CollectionsKt.joinToString(normalized, "/", "", "", -1, "...", null);
    }

    public static final Triple parseHyphenDate(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        // Same shape as parseSlashDate but split on hyphens. Parts after the third are ignored,
        // and leading zeros parse normally, so 03 becomes 3.
        List parts = StringsKt.split(string, new String[]{"-"}, false, 0);
        String str = (String)parts.get(0);
        int year = Integer.parseInt(str);
        String str2 = (String)parts.get(1);
        int month = Integer.parseInt(str2);
        String str3 = (String)parts.get(2);
        int day = Integer.parseInt(str3);
        return new Triple(year, month, day);
    }

    public static final Triple parseSlashDate(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        List parts = StringsKt.split(string, new String[]{"/"}, false, 0);
        String str = (String)parts.get(0);
        int year = Integer.parseInt(str);
        String str2 = (String)parts.get(1);
        int month = Integer.parseInt(str2);
        String str3 = (String)parts.get(2);
        int day = Integer.parseInt(str3);
        return new Triple(year, month, day);
    }

    public static final GregorianCalendar toCalendar(Triple date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        int year = ((Number)date.getFirst()).intValue();
        // The month is reduced by one because Calendar counts from 0. The constructor leaves the
        // time fields at midnight.
        int month = ((Number)date.getSecond()).intValue() - 1;
        int day = ((Number)date.getThird()).intValue();
        return new GregorianCalendar(year, month, day);
    }

    public static final String toCompactString(String string) {
        // A null input yields an empty string. Otherwise the slash text is parsed and rebuilt
        // without separators, so month 3 and day 5 follow the year as 03 and 05.
        if (string == null) {
            return "";
        }
        return DateExtensionsKt.toCompactString(DateExtensionsKt.parseSlashDate(string));
    }

    public static final Triple toDateParts(GregorianCalendar gregorianCalendar) {
        Intrinsics.checkNotNullParameter(gregorianCalendar, "<this>");
        return new Triple(gregorianCalendar.get(Calendar.YEAR), gregorianCalendar.get(Calendar.MONTH) + 1, gregorianCalendar.get(Calendar.DAY_OF_MONTH));
    }

    // Joins year, month and day as yyyyMMdd, zero-padding single-digit month and day.
    public static final String toCompactString(Triple date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // The year is appended as is, with no padding.
        StringBuilder builder = (new StringBuilder()).append(((Number)date.getFirst()).intValue());
        Object part;
        // Padding depends on the decimal length of the number, so 3 becomes 03 while 12 is kept as
        // 12.
        if (String.valueOf(((Number)date.getSecond()).intValue()).length() == 1) {
            part = "0" + date.getSecond();
        } else {
            part = ((Number)date.getSecond()).intValue();
        }

        StringBuilder withMonth = builder.append(part);
        if (String.valueOf(((Number)date.getThird()).intValue()).length() == 1) {
            part = "0" + date.getThird();
        } else {
            part = ((Number)date.getThird()).intValue();
        }

        return withMonth.append(part).toString();
    }

    public static final String toHyphenString(Triple date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Object year = date.getFirst();
        Object month = date.getSecond();
        Object day = date.getThird();
        // Unpadded reverse of parseHyphenDate: month 3 and day 5 give year-3-5.
        return year + "-" + month + "-" + day;
    }

    public static final String toSlashString(Triple date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Object year = date.getFirst();
        Object month = date.getSecond();
        Object day = date.getThird();
        return year + "/" + month + "/" + day;
    }

    public static final String convertJapaneseDate(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        // Rewrites a date-time marked with 年, 月 and 日 into slash form without padding, so month
        // 03, day 05 and 09:07 come out as /3/5 9:07 after the year.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy年MM月dd日 HH:mm", Locale.JAPANESE);
        SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy/M/d H:mm", Locale.JAPANESE);
        String result;
        try {
            Date parsedDateTime = inputFormat.parse(string);
            // Any text that fails to parse is returned exactly as given.
            result = parsedDateTime == null ? string : outputFormat.format(parsedDateTime);
            Intrinsics.checkNotNull(result);
        } catch (ParseException e) {
            result = string;
        }

        return result;
    }

    public static final String reformatDate(String string, String format) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        Intrinsics.checkNotNullParameter(format, "format");
        // Reads an ISO-style timestamp with a T separator and a trailing zone offset. The result
        // is formatted with the caller's pattern in the default time zone; on a parse failure the
        // input string is returned.
        SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.JAPANESE);
        SimpleDateFormat outputFormat = new SimpleDateFormat(format, Locale.JAPANESE);
        String result;
        try {
            Date parsedDateTime = inputFormat.parse(string);
            result = parsedDateTime == null ? string : outputFormat.format(parsedDateTime);
            Intrinsics.checkNotNull(result);
        } catch (ParseException e) {
            result = string;
        }

        return result;
    }

    public static final String replaceHyphenWithSlash(String string) {
        Intrinsics.checkNotNullParameter(string, "<this>");
        return StringsKt.replace(string, "-", "/", false);
    }

    public static final String formatTime(GregorianCalendar gregorianCalendar) {
        Intrinsics.checkNotNullParameter(gregorianCalendar, "<this>");
        // Hours are not padded but minutes are, giving forms such as 9:05 or 13:40, in the default
        // time zone.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("H:mm", Locale.JAPAN);
        Long timeInMillis = gregorianCalendar.getTimeInMillis();
        String formatted = simpleDateFormat.format(timeInMillis);
        Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
        return formatted;
    }
}

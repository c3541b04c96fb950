/*
 * Holds one date string, reformatted once at construction by StringUtils.formatWeekdayDate; the
 * raw input is not kept.
 */
package app.viewmodel2;

import app.bindingadapters.ui.StringUtils;

import kotlin.jvm.internal.Intrinsics;

public final class DateItem {
    private final String date;

    public DateItem(String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = StringUtils.formatWeekdayDate(date);
    }

    public final String getDate() {
        return this.date;
    }
}

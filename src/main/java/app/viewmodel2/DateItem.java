package app.viewmodel2;

import app.bindingadapters.ui.StringUtils;

import n8.m_2;

public final class DateItem {
    private final String date;

    public DateItem(String date) {
        m_2.f(date, "date");
        // The formatted text is stored, not the raw date, so getDate never returns the input.
        this.date = StringUtils.formatWeekdayDate(date);
    }

    public final String getDate() {
        return this.date;
    }
}

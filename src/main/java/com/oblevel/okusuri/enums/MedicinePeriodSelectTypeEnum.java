/*
 * Defines the look-back periods a user can pick, from one week to one year. Each constant pairs an
 * int code and a label with a Calendar field and a negative amount. getEnum restores a constant
 * from its code and falls back to one month. getLabelList gives the labels in declaration order,
 * which also matches code order.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.stream.Collectors;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * お薬の期間選択種別
 */
public enum MedicinePeriodSelectTypeEnum {
    @SerializedName("0")
    PAST_1_WEEK(0, "1週間", Calendar.DATE, -7),
    @SerializedName("1")
    PAST_2_WEEK(1, "2週間", Calendar.DATE, -14),
    @SerializedName("2")
    PAST_3_WEEK(2, "3週間", Calendar.DATE, -21),
    @SerializedName("3")
    PAST_1_MONTH(3, "1ヵ月", Calendar.MONTH, -1),
    @SerializedName("4")
    PAST_2_MONTH(4, "2ヵ月", Calendar.MONTH, -2),
    @SerializedName("5")
    PAST_3_MONTH(5, "3ヵ月", Calendar.MONTH, -3),
    @SerializedName("6")
    PAST_HALF_A_YEAR(6, "半年", Calendar.MONTH, -6),
    @SerializedName("7")
    PAST_1_YEAR(7, "1年", Calendar.YEAR, -1);

    private static final EnumEntries<MedicinePeriodSelectTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int code;
    private final String label;
    /**
     * A Calendar field constant paired with calendarAmount; together they fit Calendar.add. For
     * example, PAST_3_WEEK gives add(Calendar.DATE, -21) and PAST_HALF_A_YEAR gives
     * add(Calendar.MONTH, -6), each moving a date back.
     */
    private final int calendarField;
    private final int calendarAmount;

    MedicinePeriodSelectTypeEnum(int code, String label, int calendarField, int calendarAmount) {
        this.code = code;
        this.label = label;
        this.calendarField = calendarField;
        this.calendarAmount = calendarAmount;
    }

    public static EnumEntries<MedicinePeriodSelectTypeEnum> getEntries() {
        return ENTRIES;
    }

    public final int getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }

    public final int getCalendarField() {
        return calendarField;
    }

    public final int getCalendarAmount() {
        return calendarAmount;
    }

    public static MedicinePeriodSelectTypeEnum getEnum(int code) { return Companion.getEnum(code); }

    public static final class Companion {
        private Companion() {}

        /**
         * Matches the int code with == in declaration order. Any code outside 0..7 returns
         * PAST_1_MONTH instead of null; e.g. getEnum(3) and getEnum(42) both give PAST_1_MONTH.
         */
        public final MedicinePeriodSelectTypeEnum getEnum(int code) {
            MedicinePeriodSelectTypeEnum ste = null;
            for(final MedicinePeriodSelectTypeEnum v : MedicinePeriodSelectTypeEnum.values()) {
                if (v.getCode() == code) {
                    ste = v;
                    break;
                }
            }
            return ste == null ? PAST_1_MONTH : ste;
        }

        /**
         * Builds a new list on each call, where position i holds the label of the constant whose
         * code is i; e.g. index 6 is 半年.
         */
        public final List<String> getLabelList() {
            return Arrays.stream(MedicinePeriodSelectTypeEnum.values())
                    .map(MedicinePeriodSelectTypeEnum::getLabel)
                    .collect(Collectors.toList());
        }
    }
}

/*
 * Marks what a row in a medicine-alarm search result stands for: a medicine candidate, an alarm
 * already registered, or manual input. Gson uses the constant names themselves, given explicitly
 * in @SerializedName.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MedicineAlarmSearchResultTypeEnum {
    @SerializedName("MEDICINE_CANDIDATE")
    MEDICINE_CANDIDATE,
    @SerializedName("REGISTERED_ALARM")
    REGISTERED_ALARM,
    @SerializedName("MANUAL_INPUT")
    MANUAL_INPUT;

    private static final EnumEntries<MedicineAlarmSearchResultTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MedicineAlarmSearchResultTypeEnum> getEntries() {
        return ENTRIES;
    }
}

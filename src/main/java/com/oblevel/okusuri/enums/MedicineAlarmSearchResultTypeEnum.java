package com.oblevel.okusuri.enums;

import H6.c_2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Holds no fields. The annotation strings equal the constant names, so keep them equal when
 * renaming.
 */
public enum MedicineAlarmSearchResultTypeEnum {
    @c_2("MEDICINE_CANDIDATE")
    MEDICINE_CANDIDATE,
    @c_2("REGISTERED_ALARM")
    REGISTERED_ALARM,
    @c_2("MANUAL_INPUT")
    MANUAL_INPUT;

    private static final EnumEntries<MedicineAlarmSearchResultTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MedicineAlarmSearchResultTypeEnum> getEntries() {
        return ENTRIES;
    }
}

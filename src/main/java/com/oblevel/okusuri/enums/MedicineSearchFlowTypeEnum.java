package com.oblevel.okusuri.enums;

import H6.c_2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MedicineSearchFlowTypeEnum {
    @c_2("MEDICINE_NOTE")
    MEDICAL_NOTE,
    @c_2("MEDICINE_ALARM")
    MEDICINE_ALARM;

    private static final EnumEntries<MedicineSearchFlowTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MedicineSearchFlowTypeEnum> getEntries() {
        return ENTRIES;
    }
}

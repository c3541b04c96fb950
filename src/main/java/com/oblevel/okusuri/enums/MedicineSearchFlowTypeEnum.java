/*
 * Tells which screen flow a medicine search belongs to: the medicine notebook or the medicine
 * alarm. The first constant is named MEDICAL_NOTE, but Gson writes it as "MEDICINE_NOTE".
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MedicineSearchFlowTypeEnum {
    @SerializedName("MEDICINE_NOTE")
    MEDICAL_NOTE,
    @SerializedName("MEDICINE_ALARM")
    MEDICINE_ALARM;

    private static final EnumEntries<MedicineSearchFlowTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MedicineSearchFlowTypeEnum> getEntries() {
        return ENTRIES;
    }
}

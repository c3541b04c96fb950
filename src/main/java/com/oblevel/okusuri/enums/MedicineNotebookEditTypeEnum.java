package com.oblevel.okusuri.enums;

import H6.c_2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * お薬手帳編集タイプ列挙体
 */
public enum MedicineNotebookEditTypeEnum {
    @c_2("PrescribingDoctor")
    PRESCRIBING_DOCTOR,
    @c_2("DrugInformation")
    DRUG_INFORMATION,
    @c_2("DispensingPharmacy")
    DISPENSING_PHARMACY,
    /**
     * This constant and the next share one annotation string, so that string alone cannot tell
     * them apart.
     */
    @c_2("OverTheCounterDrugInformation")
    OVER_THE_COUNTER_DRUG_INFORMATION,
    @c_2("OverTheCounterDrugInformation")
    OVER_THE_COUNTER_DRUG_START_TAKING;

    private static final EnumEntries<MedicineNotebookEditTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MedicineNotebookEditTypeEnum> getEntries() {
        return ENTRIES;
    }
}

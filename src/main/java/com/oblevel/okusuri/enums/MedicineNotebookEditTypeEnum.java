/*
 * Names which section of the medicine notebook is being edited: prescribing doctor, drug
 * information, dispensing pharmacy, or over-the-counter drug entries. The constants have no
 * fields, and Gson maps them through the PascalCase strings in @SerializedName.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * お薬手帳編集タイプ列挙体
 */
public enum MedicineNotebookEditTypeEnum {
    @SerializedName("PrescribingDoctor")
    PRESCRIBING_DOCTOR,
    @SerializedName("DrugInformation")
    DRUG_INFORMATION,
    @SerializedName("DispensingPharmacy")
    DISPENSING_PHARMACY,
    @SerializedName("OverTheCounterDrugInformation")
    OVER_THE_COUNTER_DRUG_INFORMATION,
    @SerializedName("OverTheCounterDrugInformation")
    OVER_THE_COUNTER_DRUG_START_TAKING;

    private static final EnumEntries<MedicineNotebookEditTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<MedicineNotebookEditTypeEnum> getEntries() {
        return ENTRIES;
    }
}

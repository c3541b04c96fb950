/*
 * Lists the record types of the medicine notebook CSV, each pairing its record code with a
 * Japanese label. Each code appears twice, once in @SerializedName and once in the code field.
 * Gson reads and writes the bare code string, while Java code reads getCode, so the two must be
 * changed together.
 */
package com.oblevel.okusuri.enums.medicineNotebook;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MedicineNotebookEnum {
    /**
     * Codes are sparse, jumping from 5 to 11 and from 55 to 201, so a constant's ordinal says
     * nothing about its code; map by getCode or by the serialized name.
     */
    @SerializedName("1") RECORD_1("1", "患者情報レコード"),
    @SerializedName("2") RECORD_2("2", "患者特記レコード"),
    @SerializedName("3") RECORD_3("3", "一般用医薬品服用レコード"),
    @SerializedName("4") RECORD_4("4", "手帳メモレコード"),
    @SerializedName("5") RECORD_5("5", "調剤等年月日レコード"),
    @SerializedName("11") RECORD_11("11", "調剤－医療機関等レコード"),
    @SerializedName("15") RECORD_15("15", "調剤－医師・薬剤師レコード"),
    @SerializedName("51") RECORD_51("51", "処方－医療機関レコード"),
    @SerializedName("55") RECORD_55("55", "処方－医師レコード"),
    @SerializedName("201") RECORD_201("201", "薬品レコード"),
    @SerializedName("281") RECORD_281("281", "薬品補足レコード"),
    @SerializedName("291") RECORD_291("291", "薬品服用注意レコード"),
    @SerializedName("301") RECORD_301("301", "用法レコード"),
    @SerializedName("311") RECORD_311("311", "用法補足レコード"),
    @SerializedName("391") RECORD_391("391", "処方服用注意レコード"),
    @SerializedName("401") RECORD_401("401", "服用注意レコード"),
    @SerializedName("411") RECORD_411("411", "医療機関等提供情報レコード"),
    @SerializedName("501") RECORD_501("501", "備考レコード"),
    @SerializedName("601") RECORD_601("601", "患者等記入レコード"),
    @SerializedName("701") RECORD_701("701", "かかりつけ薬剤師レコード"),
    @SerializedName("911") RECORD_911("911", "分割制御レコード");

    /**
     * Built once from values(), so getEntries hands out the same shared list in declaration order.
     */
    private static final EnumEntries<MedicineNotebookEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;
    private final String label;

    MedicineNotebookEnum(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public static EnumEntries<MedicineNotebookEnum> getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }
}

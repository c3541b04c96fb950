/*
 * How a medicine alarm was registered (register_flow_type): typed in by hand, or started from a
 * medicine notebook entry. The notebook flow keeps a usage text that matches no UsageTypeEnum.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * お薬アラーム登録経路
 */
public enum AlarmRegisterFlowTypeEnum {
    @SerializedName("manual")           MANUAL("manual", "手入力で登録"),
    @SerializedName("medical_notebook") MEDICAL_NOTEBOOK("medical_notebook", "お薬手帳から登録");

    private static final EnumEntries<AlarmRegisterFlowTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    private final String type;
    private final String label;

    AlarmRegisterFlowTypeEnum(String type, String label) {
        this.type = type;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getType() {
        return type;
    }

    public final String getLabel() {
        return label;
    }
}

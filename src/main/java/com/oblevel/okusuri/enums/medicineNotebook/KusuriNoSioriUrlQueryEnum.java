/*
 * Pairs each drug code type value with the URL query key that Record201.kusuriNoSioriUrlQuery
 * writes before the drug code. The record's type column is compared with getDrugCodeType on each
 * constant, and the first constant that matches supplies its getQueryKey.
 */
package com.oblevel.okusuri.enums.medicineNotebook;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum KusuriNoSioriUrlQueryEnum {
    DENSAN_CODE("2", "m_receipt"),
    YJ_CODE("4", "m_yjcode");

    private static final EnumEntries<KusuriNoSioriUrlQueryEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String drugCodeType;
    private final String queryKey;

    KusuriNoSioriUrlQueryEnum(String drugCodeType, String queryKey) {
        this.drugCodeType = drugCodeType;
        this.queryKey = queryKey;
    }

    public static EnumEntries<KusuriNoSioriUrlQueryEnum> getEntries() {
        return ENTRIES;
    }

    public final String getDrugCodeType() {
        return drugCodeType;
    }

    public final String getQueryKey() {
        return queryKey;
    }

}

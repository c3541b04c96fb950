/*
 * Names the two drug-code systems a medicine can be identified by and links each to a query key
 * from KusuriNoSioriUrlQueryEnum. Gson and the code field share the same snake_case strings, so
 * getEnum can turn a serialized value back into a constant.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import com.oblevel.okusuri.enums.medicineNotebook.KusuriNoSioriUrlQueryEnum;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MedicineCodeTypeEnum {
    @SerializedName("yj_code")
    YJ_CODE("yj_code"),
    @SerializedName("receipt_code")
    RECEIPT_CODE("receipt_code");

    private static final EnumEntries<MedicineCodeTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String code;

    MedicineCodeTypeEnum(String code) {
        this.code = code;
    }

    public static EnumEntries<MedicineCodeTypeEnum> getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    /**
     * RECEIPT_CODE maps to the DENSAN_CODE key rather than to a key of the same name, while
     * YJ_CODE maps to YJ_CODE. Both constants have a case, so the default branch is reached only
     * if a constant is added without one.
     */
    public final String getUrlQueryKey() {
        String queryKey;
        switch (this) {
            case YJ_CODE:
                queryKey = KusuriNoSioriUrlQueryEnum.YJ_CODE.getQueryKey();
                break;
            case RECEIPT_CODE:
                queryKey = KusuriNoSioriUrlQueryEnum.DENSAN_CODE.getQueryKey();
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return queryKey;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Exact match on code over values(). An unknown or null code returns null rather than a
         * default; e.g. "YJ_CODE" in upper case returns null.
         */
        public final MedicineCodeTypeEnum getEnum(String code) {
            MedicineCodeTypeEnum ste = null;
            for(final MedicineCodeTypeEnum v : MedicineCodeTypeEnum.values()) {
                if (v.getCode().equals(code)) {
                    ste = v;
                    break;
                }
            }
            return ste;
        }
    }
}

/*
 * Classifies a medicine entry as prescription, over-the-counter, or information only, each with a
 * string code, a label and an icon drawable resource. Gson maps each constant by its code string.
 * getEnum turns a code back into a constant and throws when none matches.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import java.util.NoSuchElementException;

import com.oblevel.okusuri.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MedicineTypeEnum {
    @SerializedName("0")
    PRESCRIPTION_DRUGS("0", "処方薬", R.drawable.ic_prescription_drug),
    @SerializedName("1")
    OVER_THE_COUNTER_DRUGS("1", "市販薬", R.drawable.ic_over_the_counter_drug),
    @SerializedName("2")
    INFORMATION_PROVISION("2", "情報提供のみ", R.drawable.ic_prescription_drug);

    private static final EnumEntries<MedicineTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String code;
    private final String label;
    /**
     * Drawable resource id from R; PRESCRIPTION_DRUGS and INFORMATION_PROVISION share the same
     * icon.
     */
    private final int icon;

    MedicineTypeEnum(String code, String label, int icon) {
        this.code = code;
        this.label = label;
        this.icon = icon;
    }

    public static EnumEntries<MedicineTypeEnum> getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    /**
     * Parses the digit string of code, e.g. OVER_THE_COUNTER_DRUGS gives 1. Every code here is a
     * plain decimal digit, so this does not throw for these constants.
     */
    public final int getCodeAsInt() {
        return Integer.parseInt(code);
    }

    public final int getIcon() {
        return icon;
    }

    public final String getLabel() {
        return label;
    }

    public static MedicineTypeEnum getEnum(String code) { return Companion.getEnum(code); }

    public static final class Companion {
        private Companion() {}

        /**
         * Exact string match over values() with no fallback. An unknown code such as "3", or null,
         * throws NoSuchElementException, so callers must handle that or pass a known code.
         */
        public final MedicineTypeEnum getEnum(String code) {
            MedicineTypeEnum ste = null;
            for (final MedicineTypeEnum v : MedicineTypeEnum.values()) {
                if (v.getCode().equals(code)) {
                    ste = v;
                    break;
                }
            }
            if (ste == null) {
                throw new NoSuchElementException("Array contains no element matching the predicate.");
            }
            return ste;
        }
    }
}

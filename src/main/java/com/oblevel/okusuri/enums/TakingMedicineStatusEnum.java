/*
 * Whether a dose was taken, stored as a status string equal to the Gson name, plus a label.
 * Companion.getEnum turns a status string into a constant and never throws on non-null input.
 * There is no static wrapper, so callers go through the Companion field.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum TakingMedicineStatusEnum {

    @SerializedName("unrecorded")
    UNRECORDED("unrecorded", "未記録"),

    @SerializedName("taken")
    TAKEN("taken", "服用済"),

    @SerializedName("untaken")
    UN_TAKEN("untaken", "未服用"),
    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String status;
    private final String label;

    TakingMedicineStatusEnum(String status, String label) {
        this.status = status;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return label;
    }

    public final String getStatus() {
        return this.status;
    }


    public static final class Companion {
        private Companion() {
        }

        // Falls back to UNRECORDED when no constant has the given status
        public final TakingMedicineStatusEnum getEnum(String type) {
            // A null status throws here instead of reaching the UNRECORDED fallback.
            Intrinsics.checkNotNullParameter(type, "type");

            TakingMedicineStatusEnum[] meals = TakingMedicineStatusEnum.values();
            TakingMedicineStatusEnum result = null;
            // Exact, case-sensitive match on status: "untaken" gives UN_TAKEN, while "Taken" or
            // "skipped" gives UNRECORDED.
            for (TakingMedicineStatusEnum mealType : meals) {
                if (Intrinsics.areEqual(mealType.getStatus(), type)) {
                    result = mealType;
                    break;
                }
            }
            if (result == null) {
                result = TakingMedicineStatusEnum.UNRECORDED;
            }
            return result;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

/*
 * Unit of the amount taken per alarm (amount_unit). Each type string repeats its annotation value.
 * Both lookups fall back to TABLET, so neither returns null.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * お薬アラームの服用量単位
 */
public enum AlarmAmountUnitTypeEnum {
    /**
     * Declaration order matters: toStringList returns labels in this order, and the alarm dose
     * picker treats a picked position as an ordinal, so inserting or reordering entries changes
     * which unit a saved position means.
     */
    @SerializedName("tablet")     TABLET("tablet", "錠"),
    @SerializedName("capsule")    CAPSULE("capsule", "カプセル"),
    @SerializedName("packet")     PACKET("packet", "包"),
    @SerializedName("gram")       GRAM("gram", "g"),
    @SerializedName("milliliter") MILLILITER("milliliter", "mL"),
    @SerializedName("drop")       DROP("drop", "滴"),
    @SerializedName("sheet")      SHEET("sheet", "枚"),
    @SerializedName("piece")      PIECE("piece", "個"),
    @SerializedName("bottle")     BOTTLE("bottle", "本"),
    @SerializedName("time")       TIME("time", "回");

    private static final EnumEntries<AlarmAmountUnitTypeEnum> entries = EnumEntriesKt.enumEntries(values());
    /**
     * Created once at class init; the static getEnum and getEnumWithLabel below only delegate to
     * it.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * type is the wire value matched by getEnum; label is the display unit matched by
     * getEnumWithLabel and listed by toStringList.
     */
    private final String type;
    private final String label;

    AlarmAmountUnitTypeEnum(String type, String label) {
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

    public static AlarmAmountUnitTypeEnum getEnum(String type) { return Companion.getEnum(type); }

    public static AlarmAmountUnitTypeEnum getEnumWithLabel(String label) { return Companion.getEnumWithLabel(label); }

    public static final class Companion {
        private Companion() {}

        /**
         * 引数の種別に一致するEnumを取得します。該当なしの場合はTABLETを返却します。
         */
        public final AlarmAmountUnitTypeEnum getEnum(String type) {
            for (AlarmAmountUnitTypeEnum aaute : AlarmAmountUnitTypeEnum.values()) {
                // Intrinsics.areEqual is a null-safe equals, so a null type matches no entry;
                // matching is exact and case-sensitive, e.g. "gram" gives GRAM but "Gram" gives
                // TABLET.
                if (Intrinsics.areEqual(aaute.getType(), type)) {
                    return aaute;
                }
            }
            return AlarmAmountUnitTypeEnum.TABLET;
        }

        /**
         * 引数のラベルに一致するEnumを取得します。該当なしの場合はTABLETを返却します。
         */
        public final AlarmAmountUnitTypeEnum getEnumWithLabel(String label) {
            for (AlarmAmountUnitTypeEnum aaute : AlarmAmountUnitTypeEnum.values()) {
                // Labels are distinct, so at most one entry matches; "ml" does not match "mL" and
                // yields TABLET.
                if (Intrinsics.areEqual(aaute.getLabel(), label)) {
                    return aaute;
                }
            }
            return AlarmAmountUnitTypeEnum.TABLET;
        }

        /**
         * Labels in declaration order, so index i matches values()[i].
         */
        public final String[] toStringList() {
            // Each call builds a new array, so a caller changing it does not affect later callers.
            AlarmAmountUnitTypeEnum[] types = AlarmAmountUnitTypeEnum.values();
            List<String> result = new ArrayList<>(types.length);
            for (AlarmAmountUnitTypeEnum v : types) {
                result.add(v.getLabel());
            }
            return result.toArray(new String[0]);
        }

        /**
         * Marker overload used by the static Companion field; it only runs the private
         * constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Unit of a prescribed dose as written in JAHIS record 201 (単位名). getEnum matches the unit
 * name exactly and falls back to TABLET, so an unlisted unit is shown as 錠.
 */
package com.oblevel.okusuri.enums;

import java.util.ArrayList;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * 用量の単位
 */
public enum DailyDoseTypeEnum {
    TABLET("錠"),
    CAPSULE("カプセル"),
    PACKET("包"),
    GRAM("g"),
    MILLIGRAM("mg"),
    MILLILITER("mL"),
    DROP("滴"),
    SHEET("枚"),
    PIECE("個"),
    BOTTLE("本"),
    VIAL("瓶"),
    UNIT("単位");

    private static final EnumEntries<DailyDoseTypeEnum> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    /** ラベル（単位名） */
    private final String label;

    DailyDoseTypeEnum(String label) {
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return label;
    }

    public static DailyDoseTypeEnum getEnum(String unitName) { return Companion.getEnum(unitName); }

    public static final class Companion {
        private Companion() {}

        /**
         * 引数の単位名に一致するEnumを取得します。該当なしの場合はTABLETを返却します。
         */
        public final DailyDoseTypeEnum getEnum(String unitName) {
            for (DailyDoseTypeEnum ddte : DailyDoseTypeEnum.values()) {
                if (Intrinsics.areEqual(ddte.getLabel(), unitName)) {
                    return ddte;
                }
            }
            return DailyDoseTypeEnum.TABLET;
        }

        /**
         * Labels in declaration order, so index i matches values()[i].
         */
        public final String[] toStringList() {
            DailyDoseTypeEnum[] types = DailyDoseTypeEnum.values();
            List<String> result = new ArrayList<>(types.length);
            for (DailyDoseTypeEnum v : types) {
                result.add(v.getLabel());
            }
            return result.toArray(new String[0]);
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

/*
 * Maps prescription dosing-type codes to the labels and quantity wording shown for each type. Each
 * constant carries a string code, a display label, a unit word, a label for the dosing amount, and
 * a flag. The flag is true exactly for the constants whose unit is 調剤 and whose amount label is
 * 全量. Lookups go through getEnum, which falls back to OTHER, and the companion also yields all
 * labels in declaration order.
 */
package com.oblevel.okusuri.enums;

import java.util.ArrayList;
import java.util.List;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 投与区分を表す列挙体
 *
 * ORAL：内服
 * INTERNAL_DROP：内滴
 * TUN_CLOTHES：屯服
 * INJECTION：注射
 * FOR_EXTERNAL_USE：外用
 * SOAKING：浸煎
 * HOT_WATER：湯
 * MATERIAL：材料
 * OTHER：その他
 */
public enum DosingTypeEnum {
    ORAL("1", "内服", "日分", "1日量", false),
    INTERNAL_DROP("2", "内滴", "調剤", "全量", true),
    TUN_CLOTHES("3", "屯服", "回分", "1回量", false),
    INJECTION("4", "注射", "調剤", "全量", true),
    FOR_EXTERNAL_USE("5", "外用", "調剤", "全量", true),
    SOAKING("6", "浸煎", "日分", "1日量", false),
    HOT_WATER("7", "湯", "日分", "1日量", false),
    MATERIAL("9", "材料", "調剤", "全量", true),
    OTHER("10", "その他", "調剤", "全量", true);

    /**
     * Built once from values(), so getEntries hands back the same list, in declaration order, on
     * every call.
     */
    private static final EnumEntries<DosingTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Single shared instance, since the private constructor stops callers from making another; the
     * static getEnum forwards to it.
     */
    public static final Companion Companion = new Companion();

    /** コード */
    private final String code;

    /** ラベル */
    private final String label;

    /** 単位 */
    private final String unit;

    /** 投薬量の単位ラベル */
    private final String dailyDosingUnitLabel;

    /** 全量を固定値とするか */
    private final boolean shouldFixTotalAmount;

    DosingTypeEnum(
            String code,
            String label,
            String unit,
            String dailyDosingUnitLabel,
            boolean shouldFixTotalAmount
    ) {
        this.code = code;
        this.label = label;
        this.unit = unit;
        this.dailyDosingUnitLabel = dailyDosingUnitLabel;
        this.shouldFixTotalAmount = shouldFixTotalAmount;
    }

    public static EnumEntries<DosingTypeEnum> getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    public final String getDailyDosingUnitLabel() {
        return dailyDosingUnitLabel;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean getShouldFixTotalAmount() {
        return shouldFixTotalAmount;
    }

    public final String getUnit() {
        return unit;
    }

    public static DosingTypeEnum getEnum(String drugCode) { return Companion.getEnum(drugCode); }

    public static final class Companion {
        private Companion() {}

        /**
         * Scans values() in declaration order and returns the first constant whose code equals
         * drugCode exactly. The comparison is made on the constant's own code, so a null drugCode
         * simply fails to match. Any unmatched input, e.g. "01" (which is not equal to "1"),
         * yields OTHER, so the result is never null.
         */
        public final DosingTypeEnum getEnum(String drugCode) {
            DosingTypeEnum ste = null;
            for(final DosingTypeEnum v : DosingTypeEnum.values()) {
                if (v.getCode().equals(drugCode)) {
                    ste = v;
                    break;
                }
            }
            return ste == null ? DosingTypeEnum.OTHER : ste;
        }

        /**
         * Collects every label in declaration order, so element 0 is 内服 and the last is その他, and
         * index i maps back to values()[i].
         */
        public final String[] toStringList() {
            DosingTypeEnum[] types = DosingTypeEnum.values();
            List<String> result = new ArrayList<>(types.length);
            for(final DosingTypeEnum v : types) {
                result.add(v.getLabel());
            }
            return result.toArray(new String[0]);
        }
    }
}

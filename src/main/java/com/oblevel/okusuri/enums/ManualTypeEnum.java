/*
 * Kinds of the manual input dialog. picker types show a number picker over list (labels in the
 * declaration order of the matching enum, so a picked position is also an ordinal); edit types show
 * a text field with inputType and maxLength. The dose types take a decimal amount and a unit.
 */
package com.oblevel.okusuri.enums;

import android.text.InputType;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 手入力ダイアログの種別
 */
public enum ManualTypeEnum {
    DOSING_TYPE("投与区分", true, false, DosingTypeEnum.Companion.toStringList(), null, null),
    DAILY_DOSE("用量", true, true, DailyDoseTypeEnum.Companion.toStringList(),
            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, 12),
    DAILY_DOSE_ALARM("1回の服用量", true, true, AlarmAmountUnitTypeEnum.Companion.toStringList(),
            InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL, 12),
    USAGE("用法", true, false, UsageTypeEnum.Companion.toStringList(), null, null),
    TOTAL_AMOUNT("全量", false, true, null, InputType.TYPE_CLASS_NUMBER, 3);

    private static final EnumEntries<ManualTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    /** ダイアログのタイトル */
    private final String label;

    /** 選択肢をピッカーで表示するか */
    private final boolean picker;

    /** 入力欄を表示するか */
    private final boolean edit;

    /** ピッカーの選択肢（picker のときのみ） */
    private final String[] list;

    /** 入力欄の入力種別（edit のときのみ） */
    private final Integer inputType;

    /** 入力欄の最大文字数（edit のときのみ） */
    private final Integer maxLength;

    ManualTypeEnum(String label, boolean picker, boolean edit, String[] list, Integer inputType, Integer maxLength) {
        this.label = label;
        this.picker = picker;
        this.edit = edit;
        this.list = list;
        this.inputType = inputType;
        this.maxLength = maxLength;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean getPicker() {
        return picker;
    }

    public final boolean getEdit() {
        return edit;
    }

    public final String[] getList() {
        return list;
    }

    public final Integer getInputType() {
        return inputType;
    }

    public final Integer getMaxLength() {
        return maxLength;
    }
}

/*
 * The four tabs of the home screen's bottom menu, in display order (a tab's position is its
 * ordinal). label is a string resource, icon and selectedIcon are drawable resources, and
 * fragmentTag names the tab's fragment in the fragment manager.
 */
package com.oblevel.okusuri.enums;

import com.oblevel.okusuri.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 下部メニュー種別
 */
public enum BottomMenuTypeEnum {
    PrimaryCare(R.string.bottom_menu_primary_care, R.drawable.bottomMenuPrimaryCare,
            R.drawable.bottomMenuPrimaryCareSelected, "PrimaryCare"),
    MedicineNotebook(R.string.bottom_menu_medicine_notebook, R.drawable.bottomMenuMedicineNotebook,
            R.drawable.bottomMenuMedicineNotebookSelected, "MedicineNotebook"),
    MedicineAlarm(R.string.bottom_menu_medicine_alarm, R.drawable.bottomMenuMedicineAlarm,
            R.drawable.bottomMenuMedicineAlarmSelected, "MedicineAlarm"),
    MyPage(R.string.bottom_menu_my_page, R.drawable.bottomMenuMyPage,
            R.drawable.bottomMenuMyPageSelected, "MyPage");

    private static final EnumEntries<BottomMenuTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    /** タブ名（文字列リソース） */
    private final int label;

    /** 非選択時のアイコン（drawable リソース） */
    private final int icon;

    /** 選択時のアイコン（drawable リソース） */
    private final int selectedIcon;

    /** フラグメントのタグ */
    private final String fragmentTag;

    BottomMenuTypeEnum(int label, int icon, int selectedIcon, String fragmentTag) {
        this.label = label;
        this.icon = icon;
        this.selectedIcon = selectedIcon;
        this.fragmentTag = fragmentTag;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getLabel() {
        return label;
    }

    public final int getIcon() {
        return icon;
    }

    public final int getSelectedIcon() {
        return selectedIcon;
    }

    public final String getFragmentTag() {
        return fragmentTag;
    }
}

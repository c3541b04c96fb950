/*
 * Categories of the contact form. Each code is the 1-based position of the category, which the
 * selection dialog relies on: its radio buttons are in declaration order.
 */
package com.oblevel.okusuri.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * お問い合わせ種別
 */
public enum ContactTypeEnum {
    CATEGORY1("1", "アプリの使い方について"),
    CATEGORY2("2", "お薬手帳について"),
    CATEGORY3("3", "薬局とのやり取りについて"),
    CATEGORY4("4", "その他");

    private static final EnumEntries<ContactTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    /** コード */
    private final String code;

    /** ラベル */
    private final String label;

    ContactTypeEnum(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }
}

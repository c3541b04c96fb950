/*
 * Item kinds of the questionnaire sent with a prescription (item_code): BOOL is yes/no only,
 * BOOL_TEXT adds a text for yes, BOOL_RADIO adds a choice for yes, TEXT is free text only.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 事前問診の設問種別
 */
public enum CheckBeforehandTypeEnum {
    @SerializedName("BOOL")       BOOL,
    @SerializedName("BOOL_TEXT")  BOOL_TEXT,
    @SerializedName("BOOL_RADIO") BOOL_RADIO,
    @SerializedName("TEXT")       TEXT;

    private static final EnumEntries<CheckBeforehandTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

/*
 * Account activation state as sent in activation_state: NONE is a guest account without an
 * e-mail, PENDING has an e-mail awaiting confirmation, ACTIVATED has a confirmed e-mail.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * アカウント認証状態
 */
public enum ActivationStateTypeEnum {
    @SerializedName("NONE")      NONE,
    @SerializedName("PENDING")   PENDING,
    @SerializedName("ACTIVATED") ACTIVATED;

    private static final EnumEntries<ActivationStateTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

/*
 * Sender sides of a message, each with a string code, a label and a boolean flag that is true only
 * for SHOP. Gson maps the JSON names "Account" and "Shop", while Companion.getEnum matches the
 * separate codes "0" and "1", so the two paths take different input strings. Unlike the sibling
 * enums there is no static getEnum here, and callers reach the lookup through the Companion field.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum SenderTypeEnum {
    @SerializedName("Account")
    ACCOUNT("0", "ユーザー側", false),

    @SerializedName("Shop")
    SHOP("1", "薬局側", true);


    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String code;
    private final String label;
    private final boolean flag;

    SenderTypeEnum(String code, String label, boolean flag) {
        this.code = code;
        this.label = label;
        this.flag = flag;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getCode() {
        return this.code;
    }

    public final boolean getFlag() {
        return this.flag;
    }

    public final String getLabel() {
        return this.label;
    }

    public static final class Companion {

        private Companion() {
        }

        // Falls back to SHOP when no constant has the given code
        public final SenderTypeEnum getEnum(String code) {
            // Null is rejected with an exception before the search starts.
            Intrinsics.checkNotNullParameter(code, "code");
            SenderTypeEnum[] values = SenderTypeEnum.values();
            SenderTypeEnum result = null;
            // getEnum("0") returns ACCOUNT. Any other string, including the JSON name "Account",
            // matches no code and yields SHOP below.
            for (SenderTypeEnum ste : values) {
                if (Intrinsics.areEqual(ste.getCode(), code)) {
                    result = ste;
                    break;
                }
            }
            if (result == null) {
                result = SenderTypeEnum.SHOP;
            }
            return result;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

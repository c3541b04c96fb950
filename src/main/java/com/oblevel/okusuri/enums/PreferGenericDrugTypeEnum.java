/*
 * Represents the generic drug preference answer, yes, no or leave it to the pharmacy, each with an
 * integer code and label; Companion.getEnum maps a code back and, unlike the neighbouring lookups,
 * has no fallback value.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 後発薬希望種別
 */
public enum PreferGenericDrugTypeEnum {
    @SerializedName("0") Yes(0, "はい"),
    @SerializedName("1") No(1, "いいえ"),
    @SerializedName("2") Delegation(2, "おまかせ");

    private static final EnumEntries<PreferGenericDrugTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    private final int code;
    private final String label;

    PreferGenericDrugTypeEnum(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static PreferGenericDrugTypeEnum getEnum(int code) { return Companion.getEnum(code); }

    public static final class Companion {
        private Companion() {}

        /**
         * 引数のコードに該当するEnumを取得します。該当なしの場合はNoSuchElementExceptionを送出します。
         * @param  code 後発薬希望種別
         * @return Enum 後発薬希望種別
         */
        public final PreferGenericDrugTypeEnum getEnum(int code){
            // Returns the first constant whose code equals the argument: 0 gives Yes, 2 gives
            // Delegation.
            for (PreferGenericDrugTypeEnum pgdte : PreferGenericDrugTypeEnum.values()) {
                if (pgdte.getCode() == code) {
                    return pgdte;
                }
            }
            // Any other code, such as 3 or -1, throws NoSuchElementException, so callers that
            // cannot rule out other values need to catch it.
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

/*
 * Two sexes keyed by int code, which Gson reads and writes as the strings "0" and "1". The static
 * getEnum forwards to Companion, whose search throws rather than picking a default.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum SexTypeEnum {

    @SerializedName("0")
    MAN(0, "男性"),

    @SerializedName("1")
    WOMAN(1, "女性");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * getEnum matches on this field, while the JSON form comes from the annotation.
     */
    private final int code;
    private final String label;

    SexTypeEnum(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getLabel() {
        return label;
    }

    public static SexTypeEnum getEnum(int code) { return Companion.getEnum(code); }

    public static final class Companion {

        private Companion() {
        }

        public final SexTypeEnum getEnum(int code) {
            // getEnum(1) returns WOMAN. Any code other than 0 or 1, for instance 2 or -1, ends the
            // loop without a match and throws NoSuchElementException.
            for (SexTypeEnum ste : SexTypeEnum.values()) {
                if (ste.getCode() == code)
                    return ste;
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

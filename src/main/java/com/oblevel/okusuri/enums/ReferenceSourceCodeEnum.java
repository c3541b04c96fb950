/*
 * Lists two reference source codes, each constant holding its own name in lower case as the code;
 * Companion.getEnum parses a code and defaults to JSM.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum ReferenceSourceCodeEnum {
    @SerializedName("jsm") JSM("jsm"),
    @SerializedName("sugi") SUGI("sugi");

    private static final EnumEntries<ReferenceSourceCodeEnum> entries = EnumEntriesKt.enumEntries(values());

    private final String code;

    ReferenceSourceCodeEnum(String code) {
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {}

        public final ReferenceSourceCodeEnum getEnum(String code) {
            // Null is rejected with an exception.
            Intrinsics.checkNotNullParameter(code, "code");
            ReferenceSourceCodeEnum result = null;
            // Comparison is exact and case-sensitive, so "sugi" gives SUGI but "SUGI" falls back
            // to JSM, and after lookup that fallback cannot be told apart from an explicit "jsm".
            for (ReferenceSourceCodeEnum rsce : ReferenceSourceCodeEnum.values()) {
                if (Intrinsics.areEqual(rsce.getCode(), code)) {
                    result = rsce;
                    break;
                }
            }
            if (result == null) {
                result = JSM;
            }
            return result;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

/*
 * Maps the color names used for opening dates, normal, blue and red, to constants;
 * Companion.getEnum converts a color string back and treats anything unknown as NORMAL.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum OpeningDateColorEnum {
    @SerializedName("normal") NORMAL("normal"),
    @SerializedName("blue")   BLUE("blue"),
    @SerializedName("red")    RED("red");

    private static final EnumEntries<OpeningDateColorEnum> entries = EnumEntriesKt.enumEntries(values());

    private final String color;

    OpeningDateColorEnum(String color) {
        this.color = color;
    }

    public String getColor() {
        return color;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static final class Companion {
        private Companion() {}

        public final OpeningDateColorEnum getEnum(String color){
            // Null is rejected with an exception; any other string is looked up.
            Intrinsics.checkNotNullParameter(color, "color");
            OpeningDateColorEnum result = null;
            // Exact, case-sensitive comparison in declaration order: "red" gives RED, but "Red" or
            // "green" match nothing and end as NORMAL, so an unrecognized value looks the same as
            // an explicit normal one.
            for (OpeningDateColorEnum odce : OpeningDateColorEnum.values()) {
                if (Intrinsics.areEqual(odce.getColor(), color)) {
                    result = odce;
                    break;
                }
            }
            if (result == null) {
                result = OpeningDateColorEnum.NORMAL;
            }
            return result;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

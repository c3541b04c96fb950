/*
 * Classifies how the app was started by the URL scheme it was opened with. Each constant holds the
 * scheme string it stands for, and getEnum turns a scheme back into a constant. Gson, by contrast,
 * uses the names in @SerializedName.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LaunchTypeEnum {
    @SerializedName("Normal")           // 通常起動
    NORMAL(""),
    @SerializedName("CustomUrl")        // 独自スキームURL
    CUSTOM_URL("apocreat-okusuri"),
    @SerializedName("DynamicLinks")     // Dynamic Links
    DYNAMIC_LINKS("https");

    private static final EnumEntries<LaunchTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final String scheme;

    LaunchTypeEnum(String scheme) {
        this.scheme = scheme;
    }

    public static EnumEntries<LaunchTypeEnum> getEntries() {
        return ENTRIES;
    }

    public final String getScheme() {
        return scheme;
    }

    public static LaunchTypeEnum getEnum(String scheme) { return Companion.getEnum(scheme); }

    public static final class Companion {
        private Companion() {}

        /**
         * Returns the first entry whose scheme equals the argument exactly, searching getEntries
         * in declaration order. Any other scheme, including null, gives NORMAL, so the result is
         * never null; e.g. "https" gives DYNAMIC_LINKS and "HTTPS" gives NORMAL.
         */
        public final LaunchTypeEnum getEnum (String scheme) {
            return LaunchTypeEnum.getEntries().stream()
                    .filter(v -> v.getScheme().equals(scheme))
                    .findFirst()
                    .orElse(null) != null
                    ? LaunchTypeEnum.getEntries().stream()
                            .filter(v -> v.getScheme().equals(scheme))
                            .findFirst()
                            .orElse(null)
                    : NORMAL;
        }
    }
}

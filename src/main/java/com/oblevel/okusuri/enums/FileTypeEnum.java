/*
 * Names the two kinds of attached file, each with a string code and a display label. Gson maps
 * JSON values through the @SerializedName strings, not through code, so changing a code does not
 * change the serialized form.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FileTypeEnum {
    @SerializedName("0")
    IMAGE("1", "画像"),
    @SerializedName("1")
    PDF("2", "PDF");

    private static final EnumEntries<FileTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;
    private final String label;

    FileTypeEnum(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public static EnumEntries<FileTypeEnum> getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }
}

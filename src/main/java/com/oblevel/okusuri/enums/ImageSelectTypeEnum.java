/*
 * Tells whether an image comes from the camera or the gallery; Gson writes CAMERA as "0" and
 * GALLERY as "1", and getEntries lists them in that order.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ImageSelectTypeEnum {
    @SerializedName("0")
    CAMERA,
    @SerializedName("1")
    GALLERY;

    private static final EnumEntries<ImageSelectTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ImageSelectTypeEnum> getEntries() {
        return ENTRIES;
    }
}

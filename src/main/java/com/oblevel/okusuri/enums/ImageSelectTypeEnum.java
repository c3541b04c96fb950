package com.oblevel.okusuri.enums;

import H6.c_2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Holds no fields, so the constant itself is the only thing that tells camera from gallery.
 */
public enum ImageSelectTypeEnum {
    @c_2("0")
    CAMERA,
    @c_2("1")
    GALLERY;

    private static final EnumEntries<ImageSelectTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ImageSelectTypeEnum> getEntries() {
        return ENTRIES;
    }
}

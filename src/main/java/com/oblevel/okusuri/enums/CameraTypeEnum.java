/*
 * Why the camera screen was opened: PrescriptionSend shows the sample-photo guide for sending a
 * prescription; Other is a plain photo.
 */
package com.oblevel.okusuri.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * カメラ種別
 */
public enum CameraTypeEnum {
    PrescriptionSend,
    Other;

    private static final EnumEntries<CameraTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}

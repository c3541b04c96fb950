package com.oblevel.okusuri.enums;

import H6.c_2;

import g8.EnumEntries;
import g8.EnumEntriesKt;

import n8.DefaultConstructorMarker;
import n8.Intrinsics;

/**
 * Each type string repeats its annotation value, but getEnum matches on type only. Changing one
 * without the other alters which strings resolve.
 */
public enum RegisterFlowTypeEnum {

    @c_2("qr")
    QR("qr", "QRコードで登録"),

    @c_2("manual")
    MANUAL("manual", "手入力で登録"),

    @c_2("file_import")
    FILE_IMPORT("file_import", "インポートで登録（JAHIS）"),

    @c_2("barcode")
    BARCORD("barcode", "バーコードで登録"),

    @c_2("mynaportal_api")
    MYNAPORTAL_API("mynaportal_api", "マイナポータルから取得して登録"),

    @c_2("mynaportal_xml_file_import")
    MYNAPORTAL_XML_FILE_IMPORT("mynaportal_xml_file_import", "インポートで登録（XML）"),

    @c_2("auto_registration")
    AUTO_REGISTRATION("auto_registration", "薬局により自動登録"),

    /**
     * UNKNOWN is the fallback of getEnum, so any unmatched type string maps here rather than
     * throwing.
     */
    @c_2("unknown")
    UNKNOWN("unknown", "不明");

    private final String type;
    private final String label;

    RegisterFlowTypeEnum(String type, String label) {
        this.type = type;
        this.label = label;
    }

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getLabel() {
        return label;
    }

    public final String getType() {
        return type;
    }

    public static final class Companion {

        private Companion() {
        }

        // Falls back to UNKNOWN when no constant has the given type
        public final RegisterFlowTypeEnum getEnum(String type) {
            Intrinsics.f(type, "type");

            RegisterFlowTypeEnum[] allEnum = RegisterFlowTypeEnum.values();
            RegisterFlowTypeEnum result = null;
            // The match is exact and case-sensitive: "QR" yields UNKNOWN, not QR.
            for (RegisterFlowTypeEnum re : allEnum) {
                if (Intrinsics.areEqual(re.getType(), type)) {
                    result = re;
                    break;
                }
            }
            if (result == null) {
                result = RegisterFlowTypeEnum.UNKNOWN;
            }
            return result;
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

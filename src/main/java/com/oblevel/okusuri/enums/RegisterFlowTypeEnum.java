/*
 * Maps registration-flow strings to constants, each holding its wire string and a display label.
 * Gson reads and writes the @SerializedName values, which equal each constant's type. getEnum
 * searches those same strings and returns UNKNOWN instead of failing. The static getEnum only
 * forwards to the single Companion instance created during class initialisation.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum RegisterFlowTypeEnum {

    @SerializedName("qr")
    QR("qr", "QRコードで登録"),

    @SerializedName("manual")
    MANUAL("manual", "手入力で登録"),

    @SerializedName("file_import")
    FILE_IMPORT("file_import", "インポートで登録（JAHIS）"),

    @SerializedName("barcode")
    BARCORD("barcode", "バーコードで登録"),

    @SerializedName("mynaportal_api")
    MYNAPORTAL_API("mynaportal_api", "マイナポータルから取得して登録"),

    @SerializedName("mynaportal_xml_file_import")
    MYNAPORTAL_XML_FILE_IMPORT("mynaportal_xml_file_import", "インポートで登録（XML）"),

    @SerializedName("auto_registration")
    AUTO_REGISTRATION("auto_registration", "薬局により自動登録"),

    @SerializedName("unknown")
    UNKNOWN("unknown", "不明");

    private final String type;
    private final String label;

    RegisterFlowTypeEnum(String type, String label) {
        this.type = type;
        this.label = label;
    }

    /**
     * Built once from values() in declaration order, so getEntries returns the eight constants in
     * the order listed above.
     */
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

    public static RegisterFlowTypeEnum getEnum(String type) { return Companion.getEnum(type); }

    public static final class Companion {

        private Companion() {
        }

        // Falls back to UNKNOWN when no constant has the given type
        public final RegisterFlowTypeEnum getEnum(String type) {
            // A null argument is rejected with an exception here, before the search, so the
            // UNKNOWN fallback covers only non-null strings that match no type.
            Intrinsics.checkNotNullParameter(type, "type");

            RegisterFlowTypeEnum[] allEnum = RegisterFlowTypeEnum.values();
            RegisterFlowTypeEnum result = null;
            // Linear, case-sensitive equality search: getEnum("barcode") stops at BARCORD, while
            // "Barcode" or "csv" matches nothing and falls through to UNKNOWN below.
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

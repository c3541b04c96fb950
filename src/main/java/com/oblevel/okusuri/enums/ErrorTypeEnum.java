/*
 * Enumerates error kinds that Gson reads from and writes to JSON by the snake_case string in each
 * @SerializedName, which matches the constant's code. Each constant also holds a Japanese
 * description, and the companion's getEnum turns a code string back into a constant.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ErrorTypeEnum {
    @SerializedName("unable_to_process_request")
    UNABLE_TO_PROCESS_REQUEST("unable_to_process_request", "リクエストの処理ができない(デフォルト)"),
    @SerializedName("unable_to_access_mynaportal_api")
    UNABLE_TO_ACCESS_MYNAPORTAL_API("unable_to_access_mynaportal_api", "マイナポータルAPIへアクセスできない"),
    @SerializedName("default")
    DEFAULT("default", "デフォルト"),
    @SerializedName("qr_medical_notebook_conflict_with_mynaportal_medical_notebook")
    QR_NOTEBOOK_CONFLICT_WITH_MYNAPORTAL_NOTEBOOK(
            "qr_medical_notebook_conflict_with_mynaportal_medical_notebook",
            "QRコードで取り込んだお薬情報が「マイナポータル」or「XMLインポート」で登録したお薬情報と重複"
    );

    private static final EnumEntries<ErrorTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();

    /** コード */
    private final String code;

    /** ラベル */
    private final String label;

    ErrorTypeEnum(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public static EnumEntries<ErrorTypeEnum> getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Linear search over values() with exact, case-sensitive equality and no fallback, so an
         * unknown or null code returns null and callers must check for it; e.g. "Default" returns
         * null while "default" returns DEFAULT.
         */
        public final ErrorTypeEnum getEnum(String code) {
            ErrorTypeEnum ste = null;
            for(final ErrorTypeEnum v : ErrorTypeEnum.values()) {
                if (v.getCode().equals(code)) {
                    ste = v;
                    break;
                }
            }
            return ste;
        }
    }
}

/*
 * Lists the answer layouts of a medical questionnaire item, each with an int code, a label and a
 * flag for showing the yes/no choice. The @SerializedName strings equal each code in decimal, so
 * JSON carries "0" through "8". The companion's getEnum maps an int code back to a constant and
 * falls back to BOOL.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MedicalChartTypeEnum {
    @SerializedName("0")
    BOOL(0, "選択肢のみ", true),
    @SerializedName("1")
    RADIO(1, "ラジオボタンのみ", false),
    @SerializedName("2")
    CHECK(2, "チェックボックス＋その他", false),
    @SerializedName("3")
    TEXT(3, "テキストのみ", false),
    @SerializedName("4")
    BOOL_TEXT(4, "選択肢＋テキスト表示", true),
    @SerializedName("5")
    BOOL_CHECK(5, "選択肢＋チェックボックス＋その他", true),
    @SerializedName("6")
    BOOL_DATE(6, "選択肢＋日付", true),
    @SerializedName("7")
    BOOL_RADIO_DATE(7, "選択肢＋ラジオボタン＋日付", true),
    @SerializedName("8")
    PHARMACIST(8, "かかりつけ薬剤師", true);

    private static final EnumEntries<MedicalChartTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion();
    private final int code;
    private final String label;
    /**
     * True for BOOL, every BOOL_ constant and PHARMACIST; false for RADIO, CHECK and TEXT.
     */
    private final boolean showBoolean;

    MedicalChartTypeEnum(int code, String label, boolean showBoolean) {
        this.code = code;
        this.label = label;
        this.showBoolean = showBoolean;
    }

    public static EnumEntries<MedicalChartTypeEnum> getEntries() {
        return ENTRIES;
    }

    public final int getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean getShowBoolean() {
        return showBoolean;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * Compares ints with == and takes the first match in declaration order. A code outside
         * 0..8, such as -1 or 9, returns BOOL, so the result is never null.
         */
        public final MedicalChartTypeEnum getEnum(int code) {
            MedicalChartTypeEnum ste = null;
            for(final MedicalChartTypeEnum v : MedicalChartTypeEnum.values()) {
                if (v.getCode() == code) {
                    ste = v;
                    break;
                }
            }
            return ste == null ? BOOL : ste;
        }
    }
}

/*
 * Lists payment states with a string code, a status label, an enable flag and a prefix label
 * ending in a full-width colon; enable is true only for PAYMENT and EXPIRED. No lookup from code
 * is provided here, and the codes "0" to "4" mirror the annotation values.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * 支払い状態種別
 */
public enum PaymentStatusTypeEnum {
    /**
     * NONE carries empty label and prefix strings.
     */
    @SerializedName("0") NONE("0", "", false, ""),
    /**
     * PAYMENT and EXPIRED share one prefix and differ only in code, label and nothing else.
     */
    @SerializedName("1") PAYMENT("1", "支払い手続き", true, "お支払い期限："),
    @SerializedName("2") EXPIRED("2", "入金期限超過", true, "お支払い期限："),
    @SerializedName("3") DONE("3", "入金済", false, "入金日時："),
    @SerializedName("4") CANCEL("4", "キャンセル済", false, "キャンセル日時：");

    private static final EnumEntries<PaymentStatusTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    private final String code;
    private final String label;
    private final boolean enable;
    private final String paymentLabel;

    PaymentStatusTypeEnum(String code, String label, boolean enable, String paymentLabel) {
        this.code = code;
        this.label = label;
        this.enable = enable;
        this.paymentLabel = paymentLabel;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public boolean getEnable() {
        return enable;
    }

    public String getPaymentLabel() {
        return paymentLabel;
    }
}

/*
 * Models a pharmacy's operating state with an integer code, a label, two capability flags and a
 * notice text. sendEnable is true only for OPEN; messageEnable is true for OPEN and STOP and false
 * for NON_MEMBERSHIP. Companion.getEnum maps a code to a state and defaults to OPEN.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * 稼働状態種別
 */
public enum OperationStatusTypeEnum {
    @SerializedName("0") OPEN(0, "通常利用", true, true, ""),
    /**
     * Notice texts embed explicit line breaks; OPEN has an empty notice.
     */
    @SerializedName("1") STOP(1, "利用停止", false, true, "現在、この薬局の処方せん送信等の機能は\nメンテナンス中のためご利用できません。"),
    @SerializedName("2") NON_MEMBERSHIP(2, "非加盟", false, false, "本薬局は非加盟店です。正確な開局\n情報は薬局にお問い合わせください。");

    private static final EnumEntries<OperationStatusTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    private final int code;
    private final String label;
    private final boolean sendEnable;
    private final boolean messageEnable;
    private final String message;

    OperationStatusTypeEnum(int code, String label, boolean sendEnable, boolean messageEnable, String message) {
        this.code = code;
        this.label = label;
        this.sendEnable = sendEnable;
        this.messageEnable = messageEnable;
        this.message = message;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public int getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public boolean getSendEnable() {
        return sendEnable;
    }

    public boolean getMessageEnable() {
        return messageEnable;
    }

    public String getMessage() {
        return message;
    }

    public static final class Companion {
        private Companion() {}

        /**
         * No null check is needed, as the code is a primitive int.
         */
        public final OperationStatusTypeEnum getEnum(int code) {
            OperationStatusTypeEnum result = null;
            for (OperationStatusTypeEnum oste : OperationStatusTypeEnum.values()) {
                if (oste.getCode() == code) {
                    result = oste;
                    break;
                }
            }
            // An unknown code such as 3 or -1 falls back to OPEN, which enables both sending and
            // messaging, so an unexpected value grants full use rather than blocking it.
            if (result == null) {
                result = OperationStatusTypeEnum.OPEN;
            }
            return result;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

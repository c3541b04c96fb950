/*
 * Maps message kind codes, held as strings, to enum constants with a display label;
 * Companion.getEnum turns a received code into a constant and falls back to NOT_SUPPORTED, so
 * callers always get a non-null value.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum MessageTypeEnum {
    /**
     * NOT_SUPPORTED has the empty string as its code, so getEnum("") also resolves to it by a
     * direct match.
     */
    @SerializedName("-1")                NOT_SUPPORTED("", "未対応"),
    @SerializedName("0")                 TEXT("0", "テキスト"),
    @SerializedName("1")                 IMAGE("1", "画像"),
    @SerializedName("2")                 PDF("2", "PDF"),
    @SerializedName("3")                 ANNOUNCE("3", "お知らせ"),
    @SerializedName("4")                 FOLLOW_UP("4", "服薬フォローアンケート"),
    @SerializedName("5")                 MEDICAL_NOTEBOOK("5", "お薬手帳（アプリ側は使用しない）"),
    @SerializedName("6")                 DYSPHAGIA("6", "嚥下障害アンケート"),
    @SerializedName("7")                 FOLLOW_UP_COMPLETE("7", "服薬フォローの回答完了（アプリ側は使用しない）"),
    @SerializedName("8")                 VIDEO_CHAT("8", "ビデオ通話"),
    @SerializedName("9")                 PAYMENT("9", "請求"),
    @SerializedName("10")                MEDICAL_NOTEBOOK_RP_COMMENT("10", "お薬手帳RPコメント通知"),
    @SerializedName("11")                AUTO_REPLY_ACCEPT_PRESCRIPTION("11", "処方せん送信後の自動返信"),
    @SerializedName("12")                NUMBERING_TICKETS("12", "順番管理用の受付番号");

    private static final EnumEntries<MessageTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    private final String code;
    private final String label;

    MessageTypeEnum(String code, String label) {
        this.code = code;
        this.label = label;
    }

    public String getCode() {
        return code;
    }

    public String getLabel() {
        return label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static MessageTypeEnum getEnum(String code) { return Companion.getEnum(code); }

    public static final class Companion {
        private Companion() {}

        /**
         * 引数のコードに該当するEnumを取得します。該当なしの場合はNOT_SUPPORTEDを返却します。
         * @param  code メッセージ種別
         * @return Enum メッセージ種別Enum
         */
        public final MessageTypeEnum getEnum(String code) {
            // A null code is rejected with an exception before the search.
            Intrinsics.checkNotNullParameter(code, "code");
            MessageTypeEnum messageTypeEnum = null;
            // Linear scan in declaration order with exact, case-sensitive string equality; codes
            // are unique, so the first match is the only match. For example "8" gives VIDEO_CHAT,
            // while "08" or "13" match nothing.
            for (MessageTypeEnum mte : MessageTypeEnum.values()) {
                if (Intrinsics.areEqual(mte.getCode(), code)) {
                    messageTypeEnum = mte;
                    break;
                }
            }
            // No match falls back to NOT_SUPPORTED rather than returning null.
            if (messageTypeEnum == null) {
                messageTypeEnum = MessageTypeEnum.NOT_SUPPORTED;
            }
            return messageTypeEnum;
        }

        /**
         * Ignores its argument and delegates to the private constructor; the static Companion
         * field is built through it.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

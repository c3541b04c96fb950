/*
 * Describes push notification kinds: each constant pairs a numeric-string code and a host string
 * with a label and a notification channel name and label. Companion.getEnum resolves a host string
 * to a constant and falls back to NONE, so the result is never null. HOME and the two portal
 * confirmation kinds carry empty channel fields.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum NotificationTypeEnum {
    /**
     * Constructor arguments run code, host, label, channelName, channelLabel, which differs from
     * the field declaration order; for example MESSAGE has host "messages" and label メッセージ.
     */
    @SerializedName("none")                     NONE("-1", "", "", "", ""),
    @SerializedName("messages")                 MESSAGE("0", "messages", "メッセージ", "MESSAGE_CHANNEL", "メッセージ用プッシュ通知"),
    @SerializedName("info")                     INFO("1", "info", "お知らせ", "INFO_CHANNEL", "お知らせ用プッシュ通知"),
    @SerializedName("inquiry")                  INQUIRY("2", "inquiry", "お問い合わせに対する回答", "INQUIRY", "お問い合わせに対する回答通知"),
    @SerializedName("home")                     HOME("3", "home", "アプリ起動", "", ""),
    @SerializedName("alarm")                    ALARM("4", "alarm", "お薬アラーム", "MEDICINE_ALARM", "お薬アラーム通知"),
    @SerializedName("numbering_tickets")        NUMBERING_TICKETS("5", "numbering_tickets", "待合状況", "NUMBERING_TICKETS", ""),
    @SerializedName("mynaportal_confirmation_succeeded") MYNAPORTAL_SUCCEEDED("6", "mynaportal_confirmation_succeeded", "", "", ""),
    @SerializedName("mynaportal_confirmation_failed")    MYNAPORTAL_FAILED("7", "mynaportal_confirmation_failed", "", "", "");

    private static final EnumEntries<NotificationTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    private final String code;
    private final String label;
    private final String host;
    private final String channelName;
    private final String channelLabel;

    NotificationTypeEnum(String code, String host, String label, String channelName, String channelLabel) {
        this.code = code;
        this.host = host;
        this.label = label;
        this.channelName = channelName;
        this.channelLabel = channelLabel;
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

    public String getHost() {
        return host;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelLabel() {
        return channelLabel;
    }

    public static NotificationTypeEnum getEnum(String host) { return Companion.getEnum(host); }

    public static final class Companion {
        private Companion() {}

        /**
         * 引数のホスト名に一致するEnumを取得します。無効な文字列の場合、NONEを返却します。
         */
        public final NotificationTypeEnum getEnum(String host) {
            // There is no null check here: every host is a non-null string, so a null host matches
            // nothing and the result is NONE. An empty host matches NONE directly, as it is the
            // first constant with host "".
            NotificationTypeEnum result = null;
            // Matching is exact and case-sensitive: "alarm" gives ALARM with channel
            // MEDICINE_ALARM, while "Alarm" gives NONE.
            for (NotificationTypeEnum nte : NotificationTypeEnum.values()) {
                if (Intrinsics.areEqual(nte.getHost(), host)) {
                    result = nte;
                    break;
                }
            }
            if (result == null) {
                result = NotificationTypeEnum.NONE;
            }
            return result;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

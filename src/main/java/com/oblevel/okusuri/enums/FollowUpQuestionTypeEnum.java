/*
 * Describes the layouts a follow-up question can take and which input controls each one shows. The
 * four boolean flags switch on a yes/no choice, radio buttons, check boxes and free text. Gson
 * maps each constant to its @SerializedName value, which equals its code.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum FollowUpQuestionTypeEnum {
    @SerializedName("1")
    BOOL_TEXT("1", "選択肢＋フリー", true, false, false, true),
    @SerializedName("2")
    RADIO("2", "ラジオボタン", false, true, false, false),
    @SerializedName("3")
    BOOL_CHECK_TEXT("3", "選択肢＋チェックボックス＋フリー", true, false, true, true),
    @SerializedName("4")
    TEXT("4", "フリー", false, false, false, true)
    ;

    private static final EnumEntries<FollowUpQuestionTypeEnum> ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String code;
    private final String label;
    private final boolean showBool;
    private final boolean showRadio;
    private final boolean showCheck;
    private final boolean showText;

    /**
     * Flag order is showBool, showRadio, showCheck, showText; e.g. BOOL_CHECK_TEXT passes true,
     * false, true, true, so it shows everything but radio buttons. Of the four constants, only
     * RADIO turns radio buttons on, and only RADIO hides free text.
     */
    FollowUpQuestionTypeEnum(
            String code,
            String label,
            boolean showBool,
            boolean showRadio,
            boolean showCheck,
            boolean showText
    ) {
        this.code = code;
        this.label = label;
        this.showBool = showBool;
        this.showRadio = showRadio;
        this.showCheck = showCheck;
        this.showText = showText;
    }

    public static EnumEntries<FollowUpQuestionTypeEnum> getEntries() {
        return ENTRIES;
    }

    public final String getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }

    public final boolean getShowBool() {
        return showBool;
    }

    public final boolean getShowCheck() {
        return showCheck;
    }

    public final boolean getShowRadio() {
        return showRadio;
    }

    public final boolean getShowText() {
        return showText;
    }
}

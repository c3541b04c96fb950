/*
 * Video chat connection states, each with a string code, a label and an enable flag. There is no
 * lookup method, so constants come only from Gson or direct references.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum VideoChatTypeEnum {

    @SerializedName("0")
    NONE("0", "切断中", false),

    @SerializedName("1")
    NON_CONNECT("1", "接続試行中", false),

    @SerializedName("1")
    CONNECTING("1", "接続中", true),

    @SerializedName("2")
    SPEAKING("2", "通話中", true),

    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final String code;
    private final String label;
    /**
     * True for CONNECTING and SPEAKING only; NONE and NON_CONNECT carry false.
     */
    private final boolean enable;

    VideoChatTypeEnum(String code, String label, boolean enable) {
        this.code = code;
        this.label = label;
        this.enable = enable;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getCode() {
        return code;
    }

    public final boolean getEnable() {
        return enable;
    }

    public final String getLabel() {
        return label;
    }
}

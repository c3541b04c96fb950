/*
 * Defines the memo kinds, each with an integer code, a display title and an input hint text;
 * TAKING and MANUAL_INPUT share the same title and differ only in code and hint.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * メモ種別
 */
public enum MemoTypeEnum {
    @SerializedName("0")NOTEBOOK(0, "手帳メモ", "医師・薬剤師に伝えたいメモを記入してください。電子お薬手帳データ共有時に共有されます。（改行は全角スペースに変換されます）"),
    @SerializedName("1")TAKING(1, "服用メモ", "服用中に低血糖症状が出たため、次回医師受診時に伝えるのを忘れないようにする。（改行は全角スペースに変換されます）"),
    @SerializedName("2")MANUAL_INPUT(2, "服用メモ", "入力してください");

    private static final EnumEntries<MemoTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    private int code;
    private String title;
    private String hint;

    MemoTypeEnum(int code, String title, String hint) {
        this.code = code;
        this.title = title;
        this.hint = hint;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public int getCode() {
        return code;
    }

    /**
     * The setters overwrite fields on a shared enum constant, so a change is seen everywhere that
     * constant is used, for the rest of the process.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getHint() {
        return hint;
    }

    public void setHint(String hint) {
        this.hint = hint;
    }
}

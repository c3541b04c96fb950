/*
 * Maps the server's status codes to fixed constants, each holding a numeric code and a Japanese
 * label that describes the case.
 */
package com.oblevel.okusuri.rest.base;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ResponseStatusEnum {
    BAD_REQUEST_ERROR(400, "不正リクエストエラー"),
    TOKEN_ERROR(401, "トークンの認証エラー"),
    ACCOUNT_ERROR(403, "アカウントの強制停止"),
    NOT_FOUND_ERROR(404, "対象の何かが見つからない"),
    CONFLICT_ERROR(409, "対象の情報（主にお薬手帳情報）が競合"),
    UNPROCESSABLE_ENTITY_ERROR(422, "バリデーションエラー"),
    UPDATE_ERROR(499, "強制アップデート"),
    OTHER_ERROR(500, "いわゆるバグ。予期せぬエラー"),
    SEVER_ERROR(503, "サーバーメンテナンス"),
    /**
     * 600 lies above the 100 to 599 range that HTTP defines, so it cannot arrive as a real
     * response status.
     */
    SERVER_CONNECTION_ERROR(600, "圏外など、サーバーに接続できない");

    /**
     * Built once from values() when the enum loads, and getEntries returns this same list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int code;
    private final String label;

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }

    ResponseStatusEnum(int i, String str) {
        this.code = i;
        this.label = str;
    }
}

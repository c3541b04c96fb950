/*
 * Setup state the splash screen reads at launch: Normal means nothing is left to do; any other
 * value makes the splash finish the pending setup first. Companion.getEnum maps a stored code back
 * and falls back to Normal, so the result is never null.
 */
package com.oblevel.okusuri.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum AppSetupTypeEnum {
    Normal(0, "通常起動"),
    Initial(1, "初回起動");

    private static final EnumEntries<AppSetupTypeEnum> entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);

    private final int code;
    private final String label;

    AppSetupTypeEnum(int code, String label) {
        this.code = code;
        this.label = label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getCode() {
        return code;
    }

    public final String getLabel() {
        return label;
    }

    public static AppSetupTypeEnum getEnum(Integer code) { return Companion.getEnum(code); }

    public static final class Companion {
        private Companion() {}

        /**
         * 引数のコードに一致するEnumを取得します。該当なし、またはnullの場合はNormalを返却します。
         */
        public final AppSetupTypeEnum getEnum(Integer code) {
            if (code != null) {
                for (AppSetupTypeEnum aste : AppSetupTypeEnum.values()) {
                    if (aste.getCode() == code) {
                        return aste;
                    }
                }
            }
            return AppSetupTypeEnum.Normal;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}

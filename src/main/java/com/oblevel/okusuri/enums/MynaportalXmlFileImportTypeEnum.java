/*
 * Lists two import sources for XML files, the portal API and file import, each carrying only a
 * display label; unlike its sibling enums it has no code field and no lookup method.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MynaportalXmlFileImportTypeEnum {
    @SerializedName("mynaportal_api")  MYNAPORTAL_API("マイナポータルから取込"),
    @SerializedName("file_import")     FILE_IMPORT("ファイルインポート");

    private static final EnumEntries<MynaportalXmlFileImportTypeEnum> entries = EnumEntriesKt.enumEntries(values());

    private final String label;

    MynaportalXmlFileImportTypeEnum(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}

/*
 * Names the ways the medical notebook is presented, each with the status string used as its code
 * and a display label; Companion.getEnum parses a status string and maps anything unrecognized to
 * Unknown, so the result is never null.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * お薬手帳提示状態種別
 */
public enum PresentMedicalNotebookStatusEnum {
    /**
     * Unknown is both a real status and the lookup fallback, so a received "unknown" and an
     * unrecognized value give the same constant.
     */
    @SerializedName("unknown") Unknown("unknown", "不明"),
    @SerializedName("notebook_unused") NotebookUnused("notebook_unused", "手帳未利用"),
    @SerializedName("unshare") Unshare("unshare", "提示しない"),
    @SerializedName("share_always") ShareAlways("share_always", "常時提示"),
    @SerializedName("share_24_hours") Share24Hours("share_24_hours", "24時間提示");

    private static final EnumEntries<PresentMedicalNotebookStatusEnum> entries = EnumEntriesKt.enumEntries(values());

    private final String status;
    private final String label;

    PresentMedicalNotebookStatusEnum(String status, String label) {
        this.status = status;
        this.label = label;
    }

    public String getStatus() {
        return status;
    }

    public String getLabel() {
        return label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public static PresentMedicalNotebookStatusEnum getEnum(String status) { return Companion.getEnum(status); }

    public static final class Companion {
        private Companion() {}

        public final PresentMedicalNotebookStatusEnum getEnum(String status) {
            // A null status is rejected with an exception.
            Intrinsics.checkNotNullParameter(status, "status");
            PresentMedicalNotebookStatusEnum result = null;
            // Exact, case-sensitive match in declaration order: "share_24_hours" gives
            // Share24Hours, while "share_24hours" gives Unknown.
            for (PresentMedicalNotebookStatusEnum pmnse : PresentMedicalNotebookStatusEnum.values()) {
                if (Intrinsics.areEqual(pmnse.getStatus(), status)) {
                    result = pmnse;
                    break;
                }
            }
            if (result == null) {
                result = PresentMedicalNotebookStatusEnum.Unknown;
            }
            return result;
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    public static final Companion Companion = new Companion(null);
}

/*
 * Subscription states of a patient that Gson reads from "waiting" and "approved", each holding
 * only a display label. There is no companion or lookup method, so turning strings into constants
 * relies on Gson.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SubscribedPatientTypeEnum {

    @SerializedName("waiting")
    Waiting("承認待"),

    @SerializedName("approved")
    Approved("有効"),

    ;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    private final String label;

    SubscribedPatientTypeEnum(String label) {
        this.label = label;
    }

    public final String getLabel() {
        return this.label;
    }

    public static EnumEntries getEntries() {
        return entries;
    }
}

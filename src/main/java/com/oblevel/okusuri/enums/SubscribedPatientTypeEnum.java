package com.oblevel.okusuri.enums;

import H6.c_2;

import g8.EnumEntries;
import g8.EnumEntriesKt;

/**
 * There is no code field or lookup. Each constant carries only a display label, and its annotation
 * value is in lower case.
 */
public enum SubscribedPatientTypeEnum {

    @c_2("waiting")
    Waiting("承認待"),

    @c_2("approved")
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

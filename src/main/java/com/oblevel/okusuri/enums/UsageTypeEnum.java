/*
 * Dosage timings, each with a numeric string code, a display label and a take count of 3, 2 or 1.
 * Companion converts both ways through the label. toStringList lists the labels for display, and
 * getEnum maps a chosen label back to its constant, so the label text, not the code, is the key
 * those two methods share. The enum carries no Gson annotations.
 */
package com.oblevel.okusuri.enums;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public enum UsageTypeEnum {

    MORNING_NOON_EVENING("1", "１日３回朝昼夕食後", 3),
    MORNING_EVENING("2", "１日２回朝夕食後", 2),
    MORNING("3", "１日１回朝食後", 1),
    EVENING("4", "１日１回夕食後", 1),
    BEFORE_BEDTIME("5", "１日１回就寝前", 1),
    OTHER("6", "その他", 1);

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final String code;
    private final String label;
    private final int take;

    UsageTypeEnum(String code, String label, int take) {
        this.code = code;
        this.label = label;
        this.take = take;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }

    public final int getTake() {
        return this.take;
    }

    public static UsageTypeEnum getEnum(String name) { return Companion.getEnum(name); }

    public static final class Companion {

        private Companion() {
        }

        // Looks up by label; falls back to OTHER when nothing matches
        public final UsageTypeEnum getEnum(String name) {
            Intrinsics.checkNotNullParameter(name, "name");
            // The search compares labels only, so getEnum("2") does not return MORNING_EVENING. It
            // matches no label and yields OTHER, the same result any unmatched text gets.
            UsageTypeEnum[] values = UsageTypeEnum.values();
            UsageTypeEnum result = null;
            for (UsageTypeEnum type : values) {
                if (Intrinsics.areEqual(type.getLabel(), name)) {
                    result = type;
                    break;
                }
            }
            if (result == null) {
                result = UsageTypeEnum.OTHER;
            }
            return result;
        }

        public final String[] toStringList() {
            // Labels come out in declaration order, six entries, so index i of the returned array
            // corresponds to values()[i]; for example, index 2 is MORNING's label.
            UsageTypeEnum[] ute = values();
            Collection<String> collection = new ArrayList<>(ute.length);
            for (UsageTypeEnum usegaType : ute) {
                collection.add(usegaType.getLabel());
            }
            return collection.toArray(new String[0]);
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

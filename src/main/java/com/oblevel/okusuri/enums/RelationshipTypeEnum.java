/*
 * Relationship kinds identified by an int code, which Gson also reads and writes as the JSON
 * string through @SerializedName. Each constant has a label and a detail string, and the detail is
 * non-empty only for SELF. Companion offers an exact code lookup that throws on unknown codes,
 * plus a picker list whose positions are offset by one from the codes: position 0 is SPOUSE, whose
 * code is 1.
 */
package com.oblevel.okusuri.enums;

import com.google.gson.annotations.SerializedName;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import java.util.NoSuchElementException;

import kotlin.jvm.internal.DefaultConstructorMarker;

public enum RelationshipTypeEnum {


    @SerializedName("0")
    SELF(0, "本人", "（本人）"),

    @SerializedName("1")
    SPOUSE(1, "配偶者", ""),

    @SerializedName("2")
    CHILDREN(2, "子ども", ""),

    @SerializedName("3")
    PARENTS(3, "親", ""),

    @SerializedName("4")
    BROTHER(4, "兄弟", ""),

    @SerializedName("5")
    OTHER(5, "その他家族", "");

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    private final int code;
    private final String label;
    private final String detail;

    RelationshipTypeEnum(int code, String label, String detail) {
        this.code = code;
        this.label = label;
        this.detail = detail;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getCode() {
        return this.code;
    }

    public final String getDetail() {
        return detail;
    }

    public final String getLabel() {
        return label;
    }

    public static RelationshipTypeEnum getEnum(int code) { return Companion.getEnum(code); }

    public static RelationshipTypeEnum getEnumForSelection(int position) { return Companion.getEnumForSelection(position); }

    public static RelationshipTypeEnum[] getRelationshipForSelection() { return Companion.getRelationshipForSelection(); }

    public static final class Companion {

        private Companion() {
        }

        public final RelationshipTypeEnum getEnum(int code) {
            // getEnum(3) returns PARENTS. A code outside 0 to 5 finds nothing and reaches the
            // throw, unlike the fallback lookups in the sibling enums.
            for (RelationshipTypeEnum re : RelationshipTypeEnum.values()) {
                if (re.getCode() == code)
                    return re;
            }
            throw new NoSuchElementException("Array contains no element matching the predicate.");
        }

        public final RelationshipTypeEnum getEnumForSelection(int position) {
            // Indexes the five-item selection array, so position 0 yields SPOUSE and 4 yields
            // OTHER. A negative position, or one of 5 and up, throws
            // ArrayIndexOutOfBoundsException.
            return getRelationshipForSelection()[position];
        }

        // Selectable relationships exclude SELF
        public final RelationshipTypeEnum[] getRelationshipForSelection() {
            // A new array is built on every call, so a caller that reorders or overwrites it does
            // not change what later callers receive.
            return new RelationshipTypeEnum[]{
                    SPOUSE, CHILDREN, PARENTS, BROTHER, OTHER,
            };
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}

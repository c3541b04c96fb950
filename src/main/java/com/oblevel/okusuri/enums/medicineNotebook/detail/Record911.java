/*
 * Holds a four-column record of code, id, divider and number, tagged with CSVField numbers 0 to 3,
 * with no author column and every field starting empty. The single constructor hands a raw record
 * string to the inherited parseField, and getters and null-checked setters expose the columns.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record911 extends BaseRecord {

    @CSVField(number = 0) private String code = "";
    @CSVField(number = 1) private String id = "";
    @CSVField(number = 2) private String divider = "";
    /**
     * Number is a String like the other columns and is not converted to a numeric type here.
     */
    @CSVField(number = 3) private String number = "";

    public Record911(String record) {
        parseField(record);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDivider() {
        return this.divider;
    }

    public final String getId() {
        return this.id;
    }

    public final String getNumber() {
        return this.number;
    }

    public final void setCode(String code) {
        // Throws on null before assigning.
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setDivider(String divider) {
        Intrinsics.checkNotNullParameter(divider, "<set-?>");
        this.divider = divider;
    }

    public final void setId(String id) {
        Intrinsics.checkNotNullParameter(id, "<set-?>");
        this.id = id;
    }

    public final void setNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "<set-?>");
        this.number = number;
    }
}

/*
 * Holds one four-column record of code, label, start date and author, tagged with CSVField numbers
 * 0 to 3. Its single constructor passes a raw record string to the inherited parseField, and
 * getters and null-checked setters then expose each column.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record4 extends BaseRecord {

    @CSVField(number = 0) private String code = "";
    @CSVField(number = 1) private String label = "";
    @CSVField(number = 2) private String startDate = "";
    /**
     * Initializers run before the constructor body, so author remains "9" unless parseField
     * assigns it.
     */
    @CSVField(number = 3) private String author = "9";

    public Record4(String record) {
        parseField(record);
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setAuthor(String author) {
        // checkNotNullParameter throws on null, so the old value is kept when null is passed.
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setStartDate(String startDate) {
        Intrinsics.checkNotNullParameter(startDate, "<set-?>");
        this.startDate = startDate;
    }
}

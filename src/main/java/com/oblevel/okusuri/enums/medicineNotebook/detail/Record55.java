/*
 * Holds a four-column record of code, label, department and author, with CSVField numbers 0 to 3.
 * It is filled by handing a raw record string to the inherited parseField and then exposed through
 * getters and null-rejecting setters.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record55 extends BaseRecord {

    @CSVField(number = 0) private String code = "";
    @CSVField(number = 1) private String label = "";
    @CSVField(number = 2) private String department = "";
    /**
     * Initializers run before the constructor body, so author keeps "9" unless parseField assigns
     * it.
     */
    @CSVField(number = 3) private String author = "9";

    public Record55(String record) {
        parseField(record);
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDepartment() {
        return this.department;
    }

    public final String getLabel() {
        return this.label;
    }

    public final void setAuthor(String author) {
        // checkNotNullParameter throws on null, so no setter can leave a field null.
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setDepartment(String department) {
        Intrinsics.checkNotNullParameter(department, "<set-?>");
        this.department = department;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }
}

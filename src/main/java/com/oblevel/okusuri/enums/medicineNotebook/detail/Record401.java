/*
 * Holds a three-column record of code, detail and author, tagged with CSVField numbers 0 to 2 and
 * filled by the inherited parseField from a raw record string. Getters and null-rejecting setters
 * expose each column.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record401 extends BaseRecord {

    @CSVField(number = 0) private String code = "";
    @CSVField(number = 1) private String detail = "";
    /**
     * Stays "9" unless parseField sets it, because field initializers run before the constructor
     * body.
     */
    @CSVField(number = 2) private String author = "9";

    public Record401(String record) {
        parseField(record);
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final void setAuthor(String author) {
        // Throws on null before assigning.
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setDetail(String detail) {
        Intrinsics.checkNotNullParameter(detail, "<set-?>");
        this.detail = detail;
    }
}

/*
 * Holds one four-column record of code, Rp number, detail and author, which carry CSVField numbers
 * 0 to 3 in declaration order. A raw record string goes to the inherited parseField at
 * construction. Afterwards each column is read or replaced through its getter and setter.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record391 extends BaseRecord {

    @CSVField(number = 0) private String code = "";
    @CSVField(number = 1) private String rpNumber = "";
    @CSVField(number = 2) private String detail = "";
    /**
     * Author defaults to "9" and keeps it if parseField does not set it, since initializers run
     * first.
     */
    @CSVField(number = 3) private String author = "9";

    public Record391(String record) {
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

    public final String getRpNumber() {
        return this.rpNumber;
    }

    public final void setAuthor(String author) {
        // Rejects null with an exception before the field changes.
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

    public final void setRpNumber(String rpNumber) {
        Intrinsics.checkNotNullParameter(rpNumber, "<set-?>");
        this.rpNumber = rpNumber;
    }
}

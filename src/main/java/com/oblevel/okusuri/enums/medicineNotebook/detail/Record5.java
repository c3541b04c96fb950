/*
 * Holds a three-column record of code, dispensing date and author, tagged with CSVField numbers 0
 * to 2 and filled from a raw record string by the inherited parseField. Getters and null-rejecting
 * setters expose each column.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record5 extends BaseRecord {

    @CSVField(number = 0) private String code = "";
    /**
     * The date is a plain String; its format is not checked or parsed here.
     */
    @CSVField(number = 1) private String dispensingDate = "";
    /**
     * Keeps "9" unless parseField sets it, since initializers run before the constructor body.
     */
    @CSVField(number = 2) private String author = "9";

    public Record5(String record) {
        parseField(record);
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDispensingDate() {
        return this.dispensingDate;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setDispensingDate(String dispensingDate) {
        Intrinsics.checkNotNullParameter(dispensingDate, "<set-?>");
        this.dispensingDate = dispensingDate;
    }
}

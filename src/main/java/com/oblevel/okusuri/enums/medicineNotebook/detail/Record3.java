/*
 * Holds one five-column record (code, label, start date, end date and author), each a String
 * tagged with a CSVField number from 0 to 4. It is filled either by passing a raw record string to
 * the inherited parseField, or from a label and start date with code and author set in code.
 * Setters then let callers change any column but refuse null.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record3 extends BaseRecord {

    @CSVField(number = 0) private String code = "";
    @CSVField(number = 1) private String label = "";
    @CSVField(number = 2) private String startDate = "";
    @CSVField(number = 3) private String endDate = "";
    /**
     * Field initializers run before either constructor body, so author stays "9" unless parseField
     * or the two-argument constructor replaces it.
     */
    @CSVField(number = 4) private String author = "9";

    public Record3(String record) {
        parseField(record);
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getEndDate() {
        return this.endDate;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setEndDate(String endDate) {
        Intrinsics.checkNotNullParameter(endDate, "<set-?>");
        this.endDate = endDate;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setStartDate(String startDate) {
        Intrinsics.checkNotNullParameter(startDate, "<set-?>");
        this.startDate = startDate;
    }

    /**
     * Skips parsing: code is fixed to "3", author to "2", and end date is left empty.
     */
    public Record3(String label, String startDate) {
        this.code = "3";
        this.label = label;
        this.startDate = startDate;
        this.endDate = "";
        this.author = "2";
    }
}

/*
 * Holds one four-column record (code, Rp number, detail text and author), tagged with CSVField
 * numbers 0 to 3 and filled by handing a raw record string to the inherited parseField. Getters
 * and null-rejecting setters expose each column.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record311 extends BaseRecord {

    @CSVField(number = 0) private String code = "";
    @CSVField(number = 1) private String numberRP = "";
    @CSVField(number = 2) private String detail = "";
    /**
     * Initializers run before the constructor body, so author keeps "9" whenever parseField leaves
     * that column unset.
     */
    @CSVField(number = 3) private String author = "9";

    public Record311(String record) {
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

    public final String getNumberRP() {
        return this.numberRP;
    }

    public final void setAuthor(String author) {
        // Throws on null before assigning, so no setter can store null.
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

    public final void setNumberRP(String numberRP) {
        Intrinsics.checkNotNullParameter(numberRP, "<set-?>");
        this.numberRP = numberRP;
    }
}

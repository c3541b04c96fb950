/*
 * Holds a four-column record of code, detail, information type and author, with CSVField numbers 0
 * to 3 in declaration order. A raw record string is handed to the inherited parseField when the
 * object is built. Each column is then read and replaced through its getter and setter.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record411 extends BaseRecord {

    @CSVField(number = 0) private String code = "";
    @CSVField(number = 1) private String detail = "";
    /**
     * Information type is kept as a plain String; no check of allowed values happens here.
     */
    @CSVField(number = 2) private String informationType = "";
    /**
     * Defaults to "9" and keeps it unless parseField assigns it.
     */
    @CSVField(number = 3) private String author = "9";

    public Record411(String record) {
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

    public final String getInformationType() {
        return this.informationType;
    }

    public final void setAuthor(String author) {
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

    public final void setInformationType(String informationType) {
        Intrinsics.checkNotNullParameter(informationType, "<set-?>");
        this.informationType = informationType;
    }
}

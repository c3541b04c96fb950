/*
 * Holds one type 2 record as four string columns, built either by parsing a CSV line or from type
 * and detail. The two paths differ in author: parsing leaves "9" when column 3 is missing, while
 * the two-argument constructor sets "2".
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Record2 extends BaseRecord {

    @CSVField(number = 0)
    private String code = "";

    @CSVField(number = 1)
    private String type = "";

    @CSVField(number = 2)
    private String detail = "";

    @CSVField(number = 3)
    private String author = "9";

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        // Setters reject null, so toString always writes all four columns.
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final String getType() {
        return type;
    }

    public final void setType(String type) {
        Intrinsics.checkNotNullParameter(type, "<set-?>");
        this.type = type;
    }

    public final String getDetail() {
        return detail;
    }

    public final void setDetail(String detail) {
        Intrinsics.checkNotNullParameter(detail, "<set-?>");
        this.detail = detail;
    }

    public final String getAuthor() {
        return author;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    /**
     * A line with only code, type and detail keeps the initializer's author value of "9".
     */
    public Record2(@NotNull String record) {
        Intrinsics.checkNotNullParameter(record, "record");

        parseField(record);
    }

    /**
     * Sets code "2" and author "2"; for type X and detail Y, toString gives "2,X,Y,2".
     */
    public Record2(@NotNull String type, @NotNull String detail) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(detail, "detail");

        this.code = "2";
        this.type = type;
        this.detail = detail;
        this.author = "2";
    }
}

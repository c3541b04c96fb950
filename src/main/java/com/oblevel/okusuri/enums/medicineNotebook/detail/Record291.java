/*
 * Holds one type 291 record as four positional string columns parsed from a CSV line, with the
 * same field layout as Record281. Missing trailing columns keep their defaults.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Record291 extends BaseRecord {

    @CSVField(number = 0)
    private String code = "";

    @CSVField(number = 1)
    private String numberRP = "";

    /**
     * A comma inside the detail text splits it: "291,1,a,b" sets detail to "a" and author to "b",
     * and any further columns are dropped.
     */
    @CSVField(number = 2)
    private String detail = "";

    /**
     * Defaults to "9", so "291,1,A" prints back as "291,1,A,9".
     */
    @CSVField(number = 3)
    private String author = "9";

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        // Setters reject null, so toString never drops a column.
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final String getNumberRP() {
        return numberRP;
    }

    public final void setNumberRP(String numberRP) {
        Intrinsics.checkNotNullParameter(numberRP, "<set-?>");
        this.numberRP = numberRP;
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

    public Record291(@NotNull String record) {
        Intrinsics.checkNotNullParameter(record, "record");

        parseField(record);
    }
}

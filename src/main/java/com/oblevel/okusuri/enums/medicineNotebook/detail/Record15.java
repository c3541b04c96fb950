/*
 * Holds one type 15 record as four string columns parsed from a CSV line. When the line has fewer
 * than four columns, author defaults to "9".
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Record15 extends BaseRecord {

    @CSVField(number = 0)
    private String code = "";

    @CSVField(number = 1)
    private String name = "";

    @CSVField(number = 2)
    private String tel = "";

    /**
     * parseField keeps "9" when column 3 is missing, so "15,A" prints back as "15,A,,9".
     */
    @CSVField(number = 3)
    private String author = "9";

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        // Setters reject null, so toString always emits all four columns.
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final String getTel() {
        return tel;
    }

    public final void setTel(String tel) {
        Intrinsics.checkNotNullParameter(tel, "<set-?>");
        this.tel = tel;
    }

    public final String getAuthor() {
        return author;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    /**
     * Must receive the full line including the leading code, since column 0 is read into code.
     */
    public Record15(@NotNull String record) {
        Intrinsics.checkNotNullParameter(record, "record");

        parseField(record);
    }
}

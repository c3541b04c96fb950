/*
 * Holds a three-column record of code, detail and date, tagged with CSVField numbers 0 to 2 and
 * with no author column. It is built either by parsing a raw record string through the inherited
 * parseField or directly from a detail and a date.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record601 extends BaseRecord {

    /**
     * Code defaults to "601" rather than empty, so the two-argument constructor, which never sets
     * it, still yields code "601".
     */
    @CSVField(number = 0) private String code = "601";
    @CSVField(number = 1) private String detail = "";
    @CSVField(number = 2) private String date = "";

    public Record601(String record) {
        parseField(record);
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getDetail() {
        return this.detail;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setDate(String date) {
        Intrinsics.checkNotNullParameter(date, "<set-?>");
        this.date = date;
    }

    public final void setDetail(String detail) {
        Intrinsics.checkNotNullParameter(detail, "<set-?>");
        this.detail = detail;
    }

    public Record601(String detail, String date) {
        this.detail = detail;
        this.date = date;
    }
}

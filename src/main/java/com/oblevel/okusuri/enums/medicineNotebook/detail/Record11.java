/*
 * Holds one type 11 record as nine string columns parsed from a CSV line; there is no other
 * constructor. Columns the line leaves out keep their defaults, empty for the first eight and "9"
 * for author, so toString always writes nine values.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class Record11 extends BaseRecord {

    /**
     * Column 0 carries the record code, for example "11", as in MedicineNotebookEnum.RECORD_11.
     */
    @CSVField(number = 0)
    private String code = "";

    @CSVField(number = 1)
    private String label = "";

    @CSVField(number = 2)
    private String prefectures = "";

    @CSVField(number = 3)
    private String scoreChart = "";

    @CSVField(number = 4)
    private String relatedCode = "";

    /**
     * The layout is positional, so changing any CSVField number changes both what parseField reads
     * and the order toString writes.
     */
    @CSVField(number = 5)
    private String postalCode = "";

    @CSVField(number = 6)
    private String address = "";

    @CSVField(number = 7)
    private String tel = "";

    /**
     * This is the only non-empty default. A line with eight or fewer columns leaves it at "9",
     * because parseField skips any column it cannot read.
     */
    @CSVField(number = 8)
    private String author = "9";

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        // Each setter rejects null through the Kotlin check, which keeps toString from dropping a
        // column and shifting the later ones.
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final String getLabel() {
        return label;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final String getPrefectures() {
        return prefectures;
    }

    public final void setPrefectures(String prefectures) {
        Intrinsics.checkNotNullParameter(prefectures, "<set-?>");
        this.prefectures = prefectures;
    }

    public final String getScoreChart() {
        return scoreChart;
    }

    public final void setScoreChart(String scoreChart) {
        Intrinsics.checkNotNullParameter(scoreChart, "<set-?>");
        this.scoreChart = scoreChart;
    }

    public final String getRelatedCode() {
        return relatedCode;
    }

    public final void setRelatedCode(String relatedCode) {
        Intrinsics.checkNotNullParameter(relatedCode, "<set-?>");
        this.relatedCode = relatedCode;
    }

    public final String getPostalCode() {
        return postalCode;
    }

    public final void setPostalCode(String postalCode) {
        Intrinsics.checkNotNullParameter(postalCode, "<set-?>");
        this.postalCode = postalCode;
    }

    public final String getAddress() {
        return address;
    }

    public final void setAddress(String address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.address = address;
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
     * Example: "11,A,B" sets code, label and prefectures, and toString then yields
     * "11,A,B,,,,,,9".
     */
    public Record11(@NotNull String record) {
        Intrinsics.checkNotNullParameter(record, "record");

        parseField(record);
    }
}

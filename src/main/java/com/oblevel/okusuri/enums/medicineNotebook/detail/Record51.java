/*
 * Holds a six-column record of code, label, prefectures, score chart, related code and author,
 * tagged with CSVField numbers 0 to 5 in declaration order. The only constructor passes a raw
 * record string to the inherited parseField. After that, each column is read and replaced through
 * its own getter and setter. All six values are plain Strings, none converted or validated here.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record51 extends BaseRecord {

    @CSVField(number = 0) private String code = "";
    @CSVField(number = 1) private String label = "";
    @CSVField(number = 2) private String prefectures = "";
    /**
     * Score chart is held as a single String, not split or parsed.
     */
    @CSVField(number = 3) private String scoreChart = "";
    @CSVField(number = 4) private String relatedCode = "";
    /**
     * Stays "9" unless parseField sets it, because initializers run before the constructor body.
     */
    @CSVField(number = 5) private String author = "9";

    public Record51(String record) {
        parseField(record);
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getPrefectures() {
        return this.prefectures;
    }

    public final String getRelatedCode() {
        return this.relatedCode;
    }

    public final String getScoreChart() {
        return this.scoreChart;
    }

    public final void setAuthor(String author) {
        // Each setter throws on null before assigning, so the previous value survives a rejected
        // call.
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setLabel(String label) {
        Intrinsics.checkNotNullParameter(label, "<set-?>");
        this.label = label;
    }

    public final void setPrefectures(String prefectures) {
        Intrinsics.checkNotNullParameter(prefectures, "<set-?>");
        this.prefectures = prefectures;
    }

    public final void setRelatedCode(String relatedCode) {
        Intrinsics.checkNotNullParameter(relatedCode, "<set-?>");
        this.relatedCode = relatedCode;
    }

    public final void setScoreChart(String scoreChart) {
        Intrinsics.checkNotNullParameter(scoreChart, "<set-?>");
        this.scoreChart = scoreChart;
    }
}

/*
 * Holds a seven-column record of code, name, shop name, phone number, start date, end date and
 * author, tagged with CSVField numbers 0 to 6. It is built either by passing a raw record string
 * to the inherited parseField, or from a name, shop name and phone number with code and author set
 * in code. Getters and null-rejecting setters then expose each column.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record701 extends BaseRecord {

    @CSVField(number = 0) private String code = "";
    @CSVField(number = 1) private String name = "";
    @CSVField(number = 2) private String shopName = "";
    /**
     * The phone number is held as a String, so leading zeros and separators are kept as given.
     */
    @CSVField(number = 3) private String tel = "";
    @CSVField(number = 4) private String startDate = "";
    @CSVField(number = 5) private String endDate = "";
    /**
     * Initializers run before either constructor body, so author stays "9" unless parseField or
     * the three-argument constructor replaces it.
     */
    @CSVField(number = 6) private String author = "9";

    public Record701(String record) {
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

    public final String getName() {
        return this.name;
    }

    public final String getShopName() {
        return this.shopName;
    }

    public final String getStartDate() {
        return this.startDate;
    }

    public final String getTel() {
        return this.tel;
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

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setShopName(String shopName) {
        Intrinsics.checkNotNullParameter(shopName, "<set-?>");
        this.shopName = shopName;
    }

    public final void setStartDate(String startDate) {
        Intrinsics.checkNotNullParameter(startDate, "<set-?>");
        this.startDate = startDate;
    }

    public final void setTel(String tel) {
        Intrinsics.checkNotNullParameter(tel, "<set-?>");
        this.tel = tel;
    }

    /**
     * Skips parsing: code becomes "701" and author "2", while start and end date keep their empty
     * defaults.
     */
    public Record701(String name, String shopName, String tel) {
        this.code = "701";
        this.name = name;
        this.shopName = shopName;
        this.tel = tel;
        this.author = "2";
    }
}

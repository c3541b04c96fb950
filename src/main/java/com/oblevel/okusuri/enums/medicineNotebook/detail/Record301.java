/*
 * Holds one nine-column record: code, Rp number, name, quantity, unit, drug code, usage code type,
 * usage code and author, with CSVField numbers 0 to 8 in declaration order. The only constructor
 * hands a raw record string to the inherited parseField. After that, each column is read and
 * changed through its own getter and setter. Every value stays a String, so quantity and the codes
 * are neither checked nor converted here.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

public final class Record301 extends BaseRecord {

    @CSVField(number = 0) private String code = "";
    @CSVField(number = 1) private String numberRp = "";
    @CSVField(number = 2) private String name = "";
    /**
     * Quantity is a String like every other column, so callers must parse it themselves before
     * doing any arithmetic.
     */
    @CSVField(number = 3) private String quantity = "";
    @CSVField(number = 4) private String unit = "";
    @CSVField(number = 5) private String drugCode = "";
    @CSVField(number = 6) private String usageCodeType = "";
    @CSVField(number = 7) private String usageCode = "";
    /**
     * Defaults to "9"; initializers run before the constructor body, so this value survives when
     * parseField does not assign the author column.
     */
    @CSVField(number = 8) private String author = "9";

    /**
     * This is the only constructor, so every instance starts from a record string.
     */
    public Record301(String record) {
        parseField(record);
    }

    public final String getAuthor() {
        return this.author;
    }

    public final String getCode() {
        return this.code;
    }

    public final String getDrugCode() {
        return this.drugCode;
    }

    public final String getName() {
        return this.name;
    }

    public final String getNumberRp() {
        return this.numberRp;
    }

    public final String getQuantity() {
        return this.quantity;
    }

    public final String getUnit() {
        return this.unit;
    }

    public final String getUsageCode() {
        return this.usageCode;
    }

    public final String getUsageCodeType() {
        return this.usageCodeType;
    }

    public final void setAuthor(String author) {
        // Each setter checks its argument with Intrinsics.checkNotNullParameter and throws on null
        // before assigning, so no setter can store null.
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    public final void setCode(String code) {
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final void setDrugCode(String drugCode) {
        Intrinsics.checkNotNullParameter(drugCode, "<set-?>");
        this.drugCode = drugCode;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final void setNumberRp(String numberRp) {
        Intrinsics.checkNotNullParameter(numberRp, "<set-?>");
        this.numberRp = numberRp;
    }

    public final void setQuantity(String quantity) {
        Intrinsics.checkNotNullParameter(quantity, "<set-?>");
        this.quantity = quantity;
    }

    public final void setUnit(String unit) {
        Intrinsics.checkNotNullParameter(unit, "<set-?>");
        this.unit = unit;
    }

    public final void setUsageCode(String usageCode) {
        Intrinsics.checkNotNullParameter(usageCode, "<set-?>");
        this.usageCode = usageCode;
    }

    public final void setUsageCodeType(String usageCodeType) {
        Intrinsics.checkNotNullParameter(usageCodeType, "<set-?>");
        this.usageCodeType = usageCodeType;
    }
}

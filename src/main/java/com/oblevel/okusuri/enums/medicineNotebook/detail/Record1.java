/*
 * Holds one type 1 record as eleven string columns, filled either by parsing a CSV line or from
 * label, sex and birthday alone. Unset columns stay empty strings, so toString still emits all
 * eleven positions unless kana is null.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Record1 extends BaseRecord {

    /**
     * Column 0 carries the record code itself, for example "1", matching
     * MedicineNotebookEnum.RECORD_1.
     */
    @CSVField(number = 0)
    private String code = "";

    @CSVField(number = 1)
    private String label = "";

    @CSVField(number = 2)
    private String sex = "";

    @CSVField(number = 3)
    private String birthday = "";

    @CSVField(number = 4)
    private String postal = "";

    @CSVField(number = 5)
    private String address = "";

    @CSVField(number = 6)
    private String tel = "";

    @CSVField(number = 7)
    private String tel2 = "";

    @CSVField(number = 8)
    private String blood = "";

    @CSVField(number = 9)
    private String weight = "";

    /**
     * This is the last column, and its field is the only one whose setter accepts null.
     */
    @CSVField(number = 10)
    private String kana = "";

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        // Like every setter here except setKana, this rejects null with an exception from the
        // Kotlin null check.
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

    public final String getSex() {
        return sex;
    }

    public final void setSex(String sex) {
        Intrinsics.checkNotNullParameter(sex, "<set-?>");
        this.sex = sex;
    }

    public final String getBirthday() {
        return birthday;
    }

    public final void setBirthday(String birthday) {
        Intrinsics.checkNotNullParameter(birthday, "<set-?>");
        this.birthday = birthday;
    }

    public final String getPostal() {
        return postal;
    }

    public final void setPostal(String postal) {
        Intrinsics.checkNotNullParameter(postal, "<set-?>");
        this.postal = postal;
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

    public final String getTel2() {
        return tel2;
    }

    public final void setTel2(String tel2) {
        Intrinsics.checkNotNullParameter(tel2, "<set-?>");
        this.tel2 = tel2;
    }

    public final String getBlood() {
        return blood;
    }

    public final void setBlood(String blood) {
        Intrinsics.checkNotNullParameter(blood, "<set-?>");
        this.blood = blood;
    }

    public final String getWeight() {
        return weight;
    }

    public final void setWeight(String weight) {
        Intrinsics.checkNotNullParameter(weight, "<set-?>");
        this.weight = weight;
    }

    /**
     * Unlike the other setters, this accepts null. A null kana is skipped by toString, so the
     * output drops to ten columns.
     */
    public final void setKana(@Nullable String kana) {
        this.kana = kana;
    }

    /**
     * Declared without a null annotation, so Kotlin callers see a platform type and may get null
     * back after setKana(null).
     */
    public final String getKana() {
        return kana;
    }

    /**
     * parseField runs after the field initializers, so a short line leaves the missing trailing
     * columns as "". For example, "1,A,B" leaves birthday through kana empty.
     */
    public Record1(@NotNull String record) {
        Intrinsics.checkNotNullParameter(record, "record");

        parseField(record);
    }

    /**
     * Sets code to "1" and leaves the other seven columns empty. For label A, sex B and birthday
     * C, toString gives "1,A,B,C,,,,,,,".
     */
    public Record1(@NotNull String label, @NotNull String sex, @NotNull String birthday) {
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(sex, "sex");
        Intrinsics.checkNotNullParameter(birthday, "birthday");

        this.code = "1";
        this.label = label;
        this.sex = sex;
        this.birthday = birthday;
    }
}

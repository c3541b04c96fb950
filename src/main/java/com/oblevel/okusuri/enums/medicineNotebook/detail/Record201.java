/*
 * Holds one type 201 record as eight string columns parsed from a CSV line, and derives a URL
 * query from its drug code. kusuriNoSioriUrlQuery matches the drugCodeType column against a
 * KusuriNoSioriUrlQueryEnum constant to pick the query key.
 */
package com.oblevel.okusuri.enums.medicineNotebook.detail;

import com.oblevel.okusuri.enums.medicineNotebook.KusuriNoSioriUrlQueryEnum;
import com.oblevel.okusuri.enums.medicineNotebook.base.BaseRecord;
import com.oblevel.okusuri.enums.medicineNotebook.base.CSVField;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Record201 extends BaseRecord {

    @CSVField(number = 0)
    private String code = "";

    /**
     * Kept as a string, so parsing enforces no numeric range on this column.
     */
    @CSVField(number = 1)
    private String rpNumber = "";

    @CSVField(number = 2)
    private String name = "";

    @CSVField(number = 3)
    private String dose = "";

    @CSVField(number = 4)
    private String unitName = "";

    /**
     * Compared as an exact string with KusuriNoSioriUrlQueryEnum.getDrugCodeType, so surrounding
     * spaces or any other value yield no query.
     */
    @CSVField(number = 5)
    private String drugCodeType = "";

    @CSVField(number = 6)
    private String drugCode = "";

    /**
     * Stays "9" when the line has fewer than eight columns.
     */
    @CSVField(number = 7)
    private String author = "9";

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        // Setters reject null, which keeps the length check in kusuriNoSioriUrlQuery from failing
        // on drugCode.
        Intrinsics.checkNotNullParameter(code, "<set-?>");
        this.code = code;
    }

    public final String getRpNumber() {
        return rpNumber;
    }

    public final void setRpNumber(String rpNumber) {
        Intrinsics.checkNotNullParameter(rpNumber, "<set-?>");
        this.rpNumber = rpNumber;
    }

    public final String getName() {
        return name;
    }

    public final void setName(String name) {
        Intrinsics.checkNotNullParameter(name, "<set-?>");
        this.name = name;
    }

    public final String getDose() {
        return dose;
    }

    public final void setDose(String dose) {
        Intrinsics.checkNotNullParameter(dose, "<set-?>");
        this.dose = dose;
    }

    public final String getUnitName() {
        return unitName;
    }

    public final void setUnitName(String unitName) {
        Intrinsics.checkNotNullParameter(unitName, "<set-?>");
        this.unitName = unitName;
    }

    public final String getDrugCodeType() {
        return drugCodeType;
    }

    public final void setDrugCodeType(String drugCodeType) {
        Intrinsics.checkNotNullParameter(drugCodeType, "<set-?>");
        this.drugCodeType = drugCodeType;
    }

    public final String getDrugCode() {
        return drugCode;
    }

    public final void setDrugCode(String drugCode) {
        Intrinsics.checkNotNullParameter(drugCode, "<set-?>");
        this.drugCode = drugCode;
    }

    public final String getAuthor() {
        return author;
    }

    public final void setAuthor(String author) {
        Intrinsics.checkNotNullParameter(author, "<set-?>");
        this.author = author;
    }

    /**
     * Column 6 must be present for kusuriNoSioriUrlQuery to return anything, because otherwise
     * drugCode stays "".
     */
    public Record201(@NotNull String record) {
        Intrinsics.checkNotNullParameter(record, "record");

        parseField(record);
    }

    @Nullable
    public final String kusuriNoSioriUrlQuery() {
        // An empty drug code gives null whatever the code type is.
        if (drugCode.length() == 0) {
            return null;
        }

        KusuriNoSioriUrlQueryEnum target = null;
        // Scans the constants in declaration order and stops at the first match; an unmatched type
        // leaves target null, so the method returns null.
        for (KusuriNoSioriUrlQueryEnum targetEnum : KusuriNoSioriUrlQueryEnum.values()) {
            if (Intrinsics.areEqual(targetEnum.getDrugCodeType(), drugCodeType)) {
                target = targetEnum;
                break;
            }
        }
        if (target != null) {
            String queryKey = target.getQueryKey();
            if (queryKey != null) {
                // The drug code is appended unchanged: drugCodeType "4" with drugCode "X" gives
                // "m_yjcode=X", and "2" gives "m_receipt=X".
                return queryKey + "=" + drugCode;
            }
        }
        return null;
    }
}

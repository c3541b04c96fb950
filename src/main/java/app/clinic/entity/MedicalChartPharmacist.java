/*
 * Holds a pharmacist's name, a pharmacy name and a telephone number, any of which may be null. It
 * is exposed through KeyValuePair, with the telephone number as key and the pharmacist's name as
 * value. The pharmacy name is reachable only through getPharmacyName. No argument is null-checked,
 * so equality and hashing handle null in every field.
 */
package app.clinic.entity;

import app.medicine.model.KeyValuePair;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalChartPharmacist implements KeyValuePair {
    private final String pharmacistName;
    private final String pharmacyName;
    private final String tel;

    public MedicalChartPharmacist(String pharmacistName, String pharmacyName, String tel) {
        this.pharmacistName = pharmacistName;
        this.pharmacyName = pharmacyName;
        this.tel = tel;
    }

    @Override
    public String getKey() {
        // The key is the telephone number, not a name, and it may be null.
        return this.tel;
    }

    @Override
    public String getValue() {
        return this.pharmacistName;
    }

    public final String getPharmacyName() {
        return this.pharmacyName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalChartPharmacist)) {
            return false;
        }
        MedicalChartPharmacist medicalChartPharmacistEntityImpl = (MedicalChartPharmacist) obj;
        if (!Intrinsics.areEqual(this.pharmacistName, medicalChartPharmacistEntityImpl.pharmacistName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pharmacyName, medicalChartPharmacistEntityImpl.pharmacyName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tel, medicalChartPharmacistEntityImpl.tel)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        String pharmacist = this.pharmacistName;
        int telHash = 0;
        // Each of the three strings adds 0 when null. With all three null the result is
        // (0*31+0)*31+0 = 0.
        int hashCode = (pharmacist == null ? 0 : pharmacist.hashCode()) * 31;
        String pharmacy = this.pharmacyName;
        int hashCode2 = (hashCode + (pharmacy == null ? 0 : pharmacy.hashCode())) * 31;
        String telValue = this.tel;
        if (telValue != null) {
            telHash = telValue.hashCode();
        }
        return hashCode2 + telHash;
    }

    @Override
    public String toString() {
        String pharmacistName = this.pharmacistName;
        String pharmacyName = this.pharmacyName;
        String tel = this.tel;
        return "MedicalChartPharmacistEntityImpl(pharmacistName=" + pharmacistName + ", pharmacyName=" + pharmacyName + ", tel=" + tel + ")";
    }
}

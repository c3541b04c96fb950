/*
 * Marks one date string for one patient. It is a plain value object that implements no interface
 * and is compared and hashed by both fields. The date is required, and the patient id may be any
 * int.
 */
package app.clinic.entity;

import kotlin.jvm.internal.Intrinsics;

public final class MedicineAlarmStampDate2 {
    private final int patientId;
    private final String date;

    public MedicineAlarmStampDate2(int patientId, String date) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.patientId = patientId;
        this.date = date;
    }

    public String getDate() {
        return this.date;
    }

    public int getPatientId() {
        return this.patientId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicineAlarmStampDate2)) {
            return false;
        }
        MedicineAlarmStampDate2 medicineAlarmStampDateEntityImpl = (MedicineAlarmStampDate2) obj;
        if (this.patientId != medicineAlarmStampDateEntityImpl.patientId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, medicineAlarmStampDateEntityImpl.date)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Example: patient 3 with a date hash h gives 93 + h. Two stamps for the same patient and
        // date are equal, so a HashSet keeps only one of them.
        return (this.patientId * 31) + this.date.hashCode();
    }

    @Override
    public String toString() {
        int patientId = this.patientId;
        String date = this.date;
        return "MedicineAlarmStampDateEntityImpl(patientId=" + patientId + ", date=" + date + ")";
    }
}

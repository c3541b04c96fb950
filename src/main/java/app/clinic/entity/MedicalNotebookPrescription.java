/*
 * One entry in a medical notebook. It holds an id, the owning patient's id, the prescriptionJahis
 * string, a date, a medicine type, a title, a registerFlowType string and an optional OTC medicine
 * object. The ScheduleItem getters map onto these fields under other names: getPriority returns
 * patientId, getAuthor the date, getSource prescriptionJahis, getSummaryText registerFlowType,
 * getFooter the medicine type and getSchedule the OTC medicine. The five strings are required at
 * construction; only the OTC medicine may be null.
 */
package app.clinic.entity;

import app.medicine.model.ScheduleItem;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalNotebookPrescription implements ScheduleItem {
    private final int id;
    private final int patientId;
    private final String prescriptionJahis;
    private final String date;
    private final String medicineType;
    private final String title;
    private final String registerFlowType;
    /**
     * The only reference field allowed to be null, and so the only one that hashCode guards.
     */
    private final OtcMedicineEntityImpl otcMedicine;

    /**
     * The five String parameters must be non-null. otcMedicine is not checked.
     */
    public MedicalNotebookPrescription(int id, int patientId, String prescriptionJahis, String date, String medicineType, String title, String registerFlowType, OtcMedicineEntityImpl otcMedicine) {
        Intrinsics.checkNotNullParameter(prescriptionJahis, "prescriptionJahis");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(medicineType, "medicineType");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(registerFlowType, "registerFlowType");
        this.id = id;
        this.patientId = patientId;
        this.prescriptionJahis = prescriptionJahis;
        this.date = date;
        this.medicineType = medicineType;
        this.title = title;
        this.registerFlowType = registerFlowType;
        this.otcMedicine = otcMedicine;
    }

    @Override
    public int getPriority() {
        // Returns patientId as is. No ranking value is computed here.
        return this.patientId;
    }

    @Override
    public String getAuthor() {
        // Returns the date string, not a person.
        return this.date;
    }

    @Override
    public String getSource() {
        // Returns prescriptionJahis exactly as stored, without parsing.
        return this.prescriptionJahis;
    }

    @Override
    public String getSummaryText() {
        // Returns registerFlowType.
        return this.registerFlowType;
    }

    @Override
    public boolean equals(Object obj) {
        // All eight fields must match. otcMedicine is compared null-safely, and when both values
        // are non-null the result comes from OtcMedicineEntityImpl's own equals.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalNotebookPrescription)) {
            return false;
        }
        MedicalNotebookPrescription medicalNotebookPrescriptionEntityImpl = (MedicalNotebookPrescription) obj;
        if (this.id != medicalNotebookPrescriptionEntityImpl.id) {
            return false;
        }
        if (this.patientId != medicalNotebookPrescriptionEntityImpl.patientId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.prescriptionJahis, medicalNotebookPrescriptionEntityImpl.prescriptionJahis)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, medicalNotebookPrescriptionEntityImpl.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.medicineType, medicalNotebookPrescriptionEntityImpl.medicineType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, medicalNotebookPrescriptionEntityImpl.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.registerFlowType, medicalNotebookPrescriptionEntityImpl.registerFlowType)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.otcMedicine, medicalNotebookPrescriptionEntityImpl.otcMedicine)) {
            return false;
        }
        return true;
    }

    @Override
    public String getFooter() {
        // Returns medicineType.
        return this.medicineType;
    }

    @Override
    public OtcMedicineEntityImpl getSchedule() {
        // Returns the OTC medicine object, which may be null.
        return this.otcMedicine;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public String getTitle() {
        // Returns the title, which is guaranteed non-null by the constructor.
        return this.title;
    }

    @Override
    public int hashCode() {
        // Folds the seven required fields with multiplier 31, then adds the OTC medicine's hash,
        // or 0 when it is null. Starting with id 1 and patientId 2 gives (1*31+2)*31 = 1023 before
        // the prescriptionJahis hash is added.
        int hashCode = ((((((((((((this.id * 31) + this.patientId) * 31) + this.prescriptionJahis.hashCode()) * 31) + this.date.hashCode()) * 31) + this.medicineType.hashCode()) * 31) + this.title.hashCode()) * 31) + this.registerFlowType.hashCode()) * 31;
        OtcMedicineEntityImpl otcMedicineEntityImpl = this.otcMedicine;
        return hashCode + (otcMedicineEntityImpl == null ? 0 : otcMedicineEntityImpl.hashCode());
    }

    @Override
    public String toString() {
        int id = this.id;
        int patientId = this.patientId;
        String prescriptionJahis = this.prescriptionJahis;
        String date = this.date;
        String medicineType = this.medicineType;
        String title = this.title;
        String registerFlowType = this.registerFlowType;
        OtcMedicineEntityImpl otcMedicineEntityImpl = this.otcMedicine;
        return "MedicalNotebookPrescriptionEntityImpl(id=" + id + ", patientId=" + patientId + ", prescriptionJahis=" + prescriptionJahis + ", date=" + date + ", medicineType=" + medicineType + ", title=" + title + ", registerFlowType=" + registerFlowType + ", otcMedicine=" + otcMedicineEntityImpl + ")";
    }
}

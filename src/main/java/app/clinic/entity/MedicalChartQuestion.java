/*
 * Records one patient's response to one chart question. It holds a question id, a patient id, an
 * id of its own, an integer type, an optional Boolean selection, optional free text, an optional
 * date string and an optional pharmacist. Through MedicineEntry, getDescription returns the date,
 * getFlag the selection, getTimeText the free text and getPair the pharmacist. The question and
 * patient ids have their own getters. Nothing is null-checked, so every reference field may be
 * null, and equals and hashCode account for that.
 */
package app.clinic.entity;

import app.medicine.model.MedicineEntry;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalChartQuestion implements MedicineEntry {
    private final int questionId;
    private final int patientId;
    private final int id;
    private final int type;
    /**
     * A boxed Boolean with three states: true, false or null. Unboxing a null here throws
     * NullPointerException, so compare with Boolean.TRUE.equals instead.
     */
    private final Boolean selected;
    private final String other;
    private final String date;
    /**
     * A nested value whose own equals and hashCode take part in this object's.
     */
    private final MedicalChartPharmacist pharmacist;

    public MedicalChartQuestion(int questionId, int patientId, int id, int type, Boolean selected, String other, String date, MedicalChartPharmacist pharmacist) {
        this.questionId = questionId;
        this.patientId = patientId;
        this.id = id;
        this.type = type;
        this.selected = selected;
        this.other = other;
        this.date = date;
        this.pharmacist = pharmacist;
    }

    public final int getPatientId() {
        return this.patientId;
    }

    @Override
    public String getDescription() {
        // Returns the date string, not a description text.
        return this.date;
    }

    @Override
    public Boolean getFlag() {
        // Returns the boxed value itself, which may be null.
        return this.selected;
    }

    @Override
    public String getTimeText() {
        // Returns the free-text field other.
        return this.other;
    }

    @Override
    public MedicalChartPharmacist getPair() {
        return this.pharmacist;
    }

    public final int getQuestionId() {
        return this.questionId;
    }

    @Override
    public boolean equals(Object obj) {
        // Checks the four ints first, then the four nullable references null-safely. Two questions
        // whose pharmacists are both null are equal if everything else matches.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalChartQuestion)) {
            return false;
        }
        MedicalChartQuestion medicalChartQuestionEntityImpl = (MedicalChartQuestion) obj;
        if (this.questionId != medicalChartQuestionEntityImpl.questionId) {
            return false;
        }
        if (this.patientId != medicalChartQuestionEntityImpl.patientId) {
            return false;
        }
        if (this.id != medicalChartQuestionEntityImpl.id) {
            return false;
        }
        if (this.type != medicalChartQuestionEntityImpl.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.selected, medicalChartQuestionEntityImpl.selected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.other, medicalChartQuestionEntityImpl.other)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, medicalChartQuestionEntityImpl.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pharmacist, medicalChartQuestionEntityImpl.pharmacist)) {
            return false;
        }
        return true;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public int getType() {
        return this.type;
    }

    @Override
    public int hashCode() {
        // Example with questionId 1, patientId 2, id 3 and type 4: ((1*31+2)*31+3)*31+4 = 31810,
        // and times 31 that is 986110. Each nullable field is then added, or 0 if null, and
        // multiplied by 31 again.
        int base = ((((((this.questionId * 31) + this.patientId) * 31) + this.id) * 31) + this.type) * 31;
        Boolean bool = this.selected;
        // Starts at 0 so that a null pharmacist adds nothing to the final sum.
        int pharmacistHash = 0;
        int hashCode = (base + (bool == null ? 0 : bool.hashCode())) * 31;
        String otherValue = this.other;
        int hashCode2 = (hashCode + (otherValue == null ? 0 : otherValue.hashCode())) * 31;
        String dateValue = this.date;
        int hashCode3 = (hashCode2 + (dateValue == null ? 0 : dateValue.hashCode())) * 31;
        MedicalChartPharmacist medicalChartPharmacistEntityImpl = this.pharmacist;
        if (medicalChartPharmacistEntityImpl != null) {
            pharmacistHash = medicalChartPharmacistEntityImpl.hashCode();
        }
        return hashCode3 + pharmacistHash;
    }

    @Override
    public String toString() {
        int questionId = this.questionId;
        int patientId = this.patientId;
        int id = this.id;
        int type = this.type;
        Boolean bool = this.selected;
        String other = this.other;
        String date = this.date;
        MedicalChartPharmacist medicalChartPharmacistEntityImpl = this.pharmacist;
        return "MedicalChartQuestionEntityImpl(questionId=" + questionId + ", patientId=" + patientId + ", id=" + id + ", type=" + type + ", selected=" + bool + ", other=" + other + ", date=" + date + ", pharmacist=" + medicalChartPharmacistEntityImpl + ")";
    }
}

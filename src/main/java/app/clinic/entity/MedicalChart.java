/*
 * Groups a patient with that patient's list of answers, exposed through MemberGroup as getOwner
 * and getMembers. The patient is required, but the answers list may be null. equals, hashCode and
 * toString all accept that null.
 */
package app.clinic.entity;

import app.medicine.model.MemberGroup;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalChart implements MemberGroup {
    private final List answers;
    private final MedicalChartPatient patient;

    /**
     * Only patient is null-checked. answers is stored as given, so getMembers can return null and
     * callers must allow for it.
     */
    public MedicalChart(MedicalChartPatient patient, List answers) {
        Intrinsics.checkNotNullParameter(patient, "patient");
        this.patient = patient;
        this.answers = answers;
    }

    @Override
    public List getMembers() {
        return this.answers;
    }

    @Override
    public MedicalChartPatient getOwner() {
        return this.patient;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalChart)) {
            return false;
        }
        MedicalChart medicalChartEntityImpl = (MedicalChart) obj;
        if (!Intrinsics.areEqual(this.patient, medicalChartEntityImpl.patient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.answers, medicalChartEntityImpl.answers)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A null answers list adds 0, so such a chart hashes to patient hash times 31. Since
        // MedicalChartPatient hashes to its id, patient 7 with null answers gives 217.
        int hashCode = this.patient.hashCode() * 31;
        List list = this.answers;
        return hashCode + (list == null ? 0 : list.hashCode());
    }

    @Override
    public String toString() {
        MedicalChartPatient medicalChartPatientEntityImpl = this.patient;
        List list = this.answers;
        return "MedicalChartEntityImpl(patient=" + medicalChartPatientEntityImpl + ", answers=" + list + ")";
    }
}

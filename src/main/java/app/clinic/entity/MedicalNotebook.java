/*
 * Pairs a notebook patient with the list of that notebook's entries, exposed through
 * ListingHeader. getHeader returns the patient and getLines returns the list. Unlike MedicalChart,
 * both parts are required, so hashCode dereferences them directly.
 */
package app.clinic.entity;

import app.medicine.model.ListingHeader;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalNotebook implements ListingHeader {
    private final List notebooks;
    private final MedicalNotebookPatient patient;

    /**
     * Both arguments are rejected if null.
     */
    public MedicalNotebook(MedicalNotebookPatient patient, List notebooks) {
        Intrinsics.checkNotNullParameter(patient, "patient");
        Intrinsics.checkNotNullParameter(notebooks, "notebooks");
        this.patient = patient;
        this.notebooks = notebooks;
    }

    @Override
    public List getLines() {
        return this.notebooks;
    }

    @Override
    public MedicalNotebookPatient getHeader() {
        return this.patient;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalNotebook)) {
            return false;
        }
        MedicalNotebook medicalNotebookEntityImpl = (MedicalNotebook) obj;
        if (!Intrinsics.areEqual(this.patient, medicalNotebookEntityImpl.patient)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notebooks, medicalNotebookEntityImpl.notebooks)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // An empty list hashes to 1 under the List contract. So a patient hash of 5 with no
        // entries gives 5*31+1 = 156.
        return (this.patient.hashCode() * 31) + this.notebooks.hashCode();
    }

    @Override
    public String toString() {
        MedicalNotebookPatient medicalNotebookPatientEntityImpl = this.patient;
        List list = this.notebooks;
        return "MedicalNotebookEntityImpl(patient=" + medicalNotebookPatientEntityImpl + ", notebooks=" + list + ")";
    }
}

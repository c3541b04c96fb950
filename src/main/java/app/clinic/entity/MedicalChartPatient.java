/*
 * Wraps a patient id as an IdentifiedItem whose equality and hash depend on that id alone.
 */
package app.clinic.entity;

import app.medicine.model.IdentifiedItem;

public final class MedicalChartPatient implements IdentifiedItem {

    private final int id;

    public MedicalChartPatient(int id) {
        this.id = id;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalChartPatient)) {
            return false;
        }
        return this.id == ((MedicalChartPatient) obj).id;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // The hash is the id itself, so patient 7 hashes to 7.
        return this.id;
    }

    @Override
    public String toString() {
        int id = this.id;
        return "MedicalChartPatientEntityImpl(id=" + id + ")";
    }
}

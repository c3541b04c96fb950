/*
 * Identifies a notebook's patient by id and carries an optional memo, exposed through TextItem's
 * getText. Neither value is checked, so the memo may be null, and equals and hashCode allow for
 * that.
 */
package app.clinic.entity;

import app.medicine.model.TextItem;
import kotlin.jvm.internal.Intrinsics;

public final class MedicalNotebookPatient implements TextItem {
    private final int id;
    private final String memo;

    public MedicalNotebookPatient(int id, String memo) {
        this.id = id;
        this.memo = memo;
    }

    @Override
    public String getText() {
        // Returns the memo as stored, which may be null.
        return this.memo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MedicalNotebookPatient)) {
            return false;
        }
        MedicalNotebookPatient medicalNotebookPatientEntityImpl = (MedicalNotebookPatient) obj;
        if (this.id != medicalNotebookPatientEntityImpl.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.memo, medicalNotebookPatientEntityImpl.memo)) {
            return false;
        }
        return true;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public int hashCode() {
        // Example: id 4 with a null memo hashes to 4*31+0 = 124.
        int base = this.id * 31;
        String memoValue = this.memo;
        return base + (memoValue == null ? 0 : memoValue.hashCode());
    }

    @Override
    public String toString() {
        int id = this.id;
        String memo = this.memo;
        return "MedicalNotebookPatientEntityImpl(id=" + id + ", memo=" + memo + ")";
    }
}

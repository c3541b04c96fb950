/*
 * Wraps a single prescription id; equality, hashing and getId all use only that id, so two
 * instances with the same id are interchangeable as keys.
 */
package app.clinic.entity;

import app.medicine.model.IdHolder;

public final class MessageMedicalNotebookPrescription implements IdHolder {
	private final int prescriptionId;

	public MessageMedicalNotebookPrescription(int prescriptionId) {
		this.prescriptionId = prescriptionId;
	}

	@Override
	public int hashCode() {
		// The hash is the id itself; for example, id 42 hashes to 42.
		int h = prescriptionId;
		return h;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof MessageMedicalNotebookPrescription)) {
			return false;
		}
		MessageMedicalNotebookPrescription o = (MessageMedicalNotebookPrescription) obj;
		if (prescriptionId != o.prescriptionId) {
			return false;
		}
		return true;
	}

	@Override
	public String toString() {
		return "MessageMedicalNotebookPrescriptionEntityImpl(id=" + prescriptionId + ")";
	}

	@Override
	public int getId() {
		return prescriptionId;
	}
}

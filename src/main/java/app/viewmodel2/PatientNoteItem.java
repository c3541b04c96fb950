/*
 * Row model showing a patient name and note while holding a reference that has no getter and
 * reaches the outside only through the listener when the row is clicked.
 */
package app.viewmodel2;

public final class PatientNoteItem {
    private final PatientNoteListener listener;
    private final String reference;
    private final String patientName;
    private final String note;

    public interface PatientNoteListener {
        void onReference(String reference);
    }

    public PatientNoteItem(
            PatientNoteListener listener, String reference,
            String patientName, String note
    ) {
        super();
        this.listener = listener;
        this.reference = reference;
        this.patientName = patientName;
        this.note = note;
    }

    public final String getPatientName() { return patientName; }

    public final String getNote() {
        return this.note;
    }

    /**
     * A null listener makes the click a no-op.
     */
    public final void notifyClick() {
        if (listener != null) {
            listener.onReference(this.reference);
        }
    }
}

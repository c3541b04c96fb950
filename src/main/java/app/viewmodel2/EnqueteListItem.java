/*
 * Row model holding a patient name and that patient's enquete list; opening the row hands the same
 * list it was built with to the listener given at construction, so a screen can show it.
 */
package app.viewmodel2;

import java.util.List;

public final class EnqueteListItem {
    private final EnqueteListListener listener;
    private final List enquetes;
    private final String patientName;

    public interface EnqueteListListener {
        void onEnquetes(List enquetes);
    }

    public EnqueteListItem(EnqueteListListener listener, String patientName, List enquetes) {
        super();
        this.listener = listener;
        this.patientName = patientName;
        this.enquetes = enquetes;
    }

    public final List getEnquetes() {
        return this.enquetes;
    }

    public final String getPatientName() {
        return this.patientName;
    }

    /**
     * Does nothing when the item was built with a null listener.
     */
    public final void openEnquetes() {
        if (listener != null) {
            listener.onEnquetes(this.enquetes);
        }
    }
}

/*
 * Row model pairing an image Uri with a patient and offering two separate selections: one reports
 * just the Uri, the other reports the whole item so the listener can read both the patient and the
 * Uri.
 */
package app.viewmodel2;

import android.net.Uri;

import androidx.annotation.Nullable;

import com.oblevel.okusuri.rest.dto.base.Patient;

public final class PatientImageItem {
    private final Uri uri;
    private final Patient patient;
    /**
     * Set after construction and may be null, in which case both selections do nothing.
     */
    private PatientImageListener listener;

    public interface PatientImageListener {
        void onItemSelected(PatientImageItem item);
        void onUriSelected(Uri uri);
    }

    public PatientImageItem(Uri uri, Patient patient) {
        super();
        this.uri = uri;
        this.patient = patient;
    }

    public final Patient getPatient() {
        return this.patient;
    }

    public final Uri getUri() {
        return this.uri;
    }

    public final void selectUri() {
        if (this.listener != null) {
            this.listener.onUriSelected(this.uri);
        }
    }

    public final void selectItem() {
        if (this.listener != null) {
            this.listener.onItemSelected(this);
        }
    }

    public final void setListener(@Nullable PatientImageListener listener) {
        this.listener = listener;
    }

}

/*
 * Wraps one subscribed patient for a list row. onSelectClick hands that same patient object to the
 * listener given at construction, and no selection state is kept here.
 */
package app.viewmodel2;

import com.oblevel.okusuri.rest.dto.response.SubscribedPatient;

import kotlin.jvm.internal.Intrinsics;

/**
 * 購読済みの患者の1件を表す
 *
 * @property patient 患者([SubscribedPatient])
 */
public final class SubscribedPatientItem {

    private final SubscribedPatientListener listener;

    private final SubscribedPatient patient;

    public interface SubscribedPatientListener {
        void onPatientSelected(SubscribedPatient patientWrapper);
    }

    public SubscribedPatientItem(SubscribedPatientListener delegate, SubscribedPatient patient) {
        super();
        // Both the listener and the patient are required, so onSelectClick never passes null.
        Intrinsics.checkNotNullParameter(delegate, "delegate");
        Intrinsics.checkNotNullParameter(patient, "patient");
        this.listener = delegate;
        this.patient = patient;
    }

    public final SubscribedPatient getPatient() {
        return this.patient;
    }

    /**
     * 選択された患者をリスナーへ通知する
     */
    public final void onSelectClick() {
        this.listener.onPatientSelected(this.patient);
    }
}

package components;

import com.oblevel.okusuri.ui.prescriptionSend.complete.PrescriptionSendCompleteActivity;

/**
 * Hilt's per-screen injector for PrescriptionSendCompleteActivity (the generated PrescriptionSendCompleteActivity_GeneratedInjector): the
 * activity component implements it, and InjectedActivityBase casts its generated component to it.
 */
public interface PrescriptionSendCompleteActivityInjector {
    void injectActivity(PrescriptionSendCompleteActivity activity);
}
